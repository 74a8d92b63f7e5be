/*
 * Dialog button handler whose only effect is getting the fragment's view model and requiring it to
 * be non-null.
 */
package app.menu.premium;

import android.content.DialogInterface;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserFragment;

public final class PremiumViewModelCheckListener implements DialogInterface.OnClickListener {

    public final InformationForPremiumUserFragment fragment;

    public PremiumViewModelCheckListener(InformationForPremiumUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final InformationForPremiumUserFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        final int defaultCode = InformationForPremiumUserFragment.DEFAULT_FLAGS;
        // The result is discarded; a null view model throws NullPointerException, and otherwise
        // the click does nothing further here.
        Objects.requireNonNull(fragment.getViewModel());
    }
}
