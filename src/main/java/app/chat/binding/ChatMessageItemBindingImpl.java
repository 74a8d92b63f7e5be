/*
 * Fills an outgoing text message row from an OutgoingTextMessageViewModel. The body goes into
 * titleView, the formatted time into subtitleView, a resource id from ChatConverters into
 * countView and a visibility into groupView. Bit 0x1 marks a new view model and 0x2 a full
 * invalidation, and executeBindings acts when either is set. It observes no LiveData, so
 * onFieldChange never asks for a rebind.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.chat.detail.secondary.OutgoingTextMessageViewModel;
import app.chat2.ChatConverters;
import jp.studysapurienglish.everyday.R;

public class ChatMessageItemBindingImpl extends ChatMessageItemBinding {

    public static final SparseIntArray VIEW_ID_KEYS;

    static {
        VIEW_ID_KEYS = new SparseIntArray();
        // The star image has no binding expression and is placed in slot 5 so the superclass
        // receives it.
        VIEW_ID_KEYS.put(R.id.star_image_view, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Group groupView;
    @NonNull
    public final TextView subtitleView;
    public long dirtyFlags = -1;

    public ChatMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the tagged views in 1 to 4 and the star image in 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_KEYS));
    }

    private ChatMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // NO_FLAG gives zero local fields, since nothing is observed.
        super(bindingComponent, root, NO_FLAG
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
        );
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.groupView = (Group) bindings[2];
        this.groupView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OutgoingTextMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone passes mask 3 in executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        OutgoingTextMessageViewModel viewModel = this.mViewModel;
        int value = 0;
        CharSequence value_1 = null;
        int value_2 = 0;
        CharSequence value_4 = null;
        // With a null view model the texts stay null and groupView gets 0, View.VISIBLE.
        if ((flags & 3) != 0 && viewModel != null) {
            value = ChatConverters.starTextResId(viewModel);
            value_2 = ChatConverters.starVisibility(viewModel);
            value_1 = viewModel.formattedCreatedAt;
            value_4 = viewModel.body;
        }

        if ((flags & 3) != 0) {
            this.groupView.setVisibility(value_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, value_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, value_4);
            // value is a string resource id, so this overload looks up the text rather than
            // printing the number.
            this.countView.setText(value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and passes mask 3 just as a new view model does.
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a change to handle.
        return false;
    }
}
