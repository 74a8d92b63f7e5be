/*
 * Decides whether a download may go ahead, reading everything through the DownloadPolicyPrimary it
 * is given. Users without premium permission for the current app flavor are accepted outright.
 * Otherwise stored usage is compared with a threshold, and a final boolean check picks Pending or
 * Ignored. Each Rx call is blocked on, so call() runs synchronously and any error from those
 * Singles is thrown from it.
 */
package app.chat.storage.cache;

import app.cache.CachePolicy;
import app.gender.UserProfile;
import app.storage.usage.ByteSize;
import app.storage.usage.StorageUsage;
import app.training.space.check.SpaceCheckOutcomes.SpaceCheckResult;

import java.util.concurrent.Callable;

public final class CacheUsageCallable implements Callable {
    public final DownloadPolicyPrimary owner;

    public CacheUsageCallable(DownloadPolicyPrimary downloadPolicyPrimary) {
        owner = downloadPolicyPrimary;
    }

    @Override
    public final Object call() {
        // Reads the cached user profile; without premium permission the check ends with Accepted
        // and storage is never read.
        if (!((UserProfile) this.owner.userProfileUseCase.getUserProfile(CachePolicy.UseCache).blockingGet()).hasPremiumPermissionForFlavor(this.owner.getAppFlavorProvider().get())) {
            return SpaceCheckResult.Accepted.INSTANCE;
        }
        StorageUsage storageUsage = (StorageUsage) this.owner.appStorageService.get().blockingGet();
        if (storageUsage.getUsedBytes().compareTo(DownloadPolicyPrimary.getFreeSpaceThreshold()) < 0) {
            // The carried size is this constant minus used bytes: 1,000,000,000 used gives
            // 2,221,225,472.
            return new SpaceCheckResult.RejectByNoSpace(new ByteSize(3221225472L - storageUsage.getUsedBytes().getBytes()));
        }
        // Past both checks, false from owner.wifiService.execute() gives Pending and true gives
        // Ignored.
        return !this.owner.wifiService.execute() ? SpaceCheckResult.Pending.INSTANCE : SpaceCheckResult.Ignored.INSTANCE;
    }
}
