package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds an ImageView and two plain Views. rootView is accepted but not kept.
 */
public final class ImageWithViewsBinding {

    public final View firstView;

    public final ImageView imageView;

    public final View secondView;

    public ImageWithViewsBinding(View rootView, View firstView,
            ImageView imageView, View secondView) {
        this.firstView = firstView;
        this.imageView = imageView;
        this.secondView = secondView;
    }

}
