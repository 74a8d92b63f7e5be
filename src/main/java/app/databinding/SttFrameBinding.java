/*
 * Binds one nullable listener value, whose drawableRes field picks the image on leftButton, in a
 * speech-to-text frame layout. setListener marks bit 0x1 and schedules a rebind; invalidateAll
 * marks bit 0x2, and executeBindings, seeing either bit, reads drawableRes and sets it as the
 * button image. The other eleven mapped views, among them buttons, animation views, containers, a
 * group and a retry-count text, are passed to SttFrameBottomBinding and not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class SttFrameBinding extends SttFrameBottomBinding {
    public final android.widget.FrameLayout mboundView0;
    /**
     * Eleven ids map to slots 2 to 12; slot 1 is leftButton, found by its layout tag, and slot 0
     * is the root frame layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means full invalidation; mask 0x3 covers
     * both.
     */
    public long mDirtyFlags = -1L;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.recording_phase_container, 2);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.record_effect_view, 3);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.loading_stt_effect_view, 4);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.stop_record_group, 5);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.record_stop_button, 6);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.undo_record_button, 7);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.give_up_button, 8);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.choosing_retry_phase_container, 9);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.retry_button, 10);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.answer_button, 11);
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.retry_count_text_view, 12);
    }
    public SttFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SttFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the listener value is read once per pass and never observed for
        // changes.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[11], (ConstraintLayout) bindings[9], (MaterialButton) bindings[8], (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[3], (ImageButton) bindings[1], (ImageButton) bindings[6]
            , (ConstraintLayout) bindings[2], (MaterialButton) bindings[10], (TextView) bindings[12], (Group) bindings[5], (ImageButton) bindings[7]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings find this button; setRootTag then stores this
        // binding on the root.
        this.leftButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the one setListener reports; other ids return false, and the cast needs a
        // RecordType or null.
        if (13 == variableId) {
            setListener((jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView.RecordType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView.RecordType Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 13 hear of the change before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a setListener during binding sets bit
            // 0x1 again and causes another pass.
            mDirtyFlags = 0;
        }
        jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView.RecordType listener = mListener;
        int listenerResource = 0;
        if ((dirtyFlags & 0x3L) != 0) {


                // A null listener leaves listenerResource at 0, which ImageView treats as no
                // image, so the button is cleared.
                if (listener != null) {
                    // read listener.drawableRes
                    listenerResource = listener.drawableRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: on the first pass after construction the flags are 0x2, and 0x2 & 0x3 is
            // nonzero, so the image is set even before any listener is given, using 0.
            this.leftButton.setImageResource(listenerResource);
        }
    }
}
