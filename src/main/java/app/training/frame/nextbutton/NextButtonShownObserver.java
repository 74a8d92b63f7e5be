package app.training.frame.nextbutton;

import b1.a.i.d.e;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel;

public final class NextButtonShownObserver implements e {
    public final CaldenixTrainingNextButtonFrameViewModel viewModel;

    public NextButtonShownObserver(CaldenixTrainingNextButtonFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Ignores o and sets loading to TRUE. NextButtonReadyObserver does exactly the same on the
     * same field.
     */
    @Override
    public void c(Object o) {
        viewModel.loading.j(Boolean.TRUE);
    }
}
