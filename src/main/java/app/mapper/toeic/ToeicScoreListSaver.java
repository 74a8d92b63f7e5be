/*
 * Stores each emitted TOEIC score list in the static ToeicScoreRepository.cache, replacing the
 * previous list by reference.
 */
package app.mapper.toeic;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.toeic.model.ToeicScore;
import kotlin.jvm.internal.Intrinsics;

public final class ToeicScoreListSaver implements Consumer<List<ToeicScore>> {

    public static final ToeicScoreListSaver INSTANCE = new ToeicScoreListSaver();

    @Override
    public void accept(
            final List<ToeicScore> toeicScores
    ) {
        // A null list throws before the cache is touched.
        Intrinsics.checkNotNullExpressionValue(toeicScores, "it");
        ToeicScoreRepository.cache = toeicScores;
    }

}
