/*
 * Combines three inputs into one StudyRecordSummary: the study statistics holder, the
 * restore-availability response and the user profile. The five study counters are copied from the
 * statistics item. The days-after-restore value is either included or replaced by null, depending
 * on the profile and on the app flavor given at construction.
 */
package app.mapper.error;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Triple;

import app.gender.UserProfile;
import app.model.exam.AppFlavor;
import app.study.model.StudyRecordSummary;
import app.training.json.StudyStatistics;
import app.training.json.StudyStatisticsHolder;
import app.user.api.studycontinuation.CanRestoreStudyContinuationResponse;
import app.user.api.studycontinuation.CanRestoreStudyContinuationResponseItem;
import kotlin.jvm.internal.Intrinsics;

public final class StudyRecordSummaryMapper implements Function<Triple<? extends StudyStatisticsHolder, ? extends CanRestoreStudyContinuationResponse, ? extends UserProfile>, StudyRecordSummary> {

    public final AppFlavor appFlavor;

    public StudyRecordSummaryMapper(AppFlavor appFlavor) {
        this.appFlavor = appFlavor;
    }

    @Override
    public StudyRecordSummary apply(Triple<? extends StudyStatisticsHolder, ? extends CanRestoreStudyContinuationResponse, ? extends UserProfile> triple) {
        AppFlavor appFlavor = this.appFlavor;
        // The flavor is checked on each apply rather than in the constructor, so a null flavor
        // fails only when the first triple arrives.
        Intrinsics.checkNotNullParameter(appFlavor, "$appFlavor");
        StudyStatisticsHolder studyRecordSummaryJson = triple.getFirst();
        CanRestoreStudyContinuationResponse canRestoreStudyContinuationResponse = triple.getSecond();
        UserProfile userProfile = triple.getThird();
        StudyStatistics item = studyRecordSummaryJson.item;
        // These checks throw on null, so a missing statistics item, restore item or profile fails
        // the mapping rather than giving a partial summary.
        Intrinsics.checkNotNullExpressionValue(item, "studyRecordSummaryJson.item");
        CanRestoreStudyContinuationResponseItem canRestoreStudyContinuationJson = canRestoreStudyContinuationResponse.getItem();
        Intrinsics.checkNotNullExpressionValue(userProfile, "userProfile");
        Intrinsics.checkNotNullParameter(item, "studyRecordSummaryJson");
        Intrinsics.checkNotNullParameter(canRestoreStudyContinuationJson, "canRestoreStudyContinuationJson");
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        long totalStudiedCount = item.totalStudiedCount;
        long totalStudyElapsedTime = item.totalStudyElapsedTime;
        long totalApplicationStudyElapsedTime = item.totalApplicationStudyElapsedTime;
        long continuousStudyCount = item.continuousStudyCount;
        long continuousStudyCountBestRecord = item.continuousStudyCountBestRecord;
        Integer restorableDays = canRestoreStudyContinuationJson.getStudyContinuationDaysAfterRestored();
        // The restorable count is only passed on when the profile allows restoring for this flavor.
        Integer shownRestorableDays = userProfile.hasCurrentAppPermission(appFlavor) || userProfile.isNoMembership() ? null : restorableDays;
        // shownRestorableDays is null when the profile has this flavor's permission or has no
        // membership, and is restorableDays otherwise. With no permission, a membership and 12
        // restorable days, the summary gets 12; that value may itself be null if the response has
        // none.
        return new StudyRecordSummary(totalStudiedCount, totalStudyElapsedTime, totalApplicationStudyElapsedTime, continuousStudyCount, continuousStudyCountBestRecord, shownRestorableDays);
    }
}
