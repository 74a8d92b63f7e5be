/*
 * Converts an exam result list response into ToeicScore objects, in the same order as the items.
 * For each item it wraps the id, derives a Tokyo calendar date from the epoch-millisecond exam
 * date, and narrows the total, reading and listening scores to int.
 */
package app.mapper.toeic;

import io.reactivex.rxjava3.functions.Function;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.time.zone.TimeZones;
import app.toeic.model.ToeicScore;
import app.toeic.model.ToeicScoreId;
import app.training.json.ExamResult;
import app.training.json.ExamResultList;
import app.ui.helpers.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ToeicScoreListMapper implements Function<ExamResultList, List<ToeicScore>> {

    public ToeicScoreListMapper(ToeicScoreConverter mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<ToeicScore> apply(ExamResultList toeicScoreJson) {
        Intrinsics.checkNotNullParameter(toeicScoreJson, "toeicScoreJson");
        Iterable<ExamResult> items = toeicScoreJson.items;
        Intrinsics.checkNotNullExpressionValue(items, "toeicScoreJson.items");
        // collectionSizeOrDefault gives the item count when items is a Collection and 10
        // otherwise; it only sets the initial capacity.
        List<ToeicScore> toeicScores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ExamResult it : items) {
            String id = it.id;
            // Each field check throws on null, so one incomplete item aborts the whole list and no
            // partial result is returned.
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            ToeicScoreId toeicScoreId = new ToeicScoreId(id);
            Number examDateMills = it.examDate;
            Intrinsics.checkNotNullExpressionValue(examDateMills, "it.examDateMills");
            Instant examInstant = Instant.ofEpochMilli(examDateMills.longValue());
            // The date is derived through ViewHelpers.toLocalDate from the instant and the Tokyo
            // zone; the third argument is a message text.
            LocalDate examDate = ViewHelpers.toLocalDate(examInstant, TimeZones.INSTANCE.getTOKYO(),
                    "ofEpochMilli(mills).atZone(ZoneIdConstants.JST).toLocalDate()");
            Number score = it.score;
            Intrinsics.checkNotNullExpressionValue(score, "it.score");
            // intValue narrows each score, so 495.0 becomes 495.
            int scoreAsInt = score.intValue();
            Number readingScore = it.readingScore;
            Intrinsics.checkNotNullExpressionValue(readingScore, "it.readingScore");
            int readingScoreAsInt = readingScore.intValue();
            Number listeningScore = it.listeningScore;
            Intrinsics.checkNotNullExpressionValue(listeningScore, "it.listeningScore");
            int listeningScoreAsInt = listeningScore.intValue();
            toeicScores.add(new ToeicScore(toeicScoreId, examDate, scoreAsInt, readingScoreAsInt, listeningScoreAsInt));
        }
        return toeicScores;
    }

    public final ToeicScoreConverter mapper;
}
