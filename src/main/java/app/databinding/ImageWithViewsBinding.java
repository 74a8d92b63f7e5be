/*
 * Holds views of the recording view: inflate adds the layout to parent and finds the first view,
 * the image and the second view by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

    public static ImageWithViewsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot true, inflate returns parent itself. root is therefore the parent, and
        // the lookups below search everything already inside it, not only the new layout.
        View root = inflater.inflate(jp.studysapurienglish.everyday.R.layout.view_recording, parent, true);
        return new ImageWithViewsBinding(root, root.findViewById(jp.studysapurienglish.everyday.R.id.first_view),
                (ImageView) root.findViewById(jp.studysapurienglish.everyday.R.id.image_view), root.findViewById(jp.studysapurienglish.everyday.R.id.second_view));
    }

}
