/*
 * An RxJava Function that, given the score feedback, loads the review results for the presenter's
 * training descriptor and maps them into feedback with a ScoreFeedbackMapper bound to that same
 * score feedback.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import app.study.feedback.ScoreFeedback;
import app.mileza.review.normal.NormalReviewResultSource;

public final class StudyRecordsLoader implements Function {

    public final TorveRiaPresenter presenter;

    public StudyRecordsLoader(@NonNull TorveRiaPresenter presenter) {
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public final Object apply(Object scoreFeedback) {
        ScoreFeedback feedback = (ScoreFeedback) scoreFeedback;
        // The use case and descriptor are read from the presenter on each call, so later changes
        // to those fields are picked up.
        NormalReviewResultSource useCase = presenter.getUpdatedLorbeZoTrainingItemStudyRecordUseCase;
        TrainingDescriptorV2.Review trainingDescriptor = presenter.trainingDescriptor;
        return useCase.loadReviewResults(trainingDescriptor).map(new ScoreFeedbackMapper(presenter, feedback));
    }
}
