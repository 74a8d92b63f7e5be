/*
 * Abstract binding for an information screen for premium users. It keeps the model to bind, the
 * root ConstraintLayout and the logout button. It declares the setter through which a concrete
 * binding receives the model.
 */
package app.databinding2;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel;

public abstract class PremiumBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Set by setInformationForPremiumUserViewModel in the subclass and read during
     * executeBindings; it is null until set.
     */
    public InformationForPremiumUserViewModel viewModel;

    public final ConstraintLayout container;

    public final MaterialButton logoutButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public PremiumBaseBinding(Object obj, View view, int i, TextView caption, ConstraintLayout container2, Group group, View informationForPremiumUserContainer, MaterialButton logoutButton2, Space space, View textContainer, TextView title, View view2) {
        super(obj, view, i);
        this.container = container2;
        this.logoutButton = logoutButton2;
    }

    public abstract void setInformationForPremiumUserViewModel(InformationForPremiumUserViewModel informationForPremiumUserViewModel);
}
