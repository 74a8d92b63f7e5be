/*
 * Binds a training description row from an observable TrainingDescriptionItem: a text resource,
 * its visibility and the action button's visibility. setTitleItem registers the item for change
 * notifications at observer slot 0, so a whole-object change from the item or a new item sets bit
 * 0x1 and schedules a rebind; invalidateAll sets 0x2. executeBindings reads the three values and
 * applies them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.report.trainingDescription.TrainingDescriptionViewHolder.TrainingDescriptionItem;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class TitleItemBinding extends TitleItemBaseBinding {

    /**
     * Only title_text_view is found by id, at slot 3; slots 0 to 2 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 3);
    }

    /**
     * All bits set so the first pass applies every value.
     */
    public long dirtyFlags = -1L;

    public TitleItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 reserves one observable slot for the item. bindings[1] becomes the base's
        // titleTextView field, while the view with id title_text_view, at slot 3, is passed as the
        // text book title view.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[0],
                (TextView) bindings[1],
                (Button) bindings[2],
                (TextView) bindings[3]
        );

        super.rootLayout.setTag(null);

        super.titleTextView.setTag(null);
        super.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Local field 0 is the item registered in setTitleItem.
        switch (localFieldId) {
            case 0: {
                return onChangeItem((TrainingDescriptionItem) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(TrainingDescriptionItem item, int fieldId) {
        // Only field id 0, a change of the whole object, triggers a rebind; changes reported for a
        // single property return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleItem(@Nullable TrainingDescriptionItem item) {
        // Moves the change listener from the old item to the new one before storing it; null just
        // removes it.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding with that id.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change during binding is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainingDescriptionItem item = this.item;

        int descriptionTextViewVisibility = 0;
        int actionButtonVisibility = 0;
        // The int from getDescriptionResId goes to TextView.setText(int), which looks it up as a
        // string resource.
        int descriptionTextViewText = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                descriptionTextViewVisibility = item.getDescriptionVisibility();
                actionButtonVisibility = item.getStartTrainingButtonVisibility();
                descriptionTextViewText = item.getDescriptionResId();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Text
            this.titleTextView.setText(descriptionTextViewText);
            // Visibility
            this.titleTextView.setVisibility(descriptionTextViewVisibility);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
    }
}
