package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.speaking.feedback.ui.CommentaryViewHolder;
import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a CommentaryViewHolder.Item to a card-shaped header and list. The header background,
 * header text, list background and button visibility all come from the item.
 */
public class ShowQuestionBinding extends RecyclerButtonLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button container is found by id, into slot 5 of the 6-slot array. Slots 0 to 4
        // come from mapBindings without an id entry.
        sViewsWithIds.put(R.id.show_question_button_container, 5);
    }
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ShowQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ShowQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the view model is the only observed object, registered as local
        // field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (Button) bindings[3]
            , (FrameLayout) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.button.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view; this keyed tag is separate from the plain tags cleared above.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so the views show the empty state (no text, no backgrounds,
        // button visible) until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind with no new view model. executeBindings masks with
                // 0x3, so it treats this bit the same as 0x1.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the view model, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        CommentaryViewHolder.Item viewModel = (CommentaryViewHolder.Item) object;
        // Other property ids of the item are ignored, so only fieldId 0 schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(@Nullable CommentaryViewHolder.Item ViewModel) {
        // Registers the new item as local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving during this pass sets the flags
            // again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentaryViewHolder.Item viewModel = this.viewModel;
        int viewModelVisibility = 0;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        Drawable viewModelTitleDrawable = null;
        String viewModelHeaderText;
        Drawable viewModelContentDrawable;

        // A null view model leaves the header text and both backgrounds null and visibility 0
        // (View.VISIBLE).
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            // read viewModel.headerText
            viewModelHeaderText = viewModel.getHeaderText();
            Context titleContext = getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(titleContext, "context");
            Drawable titleBackground;
            // read viewModel.isFirst
            if (viewModel.isFirst()) {
                titleBackground = ContextCompat.getDrawable(titleContext, R.drawable.shape__card_top);
            } else {
                titleBackground = ContextCompat.getDrawable(titleContext, R.drawable.shape__card_middle);
            }
            // If the drawable is missing, the background becomes null and no tint is applied.
            Drawable tintedTitleDrawable = titleBackground == null ? null : viewModel.tintDrawable(titleContext, titleBackground, R.color.primary_light_1);
            // read viewModel.visibility
            viewModelVisibility = viewModel.getVisibility();
            Context contentContext = getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(contentContext, "context");
            Drawable contentBackground;
            // read viewModel.isBottom
            if (viewModel.isBottom()) {
                contentBackground = ContextCompat.getDrawable(contentContext, R.drawable.shape__card_bottom);
            } else {
                contentBackground = ContextCompat.getDrawable(contentContext, R.drawable.shape__card_middle);
            }
            // The content tint comes from the item's design pattern, while the header tint is
            // always primary_light_1.
            viewModelContentDrawable = contentBackground == null ? null : viewModel.tintDrawable(contentContext, contentBackground, viewModel.getDesignPattern().getColorResId());
            viewModelTitleDrawable = tintedTitleDrawable;
        } else {
            viewModelHeaderText = null;
            viewModelContentDrawable = null;
        }
        // Views are touched only when the view model bit or the full-rebind bit was set.
        if (viewModelDirtyFlags != 0) {
            this.mboundView1.setBackground(viewModelTitleDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelHeaderText);
            this.recyclerView.setBackground(viewModelContentDrawable);
            this.button.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
