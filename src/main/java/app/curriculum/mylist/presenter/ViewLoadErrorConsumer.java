package app.curriculum.mylist.presenter;

import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

public final class ViewLoadErrorConsumer implements Consumer {
    public final /* synthetic */ MyCurriculumPresenter presenter;

    public /* synthetic */ ViewLoadErrorConsumer(MyCurriculumPresenter myCurriculumPresenter) {
        this.presenter = myCurriculumPresenter;
    }

    /**
     * The received value is never read; only showProgress is called. A null view ends in a throw
     * instead.
     */
    public final void c(Object obj) {
        MyCurriculumPresenter myCurriculumPresenter = this.presenter;
        Intrinsics.e(myCurriculumPresenter, "this$0");
        MyCurriculumListView myCurriculumListView = myCurriculumPresenter.view;
        if (myCurriculumListView == null) {
            Intrinsics.l("view");
            throw null;
        }
        myCurriculumListView.showProgress();
    }
}
