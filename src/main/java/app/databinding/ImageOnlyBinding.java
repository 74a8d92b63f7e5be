/*
 * Base data-binding class for a layout with a single ImageView; it passes component, root and
 * local field count to ViewDataBinding and keeps the image view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;
    public final ImageView imageView;

    public ImageOnlyBinding(final Object o, final View view, final int viewId, final ImageView imageView) {
        super(o, view, viewId);
        this.imageView = imageView;
    }
}
