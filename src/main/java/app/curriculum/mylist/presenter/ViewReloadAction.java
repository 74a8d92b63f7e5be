/*
 * RxJava action that hides the user's curriculum list view's progress indicator when run,
 * typically as the completion or end step of a stream.
 */
package app.curriculum.mylist.presenter;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ViewReloadAction implements Action {
    public final /* synthetic */ MyCurriculumPresenter presenter;

    public /* synthetic */ ViewReloadAction(MyCurriculumPresenter myCurriculumPresenter) {
        this.presenter = myCurriculumPresenter;
    }

    public final void run() {
        MyCurriculumPresenter myCurriculumPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(myCurriculumPresenter, "this$0");
        // The view must already be set on the presenter; a null view raises an
        // uninitialized-property exception before hideProgress is reached.
        MyCurriculumListView myCurriculumListView = myCurriculumPresenter.view;
        if (myCurriculumListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        myCurriculumListView.hideProgress();
    }
}
