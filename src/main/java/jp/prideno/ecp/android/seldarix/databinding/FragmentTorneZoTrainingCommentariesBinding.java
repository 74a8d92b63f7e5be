/*
 * Inflates a layout with a FrameLayout root and binds the RecyclerView under
 * commentaries_recycler_view; with no bind method, inflate is the only factory.
 */
package jp.prideno.ecp.android.seldarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.studysapurienglish.everyday.R;

/**
 * View binding of layout fragment_torne_zo_training_commentaries (TorneZoTrainingItemCommentariesFragment).
 */
public final class FragmentTorneZoTrainingCommentariesBinding {
    public final FrameLayout root;
    public final RecyclerView commentariesRecyclerView;

    private FragmentTorneZoTrainingCommentariesBinding(FrameLayout root, RecyclerView commentariesRecyclerView) {
        this.root = root;
        this.commentariesRecyclerView = commentariesRecyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentTorneZoTrainingCommentariesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_torne_zo_training_commentaries, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The lookup runs on the inflated view itself, so it finds the list whether or not the
        // view was just attached; it is null if the layout lacks that id.
        RecyclerView recyclerView = view.findViewById(R.id.commentaries_recycler_view);
        // The cast throws ClassCastException unless the layout's root is a FrameLayout.
        return new FragmentTorneZoTrainingCommentariesBinding((FrameLayout) view, recyclerView);
    }
}
