/*
 * Binds a TrainingItem to the training row: the training number is formatted through a string
 * resource into numberText, and the item's name goes into titleText. setTrainingNo and
 * invalidateAll only set dirty bits and request a rebind. executeBindings reads both values and
 * sets the two texts.
 */
package app.homework.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.homework.training.item.TrainingViewHolder.TrainingItem;
import jp.studysapurienglish.everyday.R;

public class TrainingNoBindingImpl extends TrainingNoBinding {

    public long dirtyFlags = -1;

    public TrainingNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, with no includes or id'd views. Slot 1 is the title and slot 2 the number
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TrainingNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so slot 2 becomes numberText and
        // slot 1 becomes titleText.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        container.setTag(null);
        numberText.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTrainingNo(TrainingItem trainingNo) {
        this.trainingNo = trainingNo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String numberTextJavaLangObjectNull = null;
        int trainingNoTrainingNo = 0;
        java.lang.String trainingNoName = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainingItem trainingNo = this.trainingNo;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the number at 0 and the name null. The format still runs with 0,
            // and the title gets null text.
            if (trainingNo != null) {
                trainingNoName = trainingNo.getName();
                trainingNoTrainingNo = trainingNo.getTrainingNo();
            }

            // numberText shows the formatted training number, and titleText shows the item name.
            numberTextJavaLangObjectNull = numberText.getResources().getString(R.string.homework_training_list__training_no, trainingNoTrainingNo);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, numberTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trainingNoName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is enough for a full rebind, since the 0x3 masks test both bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
