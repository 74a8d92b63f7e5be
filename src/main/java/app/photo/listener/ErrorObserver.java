/*
 * RxJava consumer that hides the PhotoPresenter view's progress indicator whenever it receives a
 * value; the value must be a Throwable or the cast throws.
 */
package app.photo.listener;

public final class ErrorObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final PhotoPresenter viewModel;

    public ErrorObserver(PhotoPresenter photoPresenter) {
        this.viewModel = photoPresenter;
    }

    @Override
    public final void accept(Object error) {
        PhotoPresenter photoPresenter = this.viewModel;
        Throwable throwable = (Throwable) error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoPresenter, "this$0");
        photoPresenter.getView().hideProgress();
    }
}
