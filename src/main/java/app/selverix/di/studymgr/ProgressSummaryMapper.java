/*
 * Converts an organization study-progress summary response into a StudyProgress value, for use as
 * an RxJava map step. The lesson count, master lesson count and correct-answer rate are copied
 * from the response item unchanged. Each of the three elapsed-time numbers is read as whole
 * seconds and wrapped in a Duration. The holder field is only checked for null and plays no other
 * part in the result.
 */
package app.selverix.di.studymgr;

import java.time.Duration;

import java.util.Objects;

import app.selverix.placeholder.StudyProgress;
import app.selverix.placeholder.StudyProgressHolder;
import app.training.json.OrganizationStudyProgressSummaryResponseJson;

import io.reactivex.rxjava3.functions.Function;

public final class ProgressSummaryMapper implements Function {

    public final StudyProgressHolder studyProgressHolder;

    public ProgressSummaryMapper(StudyProgressHolder studyProgressHolder) {
        this.studyProgressHolder = studyProgressHolder;
    }

    @Override
    public final Object apply(Object obj) {
        StudyProgressHolder studyProgressHolder = this.studyProgressHolder;
        OrganizationStudyProgressSummaryResponseJson organizationStudyProgressSummaryResponse = (OrganizationStudyProgressSummaryResponseJson) obj;
        Objects.requireNonNull(studyProgressHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(organizationStudyProgressSummaryResponse, "organizationStudyProgressSummaryResponseJson");
        int studyCount = organizationStudyProgressSummaryResponse.getItem().getLessonCount();
        int studyDays = organizationStudyProgressSummaryResponse.getItem().getMasterLessonCount();
        double studyRate = organizationStudyProgressSummaryResponse.getItem().getCorrectAnswerRate();
        // The seconds are widened to long before Duration.ofSeconds, so 90 becomes a Duration of
        // one minute thirty seconds; a negative value gives a negative Duration.
        Duration elapsedTime = Duration.ofSeconds((long) organizationStudyProgressSummaryResponse.getItem().getElapsedTime());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(elapsedTime, "ofSeconds(organizationStudyProgressSummaryResponseJson.item.elapsedTime.toLong())");
        Duration applicationElapsedTime = Duration.ofSeconds((long) organizationStudyProgressSummaryResponse.getItem().getApplicationElapsedTime());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationElapsedTime, "ofSeconds(organizationStudyProgressSummaryResponseJson.item.applicationElapsedTime.toLong())");
        Duration normeMexElapsedTime = Duration.ofSeconds((long) organizationStudyProgressSummaryResponse.getItem().getNormeMexElapsedTime());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(normeMexElapsedTime, "ofSeconds(organizationStudyProgressSummaryResponseJson.item.normeMexElapsedTime.toLong())");
        // The argument order must match the StudyProgress constructor: the two counts, the rate,
        // then the three durations in the order they were read above.
        return new StudyProgress(studyCount, studyDays, studyRate, elapsedTime, applicationElapsedTime, normeMexElapsedTime);
    }
}
