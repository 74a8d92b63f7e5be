/*
 * Holds the views of the voice speed dialog: a root FrameLayout around a list of three rows, fast,
 * normal and slow. Each row has a title, a description and a check image inside a LinearLayout.
 * Two border views separate the rows. Callers attach it to an inflated view through bind and then
 * use the row views directly, since no data is bound.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class VoiceSpeedLayoutBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    @NonNull
    public final View borderFastNormal;
    @NonNull
    public final View borderNormalSlow;
    @NonNull
    public final AppCompatImageView fastCheckImage;
    @NonNull
    public final LinearLayout fastItemView;
    @NonNull
    public final TextView fastTitleText;
    @NonNull
    public final AppCompatImageView normalCheckImage;
    @NonNull
    public final LinearLayout normalItemView;
    @NonNull
    public final TextView normalTitleText;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final AppCompatImageView slowCheckImage;
    @NonNull
    public final LinearLayout slowItemView;
    @NonNull
    public final TextView slowTitleText;
    @NonNull
    public final LinearLayout voiceSpeedItemList;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The subclass passes views by position from its binding array, so parameter order and types
     * here must stay aligned with its casts. The two borders come first, ahead of the root frame.
     */
    public VoiceSpeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View borderFastNormal, View borderNormalSlow, FrameLayout rootFrame,
            AppCompatImageView fastCheckImage, TextView fastDescriptionText, TextView fastTitleText,
            LinearLayout fastItemView, AppCompatImageView normalCheckImage,
            TextView normalDescriptionText, TextView normalTitleText, LinearLayout normalItemView,
            AppCompatImageView slowCheckImage, TextView slowDescriptionText,
            TextView slowTitleText, LinearLayout slowItemView,
            LinearLayout voiceSpeedItemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderFastNormal = borderFastNormal;
        this.borderNormalSlow = borderNormalSlow;
        this.rootFrame = rootFrame;
        this.fastCheckImage = fastCheckImage;
        this.fastTitleText = fastTitleText;
        this.fastItemView = fastItemView;
        this.normalCheckImage = normalCheckImage;
        this.normalDescriptionText = normalDescriptionText;
        this.normalTitleText = normalTitleText;
        this.normalItemView = normalItemView;
        this.slowCheckImage = slowCheckImage;
        this.slowTitleText = slowTitleText;
        this.slowItemView = slowItemView;
        this.voiceSpeedItemList = voiceSpeedItemList;
    }

    /**
     * Declared after the constructor but still a final instance field, assigned there from the
     * normal row's description text.
     */
    @NonNull public final TextView normalDescriptionText;

    // Static factories for R.layout.dialog_play_audio_collection_voice_speed, as its callers use them.
    public static VoiceSpeedLayoutBinding bind(android.view.View view) {
        // ViewDataBinding.bind looks up the binding registered for this layout id and builds it
        // over the view; the result is cast to this type.
        return (VoiceSpeedLayoutBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_play_audio_collection_voice_speed);
    }
}
