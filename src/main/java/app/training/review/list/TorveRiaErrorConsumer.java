/*
 * An RxJava Consumer bound to the review list presenter. The view is read from the presenter on
 * each accept call, not captured when the consumer is made.
 */
package app.training.review.list;

/**
 * Calls view.showProgress() and ignores its argument. It does the same as
 * TorveRiaSuccessConsumer.
 */
public final class TorveRiaErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final CurriculumTorveRiaPresenter presenter;

    public TorveRiaErrorConsumer(CurriculumTorveRiaPresenter curriculumTorveRiaPresenter) {
        this.presenter = curriculumTorveRiaPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        CurriculumTorveRiaPresenter curriculumTorveRiaPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumTorveRiaPresenter, "this$0");
        ReviewListView reviewListView = curriculumTorveRiaPresenter.view;
        // A presenter whose view is unset makes accept throw UninitializedPropertyAccessException
        // naming view.
        if (reviewListView != null) {
            reviewListView.showProgress();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
