/*
 * Abstract base for the local-storage management screen binding. It exposes the remove button, the
 * content and state layouts, the recycler view and two text views, along with the
 * ManageLocalStorageViewModel that subclasses bind from. The subclass supplies the views through
 * this constructor and implements setViewModel to store the model and schedule a rebind.
 */
package app.binding.download;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel;

public abstract class ManageLocalStorageBaseBinding extends ViewDataBinding {
    public final static int ZERO_INDEX = 0;
    public final MaterialButton removeButton;
    public final LinearLayout contentLayout;
    public final FrameLayout stateLayout;
    public final RecyclerView recyclerView;
    public final TextView counterTextView;
    public final TextView downloadedContentTextView;
    /**
     * Assigned by the subclass's setViewModel and read at the start of each rebind. While it is
     * null, every bound value falls back to null, 0 or false.
     */
    public ManageLocalStorageViewModel viewModel;

    public ManageLocalStorageBaseBinding(Object bindingComponent, View root, int localFieldCount,
        View boarderView,
        MaterialButton removeButton,
        TextView titleTextView,
        LinearLayout contentLayout,
        FrameLayout stateLayout,
        RecyclerView recyclerView,
        TextView counterTextView,
        TextView downloadedContentTextView) {
        super(bindingComponent, root, localFieldCount);
        this.removeButton = removeButton;
        this.contentLayout = contentLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.counterTextView = counterTextView;
        this.downloadedContentTextView = downloadedContentTextView;
    }

    public abstract void setViewModel(ManageLocalStorageViewModel viewModel);

    public static ManageLocalStorageBaseBinding bind(android.view.View view) {
        // Attaches a binding to a view already inflated from fragment_manage_local_storage, using
        // no binding component. The cast succeeds only if that layout maps to this type or a
        // subclass of it.
        return (ManageLocalStorageBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_manage_local_storage);
    }
}
