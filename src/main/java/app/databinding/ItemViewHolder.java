package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the item's child views. All fields are final, set once in the constructor, and expected
 * non-null.
 */
public final class ItemViewHolder {
    @NonNull
    public final View itemView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    public ItemViewHolder(@NonNull View root, @NonNull View itemView, @NonNull View dividerView, @NonNull ImageView iconView, @NonNull TextView labelView)
    {
        this.itemView = itemView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
