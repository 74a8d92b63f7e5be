package app.referrer;

import android.os.Bundle;

/**
 * Install referrer details, returned by {@link InstallReferrerClient#getInstallReferrer()}.
 */
public class ReferrerDetails {

    /**
     * The bundle is stored as passed, with no copy made here.
     */
    public final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }
}
