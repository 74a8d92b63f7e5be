/*
 * Holds the single RecyclerView of the auto listening layout. Callers create it through inflate
 * and hand their view model to setViewModel, which a concrete subclass implements.
 */
package app.normemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NormeMexLayoutBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The local field count passed through sets how many observable slots the runtime reserves for
     * this binding.
     */
    public NormeMexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    // Static factory for R.layout.fragment_auto_listening, as its callers use it.
    public static NormeMexLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.fragment_auto_listening, root, attachToRoot, null);
    }

    public abstract void setViewModel(
            @Nullable jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexViewModel viewModel);
}
