/*
 * Abstract base for the incoming text message row bound to an IncomingTextMessage. It keeps a
 * leading image, a title text and a second text view, exposes the current item, and inflates the
 * view_incoming_text_message layout.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.detail.primary.IncomingTextMessage;

public abstract class BaseRowBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final ImageView leadingImage;
    public final TextView titleText;
    public final TextView textView;
    public IncomingTextMessage mItem;

    public BaseRowBinding(Object component, View view, int fieldCount, ImageView imageView, TextView textView, ImageView starImageView, TextView starTextView) {
        super(component, view, fieldCount);
        this.leadingImage = imageView;
        this.titleText = textView;
        // textView is filled from the starTextView argument; ContactRowBinding writes its star
        // text resource into it.
        this.textView = starTextView;
    }

    public abstract void setItem(IncomingTextMessage item);

    public IncomingTextMessage getItem() {
        return mItem;
    }

    // Static factories for R.layout.view_incoming_text_message, as its callers use them.
    public static BaseRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the library-created binding for view_incoming_text_message, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_incoming_text_message, root, attachToRoot, null);
    }
}
