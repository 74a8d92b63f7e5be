/*
 * RxJava consumer that tells the user's curriculum list view to show its progress indicator
 * whenever it receives a value, ignoring the value itself.
 */
package app.curriculum.mylist.presenter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLoadErrorConsumer implements Consumer {
    public final /* synthetic */ MyCurriculumPresenter presenter;

    public /* synthetic */ ViewLoadErrorConsumer(MyCurriculumPresenter myCurriculumPresenter) {
        this.presenter = myCurriculumPresenter;
    }

    public final void accept(Object obj) {
        MyCurriculumPresenter myCurriculumPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(myCurriculumPresenter, "this$0");
        // The presenter's view must be set before this runs; if it is still null, an
        // uninitialized-property exception is thrown instead of a null dereference.
        MyCurriculumListView myCurriculumListView = myCurriculumPresenter.view;
        if (myCurriculumListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        myCurriculumListView.showProgress();
    }
}
