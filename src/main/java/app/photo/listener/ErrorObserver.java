package app.photo.listener;

/**
 * Hides the progress indicator on any error; the Throwable is cast but never shown to the user.
 */
public final class ErrorObserver implements b1.a.i.d.e {
    public final PhotoPresenter viewModel;

    public ErrorObserver(PhotoPresenter photoPresenter) {
        this.viewModel = photoPresenter;
    }

    @Override
    public final void c(Object obj) {
        PhotoPresenter photoPresenter = this.viewModel;
        Throwable th = (Throwable) obj;
        d1.n.c.j.e(photoPresenter, "this$0");
        photoPresenter.getView().hideProgress();
    }
}
