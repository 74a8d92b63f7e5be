/*
 * Holds the root FrameLayout of a list screen together with its RecyclerView, found by the
 * recycler_view id.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainer {
    public final FrameLayout frame;
    public final RecyclerView recyclerView;

    public RecyclerContainer(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.frame = frameLayout;
        this.recyclerView = recyclerView;
    }

    /** The root frame and its RecyclerView (id recycler_view). */
    public static RecyclerContainer bind(View view) {
        // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
        // findViewById returns null when no recycler_view is present.
        return new RecyclerContainer((FrameLayout) view, view.findViewById(jp.studysapurienglish.everyday.R.id.recycler_view));
    }
}
