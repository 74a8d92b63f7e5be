/*
 * Inflates a my-curriculum child row, or wraps one that already exists, and keeps its name,
 * description and buy text views, found by id under the row's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

/**
 * Row of a curriculum inside a group in the my-curriculum list.
 */
public final class ChildBinding {
    public final View root;
    public final TextView nameView;
    public final TextView descriptionView;
    public final TextView buyTextView;

    public ChildBinding(View root, TextView nameView, TextView descriptionView, TextView buyTextView) {
        this.root = root;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.buyTextView = buyTextView;
    }

    public View getRoot() {
        return root;
    }

    /**
     * The row is always inflated detached, with parent given only for its layout params. It is
     * added to parent when attachToParent is true and is then bound like any existing view.
     */
    public static ChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_my_curriculum_child, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * An id missing from the view leaves its field null, because findViewById returns null and
     * nothing here checks it.
     */
    public static ChildBinding bind(View view) {
        return new ChildBinding(view, view.findViewById(R.id.name_view),
                view.findViewById(R.id.description_view), view.findViewById(R.id.buy_text_view));
    }
}
