/*
 * Picks, from a list of TOEIC scores, the one whose id equals the id given at construction,
 * comparing with equals semantics. The first match in list order is returned; an empty list or a
 * list with no match throws NoSuchElementException.
 */
package app.mapper.toeic;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;

import app.toeic.model.ToeicScore;
import app.toeic.model.ToeicScoreId;
import kotlin.jvm.internal.Intrinsics;

public final class ToeicScoreFinder implements Function<List<ToeicScore>, ToeicScore> {

    public final ToeicScoreId toeicScoreId;

    public ToeicScoreFinder(ToeicScoreId toeicScoreId) {
        this.toeicScoreId = toeicScoreId;
    }

    @Override
    public ToeicScore apply(List<ToeicScore> toeicScores) {
        final ToeicScoreId toeicScoreId = this.toeicScoreId;
        // The stored id and the list are checked on each call, so a null list throws before the
        // scan.
        Intrinsics.checkNotNullParameter(toeicScoreId, "$toeicScoreId");
        Intrinsics.checkNotNullExpressionValue(toeicScores, "it");
        for (ToeicScore toeicScore : toeicScores) {
            if (Intrinsics.areEqual(toeicScore.toeicScoreId, toeicScoreId)) {
                return toeicScore;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
