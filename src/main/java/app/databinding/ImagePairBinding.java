/*
 * Holds two image views passed in by the caller; the view argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public final class ImagePairBinding {
    public final ImageView firstImageView;
    public final ImageView secondImageView;

    public ImagePairBinding(View view,ImageView firstImageView, ImageView secondImageView) {
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }
}
