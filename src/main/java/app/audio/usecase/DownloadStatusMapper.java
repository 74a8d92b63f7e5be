package app.audio.usecase;

import b1.a.i.d.j;

import app.gender.UserProfile;
import app.network2.NetworkType;
import app.download.restriction.DownloadBlockReason;

public final class DownloadStatusMapper implements j {
    public final DownloadRestrictionChecker checker;

    public DownloadStatusMapper(DownloadRestrictionChecker downloadRestrictionChecker) {
        this.checker = downloadRestrictionChecker;
    }

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        DownloadRestrictionChecker downloadRestrictionChecker = this.checker;
        d1.c pair = (d1.c) obj;
        d1.n.c.j.e(downloadRestrictionChecker, "this$0");
        UserProfile profile = (UserProfile) pair.f;
        NetworkType networkType = (NetworkType) pair.g;
        // The checks run in priority order: organization plan, then missing premium, then a
        // non-WIFI network. Only a premium, non-organization profile on WIFI gets CanDownload.
        return profile.hasOrganizationPlanForFlavor(downloadRestrictionChecker.appFlavorProvider.get()) ? DownloadBlockReason.TrialOrganization
                : !profile.hasPremiumPermissionForFlavor(downloadRestrictionChecker.appFlavorProvider.get()) ? DownloadBlockReason.NotPremium
                : networkType != NetworkType.WIFI ? DownloadBlockReason.NotWifi : DownloadBlockReason.CanDownload;
    }
}
