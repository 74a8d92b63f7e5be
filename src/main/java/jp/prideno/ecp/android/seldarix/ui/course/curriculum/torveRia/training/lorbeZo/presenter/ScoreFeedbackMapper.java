/*
 * An RxJava Function that turns a list of updated item study records into feedback:
 * TorveRiaFeedbackMapper combines the list with the score feedback captured at construction and
 * the title from the presenter's use case.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import app.study.feedback.ScoreFeedback;
import app.review.result.TorveRiaFeedbackMapper;

public final class ScoreFeedbackMapper implements Function {

    public final TorveRiaPresenter presenter;

    public final ScoreFeedback scoreFeedback;

    public ScoreFeedbackMapper(@NonNull TorveRiaPresenter presenter, @NonNull ScoreFeedback scoreFeedback) {
        this.presenter = presenter;
        this.scoreFeedback = scoreFeedback;
    }

    @Override
    public final Object apply(Object updatedItemStudyRecords) {
        // The input is cast to a raw List, so a value that is not a list throws
        // ClassCastException.
        List records = (List) updatedItemStudyRecords;
        String trainingId = presenter.playTrainingUseCase.getTitle();
        return TorveRiaFeedbackMapper.INSTANCE.createFeedback(
                trainingId,
                scoreFeedback,
                records,
                true
        );
    }
}
