// Stands in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, served only by JitPack, not by
// Maven Central). The photo screen's layout and binding only need the view type: this shows the picture as
// an ImageView scaled to fit; pinch-zoom is not reproduced.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
