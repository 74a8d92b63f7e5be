/*
 * Inflates the frame_with_resource layout and wraps its FrameLayout root together with a
 * ProgressBarBinding built over the child whose id is resource. inflate never lets the inflater
 * attach the view; it adds the root to the parent itself when asked, and getRoot returns that
 * frame.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.studysapurienglish.everyday.R;

import app.ui.databinding.ProgressBarBinding;
import app.ui.databinding.ProgressBarBindingImpl;

public final class FrameWithResourceBinding {
  public final FrameLayout rootView;

  public final ProgressBarBinding resource;

  public FrameWithResourceBinding(FrameLayout rootView, FrameLayout root,
      ProgressBarBinding resource) {
    this.rootView = rootView;
    this.resource = resource;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates layout frame_with_resource: a FrameLayout container (id container) with the progress overlay. */
  public static FrameWithResourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.frame_with_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FrameLayout frame = (FrameLayout) root;
    return new FrameWithResourceBinding(frame, frame, new ProgressBarBindingImpl(null, frame.findViewById(R.id.resource)));
  }
}
