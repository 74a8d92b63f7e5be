/*
 * Concrete training-start binding whose layout has no bound expressions. mapBindings fills
 * thirteen slots: slot 0 is the root and slots 1 to 12 come from the id table. The constructor
 * passes them to the curriculum base in its parameter order, and each rebinding pass only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;
import jp.studysapurienglish.everyday.R;

public class CurriculumNoSilentBinding extends BaseCurriculumBinding  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Each id's slot number is the index read back from bindings below. Adding a view means a
        // new slot here, a larger count in mapBindings and a matching cast in the constructor.
        VIEW_ID_MAP.put(R.id.card_container, 1);
        VIEW_ID_MAP.put(R.id.description_text_scroll_view, 2);
        VIEW_ID_MAP.put(R.id.title_text_view, 3);
        VIEW_ID_MAP.put(R.id.description_text_view, 4);
        VIEW_ID_MAP.put(R.id.how_to_movie_text_view_container, 5);
        VIEW_ID_MAP.put(R.id.how_to_movie_title_text_view, 6);
        VIEW_ID_MAP.put(R.id.num_of_trainings_text_view, 7);
        VIEW_ID_MAP.put(R.id.silent_start_button, 8);
        VIEW_ID_MAP.put(R.id.start_button, 9);
        VIEW_ID_MAP.put(R.id.stop_button, 10);
        VIEW_ID_MAP.put(R.id.icon_view, 11);
        VIEW_ID_MAP.put(R.id.progressbar_container, 12);
    }

    public CurriculumNoSilentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }
    private CurriculumNoSilentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order rather than slot order. For example, slot
        // 11, the icon, goes sixth, and slot 3, the title, goes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ScrollView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (CurriculumIconView) bindings[11]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[12]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (TextView) bindings[3]
        );
        // Slot 0 is the layout root, kept here apart from card_container, which the base receives
        // in its rootLayout parameter.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // With no expressions to apply, a pass just clears the flags, so hasPendingBindings
        // returns false until invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;
}
