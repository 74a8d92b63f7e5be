/*
 * Binds a lesson title row, putting the model's text into a TextView. Three slots are mapped: the
 * root at 0, the text view at 1 and the external-link icon at 2. Setting the model sets bit 0x1
 * and requests a rebind. executeBindings then reads getText when the model bit or the invalidation
 * bit 0x2 is set and writes it to the text view. Nothing is observed, so onFieldChange always
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lesson.listener.ListItem;
import jp.studysapurienglish.everyday.R;

public class LessonTitleBinding extends ModelTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id; slots 0 and 1 are filled from tags.
        sViewsWithIds.put(R.id.lesson_external_link_icon_view, 2);
    }

    public LessonTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LessonTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the model is a plain value, not an observable, so only setModel triggers
        // rebinds.
        super(bindingComponent, root, 0
                // 0: view.lessonExternalLinkIconView
                , (AppCompatImageView) bindings[2]
                // 1: view.textView
                , (TextView) bindings[1]
        );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable ListItem.LessonExternalLinkViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x1 falls inside mask 0x3, so the next pass re-reads the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItem.LessonExternalLinkViewModel action = model;
        String textModelString = null;


        // 0x3 combines the model bit 0x1 with the invalidation bit 0x2. With a null model the text
        // stays null and the view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (action != null) {
                // read action.text
                textModelString = action.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textModelString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 also satisfies mask 0x3, so a full invalidation re-applies the text even when
            // the model is unchanged.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
