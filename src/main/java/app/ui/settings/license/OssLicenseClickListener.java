/*
 * Click listener that simply invokes the zero-argument function it was given, with no sound or
 * other work before it.
 */
package app.ui.settings.license;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OssLicenseClickListener implements View.OnClickListener {

    public final Function0 onClickOSSLibraryLicense;

    public OssLicenseClickListener(Function0 onClickOSSLibraryLicense) {
        this.onClickOSSLibraryLicense = onClickOSSLibraryLicense;
    }

    @Override
    public final void onClick(View v) {
        final Function0 onClickOSSLibraryLicense = this.onClickOSSLibraryLicense;
        // A null function fails here with NullPointerException instead of at invoke.
        Intrinsics.checkNotNullParameter(onClickOSSLibraryLicense, "$onClickOSSLibraryLicense");
        onClickOSSLibraryLicense.invoke();
    }
}
