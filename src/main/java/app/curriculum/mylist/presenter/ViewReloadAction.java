package app.curriculum.mylist.presenter;

import b1.a.i.d.Action;

import d1.n.c.Intrinsics;

public final class ViewReloadAction implements Action {
    public final /* synthetic */ MyCurriculumPresenter presenter;

    public /* synthetic */ ViewReloadAction(MyCurriculumPresenter myCurriculumPresenter) {
        this.presenter = myCurriculumPresenter;
    }

    /**
     * Hides the progress indicator when run. A null view never reaches hideProgress; the method
     * ends in a throw.
     */
    public final void run() {
        MyCurriculumPresenter myCurriculumPresenter = this.presenter;
        Intrinsics.e(myCurriculumPresenter, "this$0");
        MyCurriculumListView myCurriculumListView = myCurriculumPresenter.view;
        if (myCurriculumListView == null) {
            Intrinsics.l("view");
            throw null;
        }
        myCurriculumListView.hideProgress();
    }
}
