/*
 * RxJava function that tells whether an emitted ToeicScore has the same total as the score given
 * at construction, wrapping the answer in a ScoreResultUseCase.Response.
 */
package app.score.filter;

import app.toeic.model.ToeicScore;
import app.toeic.usecase.ScoreResultUseCase;
import io.reactivex.rxjava3.functions.Function;

public final class ScoreMatcher implements Function {
    public final ToeicScore targetScore;

    public ScoreMatcher(ToeicScore targetScore) {
        this.targetScore = targetScore;
    }

    @Override
    public final Object apply(Object it) {
        ToeicScore toeicScore = targetScore;
        ToeicScore toeicScore2 = (ToeicScore) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toeicScore, "$toeicScore");
        // A null input gives false; a target total of 800 matches an input of 800 but not one of
        // 795.
        Integer valueOf = toeicScore2 == null ? null : Integer.valueOf(toeicScore2.getTotalScore());
        int i = toeicScore.getTotalScore();
        return new ScoreResultUseCase.Response(valueOf != null && valueOf.intValue() == i);
    }
}
