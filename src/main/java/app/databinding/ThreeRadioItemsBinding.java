/*
 * Abstract binding for the view__training_setting_voice_speed layout, made of three included
 * two-line radio rows. Each row is exposed as its own TwoLineRadioItemBinding, and a bindable
 * ChangeVoiceSpeedItem is set through setItem. The static inflate overloads create instances from
 * that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.course.curriculum.listeners.ChangeVoiceSpeedViewHolder.ChangeVoiceSpeedItem;

public abstract class ThreeRadioItemsBinding extends ViewDataBinding {
    public static final int NO_ID;
    @Bindable
    public ChangeVoiceSpeedItem mItem;
    @NonNull
    public final app.databinding.TwoLineRadioItemBinding firstRadio;
    @NonNull
    public final app.databinding.TwoLineRadioItemBinding secondRadio;
    @NonNull
    public final app.databinding.TwoLineRadioItemBinding thirdRadio;

    static {
        NO_ID = 0;
    }

    /**
     * Each nested binding is kept whole, so a caller sets a row's title, checked state and other
     * values through that row's own setters.
     */
    public ThreeRadioItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.TwoLineRadioItemBinding firstRadio
        , app.databinding.TwoLineRadioItemBinding secondRadio
        , app.databinding.TwoLineRadioItemBinding thirdRadio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }
    public abstract void setItem(@Nullable ChangeVoiceSpeedItem Item);

    // Static factories for R.layout.view__training_setting_voice_speed, as its callers use them.
    public static ThreeRadioItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component, so both overloads inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ThreeRadioItemsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Follows LayoutInflater: with a null root the view gets no parent layout params and
        // attachToRoot has no effect; with attachToRoot true the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view__training_setting_voice_speed, root, attachToRoot, component);
    }
}
