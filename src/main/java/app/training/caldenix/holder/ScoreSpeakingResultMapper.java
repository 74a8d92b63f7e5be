/*
 * Turns a speaking-score response into a ScoreSpeakingResult. The rate becomes float points, the
 * numeric grade is matched to a Grade constant, and the correct and uttered word lists with their
 * diff index lists are passed through.
 */
package app.training.caldenix.holder;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;

import app.speaking.score.Grade;
import app.speaking.score.ScoreSpeakingResult;
import app.training.json.SpeakingScoringResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreSpeakingResultMapper implements Function {
    public final SingletonHolder holder;

    public ScoreSpeakingResultMapper(SingletonHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        SingletonHolder holder = this.holder;
        final SpeakingScoringResponse json = (SpeakingScoringResponse) obj;
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(json, "json");
        // The rate is cast to float for the result's points, while the grade is read as an int and
        // used only for matching.
        final float points = (float) json.getItem().getRate();
        final int score = json.getItem().getGrade();
        Grade grade;
        final Grade[] values = Grade.values();
        // Linear scan over the first five Grade constants in declaration order. The first whose
        // score equals the response grade wins, so a shared score resolves to the earlier
        // constant.
        int n = 0;
        while (true) {
            if (n < 5) {
                final Grade index = values[n];
                if (index.getScore() == score) {
                    grade = index;
                    break;
                }
                n++;
            } else {
                grade = null;
                break;
            }
        }
        // Scores without a matching grade fall back to NotSupported
        if (grade == null) {
            grade = Grade.NotSupported;
        }
        final List<String> correctSentence = json.getItem().getCorrectWords();
        final List<String> utterance = json.getItem().getUtteranceWords();
        final List<Integer> incorrectIndexUtterance = json.getItem().getUtteranceDiffPoints();
        final List<Integer> incorrectIndexCorrect = json.getItem().getCorrectDiffPoints();
        // The constructor takes the correct-side diff indices before the utterance words, unlike
        // the order they were read above. Each index list goes with its own word list.
        return new app.speaking.score.ScoreSpeakingResult(
                points, grade, correctSentence, incorrectIndexCorrect, utterance, incorrectIndexUtterance);
    }
}
