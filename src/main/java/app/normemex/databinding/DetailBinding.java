/*
 * Abstract base for the audio-collection detail dialog binding. It holds the title, subtitle and
 * lesson-count texts, the close button, the close image button and the icon image from the
 * inflated layout, plus the view model they display. The concrete class implements setViewModel
 * and fills only the three texts from the model. The buttons and the image are exposed as plain
 * references with no bound expression.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailViewModel;

public abstract class DetailBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView lessonCountText;
    public final Button closeButton;
    public final ImageButton closeImageButton;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView titleText;
    /**
     * Null until setViewModel is called; until then the three texts bind to null values.
     */
    public AudioCollectionDetailViewModel viewModel;

    /**
     * Arguments arrive in the order the concrete class maps them, not in field order: lesson
     * count, close button, close image button, subtitle, icon, then title.
     */
    public DetailBinding(Object obj, View view, int i, TextView lessonCountText2, Button button, ImageButton imageButton, TextView subtitleText2, ImageView imageView, TextView titleText2) {
        super(obj, view, i);
        this.lessonCountText = lessonCountText2;
        this.closeButton = button;
        this.closeImageButton = imageButton;
        this.subtitleText = subtitleText2;
        this.iconImage = imageView;
        this.titleText = titleText2;
    }

    public abstract void setViewModel(AudioCollectionDetailViewModel audioCollectionDetailViewModel);

    // Static factories for R.layout.dialog_audio_collection_detail, as its callers use them.
    public static DetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_audio_collection_detail, root, attachToRoot, null);
    }
}
