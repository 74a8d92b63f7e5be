/*
 * Binds an outgoing image message item to its row. The creation time text, the visibility of the
 * time group and the text in textView are set from the item, with the star values computed by
 * ChatConverters. The item is a plain object rather than LiveData, so only setItem and
 * invalidateAll mark work. executeBindings reads all three values whenever either bit is set and
 * writes them together.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public class MessageItemBinding extends AbstractMessageItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // The star image and the message image have no binding tag and are found by id at slots 4
        // and 5; slot 5 becomes avatarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.star_image_view, 4);
        sViewsWithIds.put(R.id.message_image_view, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group timeGroup;
    @NonNull
    public final android.widget.TextView timeText;
    // dirty flag
    public long dirtyFlags = -1L;

    public MessageItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 textView, 2 timeGroup and 3 timeText by tag, 4 and 5 by id; there
        // are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MessageItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {

        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (jp.prideno.ecp.android.communication.ui.viewparts.MaskedImageView) bindings[5],
            (android.widget.ImageView) bindings[4],
            (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.timeGroup.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all of the expressions.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 item, 0x2 full refresh; both fall in the single mask 0x3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns true if one of the variables have changed. This is used by
     * Binding classes to determine if the strongly referenced Observable
     * values need to be swapped out.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setItem(@Nullable app.chat.detail.secondary.OutgoingImageMessageViewModel item) {
        this.viewModel = item;
        synchronized(this) {
            // Setting the item always re-reads all three values, because they share one mask.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock keeps a concurrent setItem from being
            // lost; it sets the bit again for the next pass.
            this.dirtyFlags = 0;
        }
        int viewModelStarVisibility = 0;
        java.lang.String viewModelFormattedCreatedAt = null;
        int viewModelStarTextResId = 0;
        app.chat.detail.secondary.OutgoingImageMessageViewModel viewModel = this.viewModel;

        // Example: setItem sets 0x1, and 0x1 & 0x3 != 0, so the values are computed; with
        // dirtyFlags 0 the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item no converter is called, leaving timeGroup's visibility as 0 and
                // the time text null.
                if (viewModel != null) {
                    // read app.chat2.ChatConverters.starTextResId(viewModel)
                    viewModelStarTextResId = app.chat2.ChatConverters.starTextResId(viewModel);
                    // read app.chat2.ChatConverters.starVisibility(viewModel)
                    viewModelStarVisibility = app.chat2.ChatConverters.starVisibility(viewModel);
                    // read viewModel.formattedCreatedAt
                    viewModelFormattedCreatedAt = viewModel.formattedCreatedAt;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.timeGroup.setVisibility(viewModelStarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelFormattedCreatedAt);
            // setText with an int looks up a string resource, so starTextResId has to return a
            // resource id.
            this.textView.setText(viewModelStarTextResId);
        }
    }
}
