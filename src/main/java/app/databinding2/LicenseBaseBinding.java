/*
 * Abstract binding for a license screen. It holds the RecyclerView passed in by a concrete binding
 * and declares a setter for a LicenseViewModel, which that binding must implement.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.ui.settings.license.LicenseViewModel;

public abstract class LicenseBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LicenseBaseBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

    public abstract void setLicenseViewModel(LicenseViewModel licenseViewModel);
}
