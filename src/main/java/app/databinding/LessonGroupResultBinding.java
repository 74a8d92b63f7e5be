/*
 * Concrete binding that resolves the views of a result-dialog layout and binds no data. The
 * constructor maps 16 slots, 15 of them by resource id, passes them to the parent in the order it
 * expects, and stores itself on the root. With no variables and no observed fields, setVariable
 * and onFieldChange always return false, and executeBindings only clears the single invalidate
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import jp.studysapurienglish.everyday.R;

public class LessonGroupResultBinding extends app.databinding.ResultDialogBinding {

    /**
     * Each entry pairs a view id with its slot, from 1 to 15. Slot 0 holds the root view, which is
     * read back below as mboundView0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_container, 1);
        sViewsWithIds.put(com.google.firebase.R.id.title, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.result_container, 4);
        sViewsWithIds.put(R.id.master_icon, 5);
        sViewsWithIds.put(R.id.message_balloon_container, 6);
        sViewsWithIds.put(R.id.message_text_view, 7);
        sViewsWithIds.put(R.id.training_list_top_border, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.training_list_view, 10);
        sViewsWithIds.put(R.id.footer_separator, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.abort_button, 13);
        sViewsWithIds.put(R.id.next_button, 14);
        sViewsWithIds.put(R.id.native_camp_lesson_group_result_container, 15);
    }
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;

    public LessonGroupResultBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // This layout has no included layouts, so null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LessonGroupResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange can
        // return false every time.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[13]
            , (LinearLayout) bindings[12]
            , (View) bindings[11]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (FragmentContainerView) bindings[15]
            , (MaterialButton) bindings[14]
            , (RelativeLayout) bindings[4]
            , (ScrollView) bindings[9]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[8]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected and the caller learns that
        // nothing was set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write; the pass only consumes the flag, so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
