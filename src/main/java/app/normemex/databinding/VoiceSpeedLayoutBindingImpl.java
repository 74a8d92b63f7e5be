/*
 * Implements the voice speed dialog binding. The constructor gathers the sixteen views of the
 * layout into the parent's fields. With no data bound, a binding pass only clears the pending
 * flags.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class VoiceSpeedLayoutBindingImpl extends VoiceSpeedLayoutBinding {

    /**
     * Slots 1 to 15 come from view ids. The container is 1, fast takes 2 to 5, normal 7 to 10 and
     * slow 12 to 15, each as item view, title, description and check image. The borders between
     * rows take 6 and 11, and slot 0 is the root frame.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_speed_item_list_container, 1);
        sViewsWithIds.put(R.id.fast_voice_speed_item_view, 2);
        sViewsWithIds.put(R.id.fast_title_text_view, 3);
        sViewsWithIds.put(R.id.fast_description_text_view, 4);
        sViewsWithIds.put(R.id.fast_check_image_view, 5);
        sViewsWithIds.put(R.id.border_between_fast_normal, 6);
        sViewsWithIds.put(R.id.normal_voice_speed_item_view, 7);
        sViewsWithIds.put(R.id.normal_title_text_view, 8);
        sViewsWithIds.put(R.id.normal_description_text_view, 9);
        sViewsWithIds.put(R.id.normal_check_image_view, 10);
        sViewsWithIds.put(R.id.border_between_normal_slow, 11);
        sViewsWithIds.put(R.id.slow_voice_speed_item_view, 12);
        sViewsWithIds.put(R.id.slow_title_text_view, 13);
        sViewsWithIds.put(R.id.slow_description_text_view, 14);
        sViewsWithIds.put(R.id.slow_check_image_view, 15);
    }

    public long mDirtyFlags = -1L;

    public VoiceSpeedLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null,
                sViewsWithIds));
    }

    private VoiceSpeedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: borders from slots 6 and
        // 11 come first, then the root frame from slot 0, then each row's check image,
        // description, title and item view.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[6],
                (android.view.View) bindings[11],
                (android.widget.FrameLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.LinearLayout) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.LinearLayout) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[15],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[13],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[1]);

        // Only the root is cleared, since all other views were found through the id table.
        rootFrame.setTag(null);
        // Storing the binding on the root lets the runtime return this instance when asked for
        // that view's binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, the pass only resets the flags so hasPendingBindings reports
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a pass as pending until executeBindings resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable,
            int fieldId) {
        return false;
    }
}
