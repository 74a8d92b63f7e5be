/*
 * Abstract binding for a settings list with FAQ, license, privacy, commercial transactions, terms
 * and version rows. It keeps the Others data to display and final references to the rows and the
 * version text that a concrete binding passes up. It declares setOthers for that binding to
 * implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    /**
     * Set by setOthers and read in executeBindings; when it is null, the version text is cleared
     * and the dependent rows are shown.
     */
    public SettingsViewModel.Others viewData;

    public final RelativeLayout faqContainer;

    public final RelativeLayout licenseContainer;

    public final LinearLayout rootLayout;

    public final RelativeLayout privacyContainer;

    public final RelativeLayout commercialTransactionsContainer;

    public final RelativeLayout termsContainer;

    public final TextView versionText;

    public SettingsBaseBinding(Object obj, View view, int i, RelativeLayout faqContainer2, RelativeLayout licenseContainer2, LinearLayout linearLayout, RelativeLayout privacyContainer2, RelativeLayout commercialTransactionsContainer2, RelativeLayout termsContainer2, RelativeLayout versionContainer2, TextView versionText2) {
        super(obj, view, i);
        this.faqContainer = faqContainer2;
        this.licenseContainer = licenseContainer2;
        this.rootLayout = linearLayout;
        this.privacyContainer = privacyContainer2;
        this.commercialTransactionsContainer = commercialTransactionsContainer2;
        this.termsContainer = termsContainer2;
        this.versionText = versionText2;
    }

    public abstract void setOthers(SettingsViewModel.Others others);
}
