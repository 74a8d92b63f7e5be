/*
 * Shows or hides the weekly unreported warning by binding the root LinearLayout's visibility to
 * the view model's visibilityLd ObservableField. The field is observed as local field 0: its
 * changes set bit value 1, setViewModel sets 2 and invalidateAll sets 4. executeBindings applies
 * the current value whenever any of the three bits is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel;

public class WeeklyUnreportedWarningBinding extends WeeklyWarningBaseBinding  {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The initial -1 keeps all bits pending until invalidateAll sets 4.
     */
    public long dirtyFlags = -1;

    public WeeklyUnreportedWarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // There are no id-mapped views here; the one-slot array holds only the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private WeeklyUnreportedWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observed local field: the visibility ObservableField.
        super(bindingComponent, root, 1);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable final WeeklyUnreportedWarningViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // 27 is the binding id of the view model variable
        this.notifyPropertyChanged(27);

        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        final WeeklyUnreportedWarningViewModel viewModel;

        int vismyViewModel_visibilityLdGetValue = 0;

        Integer observableField_getValue = null;

        ObservableField<Integer> observableField;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;

        if ((dirtyFlags & 7) != 0L) {

            if (viewModel != null) {
                observableField = viewModel.visibilityLd;
            }
            else {
                observableField = null;
            }

            // Registers the ObservableField itself as local field 0, so its set calls reach
            // onFieldChange. Registering again on each pass follows a replaced view model and
            // clears the observation when the model is null.
            updateRegistration(0, observableField);

            if (observableField != null) {
                observableField_getValue = observableField.get();
            }

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. Example: a null view
            // model or an unset field leaves the warning visible, while a value of View.GONE hides
            // it.
            vismyViewModel_visibilityLdGetValue = safeUnbox(observableField_getValue);
        }

        if ((dirtyFlags & 7) != 0) {
            this.rootLayout.setVisibility(vismyViewModel_visibilityLdGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 only ever holds visibilityLd, which is what makes this cast hold.
            return onChangeViewModelVisibilityLd((ObservableField<Integer>) variable, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelVisibilityLd(@Nullable final ObservableField<Integer> viewModelVisibilityLd, final int fieldId) {

        // Only field id 0 marks the binding dirty; other ids return false.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }
}
