/*
 * Binds a SoundLabelItem to a balloon layout: the label text goes into a TextView, and the item's
 * playing flag sets the button's activated state through TrainingFunctionsKt.setViewActivated.
 * setState observes the item in slot 0, so whole-item changes and changes reported under property
 * id 1 both mark the binding dirty and schedule executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.speaking.feedback.item.SoundLabelViewHolder.SoundLabelItem;
import app.training.review.TrainingFunctionsKt;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class TrainingBalloonBinding extends AbstractButtonBinding {
    /**
     * Bits: 1 means the state was set or changed as a whole, 2 is a change under property id 1,
     * and 4 is a full invalidate.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public TrainingBalloonBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: 0 is the root LinearLayout, 1 the label TextView and 2 the Button passed to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped before the super constructor runs
    private TrainingBalloonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setState(@Nullable final SoundLabelItem argstate) {
        // Registering first moves the observer from the old item to the new one; null only
        // unregisters.
        this.updateRegistration(0, argstate);
        this.state = argstate;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean componentstatePlaying = false;
        String stateLabelText = null;
        final SoundLabelItem argstate = this.state;
        final long dirtyFlags2 = dirtyFlags & 0x7L;
        // The playing flag is read on any bit and the label only under 0x5. Worked case: property
        // id 1 fires and the flags become 0x2; 0x2 & 0x7 is non-zero, so the button is updated,
        // while 0x2 & 0x5 is 0, so the label text is left alone.
        if (dirtyFlags2 != 0L) {
            // With no state, componentstatePlaying stays false and stateLabelText stays null, so
            // the button is deactivated and null is passed as the text.
            if (argstate != null) {
                componentstatePlaying = argstate.getPlaying();
            }
            if ((dirtyFlags & 0x5L) != 0x0L) {
                if (argstate != null) {
                    stateLabelText = argstate.getLabelText();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateLabelText);
        }
        if (dirtyFlags2 != 0L) {
            TrainingFunctionsKt.setViewActivated(this.button, componentstatePlaying);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeState((SoundLabelItem)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeState(@Nullable final SoundLabelItem state, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Property id 1 sets its own bit, so only the activation path runs again; any other id
        // returns false.
        if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
