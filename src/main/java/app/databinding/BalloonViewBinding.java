/*
 * Holds direct references to the views of a balloon layout: a FrameLayout root with a
 * BalloonLayout, an inner FrameLayout and an ImageView. bind looks each child up by id once, and
 * inflate builds the view tree first and then hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.prideno.ecp.android.shared.ecp.view.balloon.BalloonLayout;
import jp.studysapurienglish.everyday.R;

public final class BalloonViewBinding {
  public final FrameLayout rootLayout;

  public final BalloonLayout balloonLayout;

  public final FrameLayout containerLayout;

  public final ImageView imageView;

  public BalloonViewBinding(FrameLayout rootLayout, BalloonLayout balloonLayout,
      FrameLayout containerLayout, TextView textView, ImageView imageView) {
    this.rootLayout = rootLayout;
    this.balloonLayout = balloonLayout;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
  }

  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static BalloonViewBinding inflate(LayoutInflater inflater) {
    // The inflater gets no parent and attachToRoot false, so the root's layout_ attributes are not
    // turned into LayoutParams until the caller adds the view to a container.
    return bind(inflater.inflate(R.layout.dialog_mile_za_training_tutorial, null, false));
  }

  public static BalloonViewBinding bind(View view) {
    // The cast throws ClassCastException for any root that is not a FrameLayout, and an id absent
    // from the tree leaves its field null because the lookups are not checked.
    return new BalloonViewBinding((FrameLayout) view, view.findViewById(R.id.balloon_layout),
        view.findViewById(R.id.container_layout), view.findViewById(R.id.text_view),
        view.findViewById(R.id.image_view));
  }
}
