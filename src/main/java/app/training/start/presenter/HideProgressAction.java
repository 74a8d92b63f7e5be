package app.training.start.presenter;

/**
 * Calls view.end() when run.
 */
public final class HideProgressAction implements b1.a.i.d.a {
    public final TrainingPresenter presenter;

    public HideProgressAction(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void run() {
        TrainingPresenter trainingPresenter = this.presenter;
        d1.n.c.j.e(trainingPresenter, "this$0");
        TrainingView trainingView = trainingPresenter.view;
        // The view must be set when run() is called, or a NullPointerException is raised.
        if (trainingView != null) {
            trainingView.end();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
