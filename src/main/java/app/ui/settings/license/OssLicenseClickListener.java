package app.ui.settings.license;

import android.view.View;

import d1.n.b.Function0;
import d1.n.c.Intrinsics;

/**
 * Forwards the click to the supplied callback. Unlike SettingsItemTapListener it plays no sound,
 * and it ignores the clicked View.
 */
public final class OssLicenseClickListener implements View.OnClickListener {

    public final Function0 onClickOSSLibraryLicense;

    public OssLicenseClickListener(Function0 onClickOSSLibraryLicense) {
        this.onClickOSSLibraryLicense = onClickOSSLibraryLicense;
    }

    @Override
    public final void onClick(View v) {
        final Function0 onClickOSSLibraryLicense = this.onClickOSSLibraryLicense;
        Intrinsics.e(onClickOSSLibraryLicense, "$onClickOSSLibraryLicense");
        onClickOSSLibraryLicense.invoke();
    }
}
