/*
 * Declares the tutorial dialog's root tutorial view and the container inside it. The layout binds
 * no values, so this class only gives typed access to those views.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.tutorial.AudioCollectionTutorialView;

public abstract class TutorialBaseBinding extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    public final LinearLayout container;

    public final AudioCollectionTutorialView tutorialView;

    public TutorialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrowView, LinearLayout container, AudioCollectionTutorialView tutorialView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tutorialView = tutorialView;
    }

    // Static factories for R.layout.dialog_audio_collection_tutorial, as its callers use them.
    public static TutorialBaseBinding bind(android.view.View view) {
        // Binds an already inflated dialog_audio_collection_tutorial view, passing no binding
        // component, and returns the result as the base type.
        return (TutorialBaseBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_audio_collection_tutorial);
    }
}
