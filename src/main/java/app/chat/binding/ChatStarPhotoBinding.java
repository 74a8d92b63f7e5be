/*
 * Abstract binding for the photo post confirmation layout, exposing only photoImage. inflate
 * builds it from view_photo_post_confirm.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatStarPhotoBinding extends ViewDataBinding {

    public static final int NO_FLAG = 0;

    // bindings

    @NonNull
    public final ImageView photoImage;

    /**
     * The subclass passes the image view from its mapped slots; this class holds no view model.
     */
    public ChatStarPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
    }

    // Static factories for R.layout.view_photo_post_confirm, as its callers use them.
    public static ChatStarPhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding object that inflateInternal creates for view_photo_post_confirm,
        // typed as this class.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_photo_post_confirm, root, attachToRoot, null);
    }
}
