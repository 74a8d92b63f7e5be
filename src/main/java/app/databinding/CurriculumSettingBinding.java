/*
 * Concrete binding for a training-start layout with a setting text, an earphone text, a bottom
 * button bar, and start and stop buttons, built on FragmentTrainingStartBinding. mapBindings fills
 * fifteen slots from the id table, and the constructor passes them to the superclass in its own
 * parameter order. There are no expressions to bind, so a rebinding pass only resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

public class CurriculumSettingBinding extends FragmentTrainingStartBinding  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot numbers here must match the bindings indexes cast below. A view whose id is missing
        // from the layout leaves its slot null, and that null reaches the superclass.
        VIEW_ID_MAP.put(R.id.card_container, 1);
        VIEW_ID_MAP.put(R.id.setting_text_view, 2);
        VIEW_ID_MAP.put(R.id.description_text_scroll_view, 3);
        VIEW_ID_MAP.put(R.id.title_text_view, 4);
        VIEW_ID_MAP.put(R.id.earphone_text_view, 5);
        VIEW_ID_MAP.put(R.id.description_text_view, 6);
        VIEW_ID_MAP.put(R.id.how_to_movie_text_view_container, 7);
        VIEW_ID_MAP.put(R.id.how_to_movie_title_text_view, 8);
        VIEW_ID_MAP.put(R.id.num_of_trainings_text_view, 9);
        VIEW_ID_MAP.put(R.id.bottom_buttons_container, 10);
        VIEW_ID_MAP.put(R.id.stop_button, 11);
        VIEW_ID_MAP.put(R.id.start_button, 12);
        VIEW_ID_MAP.put(R.id.icon_view, 13);
        VIEW_ID_MAP.put(R.id.progressbar_container, 14);
    }

    public CurriculumSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_ID_MAP));
    }
    private CurriculumSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: the bottom button bar, slot
        // 10, comes first. Start, slot 12, is passed before stop, slot 11, and since both are
        // Buttons a swap would compile.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (View) bindings[1]
            , (ScrollView) bindings[3]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (CurriculumIconView) bindings[13]
            , (TextView) bindings[9]
            , (View) bindings[14]
            , (TextView) bindings[2]
            , (Button) bindings[12]
            , (Button) bindings[11]
            , (TextView) bindings[4]
        );
        // Slot 0, the root ConstraintLayout, has its mapping tag cleared, and the root view is
        // then tagged with this binding so the library can find the binding from the view later.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootView;
}
