/*
 * Holds the views of one curriculum group row, built either by inflating the row layout or by
 * binding a view that already exists; the constructor only stores the references it is given, and
 * getRoot returns the row view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

/**
 * Row of a curriculum group in the my-curriculum list: group name, purpose and expand mark.
 */
public final class CurriculumGroupBinding {
    public final View root;
    public final TextView nameView;
    public final TextView purposeView;
    public final ImageView expandView;

    public CurriculumGroupBinding(View root, TextView nameView, TextView purposeView, ImageView expandView) {
        this.root = root;
        this.nameView = nameView;
        this.purposeView = purposeView;
        this.expandView = expandView;
    }

    public View getRoot() {
        return root;
    }

    public static CurriculumGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view itself afterwards, so bind always
        // gets the row view rather than the parent that inflate returns when attaching.
        View view = inflater.inflate(R.layout.item_my_curriculum_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CurriculumGroupBinding bind(View view) {
        // findViewById results are not checked, so a missing id leaves its field null instead of
        // failing here.
        return new CurriculumGroupBinding(view, view.findViewById(R.id.name_view),
                view.findViewById(R.id.purpose_view), view.findViewById(R.id.expand_view));
    }
}
