/*
 * Looks up the item view, divider, icon and label of the view_curriculum_fab layout and keeps them
 * as final fields. The static inflate merges that layout into a given parent and finds each part
 * there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

    /** Inflates view_curriculum_fab (a merge layout) into parent. */
    public static ItemViewHolder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // With attachToRoot true the inflater returns parent itself, so the lookups below search
        // the whole parent, not just the new children.
        View root = inflater.inflate(jp.studysapurienglish.everyday.R.layout.view_curriculum_fab, parent, true);
        return new ItemViewHolder(root, root.findViewById(jp.studysapurienglish.everyday.R.id.curriculum_fab_item), root.findViewById(jp.studysapurienglish.everyday.R.id.curriculum_fab_divider),
                (ImageView) root.findViewById(jp.studysapurienglish.everyday.R.id.curriculum_fab_icon), (TextView) root.findViewById(jp.studysapurienglish.everyday.R.id.curriculum_fab_label));
    }
}
