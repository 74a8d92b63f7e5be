/*
 * Makes the same download decision as CacheUsageCallable, but reads through a
 * DownloadPolicySecondary and returns SpaceCheckResultAlt values. Users lacking premium permission
 * for the current flavor get AcceptedAlt at once. Otherwise used bytes are compared with this
 * policy's threshold, then a boolean check picks PendingAlt or IgnoredAlt. Both Rx reads block the
 * calling thread.
 */
package app.chat.storage.cache;

import app.cache.CachePolicy;
import app.gender.UserProfile;
import app.storage.usage.ByteSize;
import app.storage.usage.StorageUsage;
import app.training.space.check.SpaceCheckOutcomesAlt.SpaceCheckResultAlt;

import java.util.concurrent.Callable;

public final class LowCacheUsageCallable implements Callable {
    public final DownloadPolicySecondary owner;

    public LowCacheUsageCallable(DownloadPolicySecondary downloadPolicySecondary) {
        owner = downloadPolicySecondary;
    }

    @Override
    public final Object call() {
        // Without premium permission the check ends here and the storage service is never queried.
        if (!((UserProfile) this.owner.userProfileUseCase.getUserProfile(CachePolicy.UseCache).blockingGet()).hasPremiumPermissionForFlavor(this.owner.getAppFlavorProvider().get())) {
            return SpaceCheckResultAlt.AcceptedAlt.INSTANCE;
        }
        StorageUsage storageUsage = (StorageUsage) this.owner.appStorageService.get().blockingGet();
        if (storageUsage.getUsedBytes().compareTo(DownloadPolicySecondary.getFreeSpaceThreshold()) < 0) {
            // The carried size is this constant minus used bytes: 600,000,000 used gives
            // 1,010,612,736.
            return new SpaceCheckResultAlt.RejectByNoSpaceAlt(new ByteSize(1610612736L - storageUsage.getUsedBytes().getBytes()));
        }
        // Past both checks, false from owner.wifiService.execute() gives PendingAlt and true gives
        // IgnoredAlt.
        return !this.owner.wifiService.execute() ? SpaceCheckResultAlt.PendingAlt.INSTANCE : SpaceCheckResultAlt.IgnoredAlt.INSTANCE;
    }
}
