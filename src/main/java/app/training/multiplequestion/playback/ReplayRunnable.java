/*
 * Hides the loading indicator on the presenter's view when this RxJava Action runs, undoing the
 * showLoading call that ResultObserver makes. An unset view throws an uninitialized-property
 * exception.
 */
package app.training.multiplequestion.playback;

public final class ReplayRunnable implements io.reactivex.rxjava3.functions.Action {
    public final MultipleQuestionPresenter presenter;

    public ReplayRunnable(MultipleQuestionPresenter multipleQuestionPresenter) {
        this.presenter = multipleQuestionPresenter;
    }

    @Override
    public final void run() {
        MultipleQuestionPresenter multipleQuestionPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleQuestionPresenter, "this$0");
        MultipleQuestionView multipleQuestionView = multipleQuestionPresenter.view;
        if (multipleQuestionView != null) {
            // Each run hides the indicator once, whether or not it is currently shown.
            multipleQuestionView.hideLoading();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
