/*
 * Holds the root layout and list view of the curriculum list screen, stored exactly as the
 * constructor receives them.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMyCurriculumListBinding {
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;

    public FragmentMyCurriculumListBinding(RelativeLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
