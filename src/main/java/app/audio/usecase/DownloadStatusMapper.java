/*
 * Chooses a DownloadBlockReason from a pair of a UserProfile and the current NetworkType. The
 * checks run in a fixed order and the first one that applies decides the result; the app flavor is
 * read from the checker's provider for each plan check.
 */
package app.audio.usecase;

import io.reactivex.rxjava3.functions.Function;

import app.gender.UserProfile;
import app.network2.NetworkType;
import app.download.restriction.DownloadRestriction.DownloadBlockReason;

public final class DownloadStatusMapper implements Function {
    public final DownloadRestrictionChecker checker;

    public DownloadStatusMapper(DownloadRestrictionChecker downloadRestrictionChecker) {
        this.checker = downloadRestrictionChecker;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        DownloadRestrictionChecker downloadRestrictionChecker = this.checker;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadRestrictionChecker, "this$0");
        UserProfile profile = (UserProfile) pair.getFirst();
        NetworkType networkType = (NetworkType) pair.getSecond();
        // Worked case: an organization plan gives TrialOrganization even with premium permission
        // on WIFI; otherwise, no premium permission gives NotPremium on any network; only with
        // premium permission on WIFI does it give CanDownload, and any other network type, null
        // included, gives NotWifi.
        return profile.hasOrganizationPlanForFlavor(downloadRestrictionChecker.getAppFlavorProvider().get()) ? DownloadBlockReason.TrialOrganization
                : !profile.hasPremiumPermissionForFlavor(downloadRestrictionChecker.getAppFlavorProvider().get()) ? DownloadBlockReason.NotPremium
                : networkType != NetworkType.WIFI ? DownloadBlockReason.NotWifi : DownloadBlockReason.CanDownload;
    }
}
