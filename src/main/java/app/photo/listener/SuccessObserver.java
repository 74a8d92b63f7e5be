package app.photo.listener;

/**
 * Shows the view's progress indicator on every call to c; the argument must be a io.reactivex.rxjava3.disposables.Disposable or the
 * cast throws.
 */
public final class SuccessObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final PhotoPresenter viewModel;

    public SuccessObserver(PhotoPresenter photoPresenter) {
        this.viewModel = photoPresenter;
    }

    @Override
    public final void accept(Object obj) {
        PhotoPresenter photoPresenter = this.viewModel;
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoPresenter, "this$0");
        photoPresenter.getView().showProgress();
    }
}
