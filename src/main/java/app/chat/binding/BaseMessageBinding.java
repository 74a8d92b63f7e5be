/*
 * Abstract base for the system-user text message row bound to a SystemUserTextMessageViewModel. It
 * holds the leading image, the title text and a second text view, exposes the current item, and
 * inflates the view_system_user_text_message layout.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.detail.tertiary.SystemUserTextMessageViewModel;

public abstract class BaseMessageBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final ImageView leadingImage;
    public final TextView titleText;
    public final TextView textView;
    public SystemUserTextMessageViewModel mItem;

    public BaseMessageBinding(Object component, View view, int fieldCount, ImageView imageView, TextView textView, ImageView starImageView, TextView starTextView) {
        super(component, view, fieldCount);
        this.leadingImage = imageView;
        this.titleText = textView;
        // The textView field receives the starTextView argument, so subclasses pass the view that
        // will show the star text in that position.
        this.textView = starTextView;
    }

    public abstract void setItem(SystemUserTextMessageViewModel item);

    public SystemUserTextMessageViewModel getItem() {
        return mItem;
    }

    // Static factories for R.layout.view_system_user_text_message, as its callers use them.
    public static BaseMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding the library creates for that layout.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_system_user_text_message, root, attachToRoot, null);
    }
}
