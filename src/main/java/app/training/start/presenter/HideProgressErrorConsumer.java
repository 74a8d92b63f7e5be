package app.training.start.presenter;

/**
 * Used in the session-start chain in StartTrainingClickListener. It calls view.begin() and ignores
 * its argument.
 */
public final class HideProgressErrorConsumer implements b1.a.i.d.e {
    public final TrainingPresenter presenter;

    public HideProgressErrorConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void c(Object disposable) {
        TrainingPresenter trainingPresenter = this.presenter;
        d1.n.c.j.e(trainingPresenter, "this$0");
        TrainingView trainingView = trainingPresenter.view;
        // A null view raises a NullPointerException instead of being skipped.
        if (trainingView != null) {
            trainingView.begin();
        } else {
            d1.n.c.j.l("view");
            throw null;
        }
    }
}
