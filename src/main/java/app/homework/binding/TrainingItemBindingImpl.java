/*
 * Binds a SectionItem to the training item row by setting the number TextView from the item's
 * title string resource. setTrainingItem sets bit 0 and requests a rebind, invalidateAll sets bit
 * 1, and executeBindings consumes both bits under a lock.
 */
package app.homework.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.homework.summary2.SummarySectionHolder.SectionItem;
import jp.studysapurienglish.everyday.R;

public class TrainingItemBindingImpl extends TrainingItemBinding {

    public long dirtyFlags = -1;

    public TrainingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no includes or id'd views: slot 0 is the root container and slot 1 the
        // number text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TrainingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (TextView) bindings[1]
        );
        container.setTag(null);
        numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTrainingItem(SectionItem trainingItem) {
        this.trainingItem = trainingItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Raises a property-change notification, then schedules the rebind that applies the new
        // item.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int titleRes = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionItem trainingItem = this.trainingItem;

        // Mask 0x3 takes either bit, so after setTrainingItem (1) or invalidateAll (2) the title
        // resource is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (trainingItem != null) {
                titleRes = trainingItem.getTitleRes();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.numberText.setText(titleRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, as the row has no included layouts.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
