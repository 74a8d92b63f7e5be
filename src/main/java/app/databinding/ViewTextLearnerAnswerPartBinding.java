/*
 * Base for bindings that show a TextItem: it keeps the bindable model field and leaves setModel to
 * a subclass such as TextBinding, which observes the item and schedules the rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.speaking.feedback.item.TextViewHolder.TextItem;

public abstract class ViewTextLearnerAnswerPartBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    @Bindable
    public TextItem model;

    public ViewTextLearnerAnswerPartBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable final TextItem item);
}
