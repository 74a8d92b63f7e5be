/*
 * Abstract data binding base for a control bar with a close button, a layout, a title and left and
 * right texts. The constructor also stores the same five views under a second set of names, so
 * both sets of fields point at identical objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ControlBarBindingBase extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ConstraintLayout controlLayout;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView titleText;
    /** The names the spell item screen reads (part of speech, listening button, card, English and Japanese word). */
    public final TextView partOfSpeechText;
    public final ImageButton retryButton;
    public final ConstraintLayout confirmButton;
    public final TextView wordEnText;
    public final TextView wordJaText;

    /**
     * Aliases: textView is titleText and partOfSpeechText, imageButton is closeButton and
     * retryButton, constraintLayout is controlLayout and confirmButton, textView2 is leftText and
     * wordEnText, textView3 is rightText and wordJaText. A change made through one name shows
     * through the other.
     */
    public ControlBarBindingBase(Object obj, View view, int localFieldCount, TextView textView, ImageButton imageButton, ConstraintLayout constraintLayout, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.titleText = textView;
        this.closeButton = imageButton;
        this.controlLayout = constraintLayout;
        this.leftText = textView2;
        this.rightText = textView3;
        this.partOfSpeechText = textView;
        this.retryButton = imageButton;
        this.confirmButton = constraintLayout;
        this.wordEnText = textView2;
        this.wordJaText = textView3;
    }
}
