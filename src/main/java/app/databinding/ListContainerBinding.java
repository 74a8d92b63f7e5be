/*
 * Holds a FrameLayout root, exposed as container, and a RecyclerView, with no binding logic.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding {
    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public ListContainerBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.container = rootView;
        this.recyclerView = recyclerView;
    }
}
