package app.photo.listener;

/**
 * Shows the view's progress indicator on every call to c; the argument must be a b1.a.i.c.c or the
 * cast throws.
 */
public final class SuccessObserver implements b1.a.i.d.e {
    public final PhotoPresenter viewModel;

    public SuccessObserver(PhotoPresenter photoPresenter) {
        this.viewModel = photoPresenter;
    }

    @Override
    public final void c(Object obj) {
        PhotoPresenter photoPresenter = this.viewModel;
        b1.a.i.c.c disposable = (b1.a.i.c.c) obj;
        d1.n.c.j.e(photoPresenter, "this$0");
        photoPresenter.getView().showProgress();
    }
}
