/*
 * Abstract binding for the image banner layout that holds its RecyclerView. The static inflate
 * method builds a binding for that layout through ViewDataBinding.inflateInternal.
 */
package app.banner.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The final field is assigned here although it is declared below; Java allows this because
     * field order does not affect constructor assignment.
     */
    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final RecyclerView recyclerView;

    // Static factories for R.layout.fragment_remote_config_image_banner, as its callers use them.
    public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no DataBindingComponent; root may be null when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_remote_config_image_banner, root, attachToRoot, null);
    }
}
