package app.chat.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a frame layout and a RecyclerView. Both are final and set once.
 */
public final class RecyclerContainer {
    public final FrameLayout frame;
    public final RecyclerView recyclerView;

    public RecyclerContainer(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.frame = frameLayout;
        this.recyclerView = recyclerView;
    }
}
