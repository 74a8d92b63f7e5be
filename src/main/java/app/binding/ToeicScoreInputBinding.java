/*
 * Abstract binding for the TOEIC score input fragment layout, holding its input fields, images,
 * buttons, confetti and Lottie animation views, plus a ToeicScoreInputViewModel that subclasses
 * set through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView;
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputViewModel;

public abstract class ToeicScoreInputBinding extends ViewDataBinding {
    public final Button button;
    public final ConfettiView confetti;
    public final EditText inputField;
    public final LottieAnimationView lottieView;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final EditText secondInputField;
    public final ImageView secondImageView;
    public final Button submitButton;
    public final TextView statusText;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public ToeicScoreInputViewModel viewModel;
    public static final int NONE = 0;

    public abstract void setViewModel(ToeicScoreInputViewModel toeicScoreInputViewModel);

    /**
     * Parameters map to fields by position: button is the first Button and submitButton the
     * second, inputField and secondInputField are the first and second EditText, and statusText is
     * the fourth TextView parameter.
     */
    public ToeicScoreInputBinding(Object obj, View view, int i, LinearLayout linearLayout, ConfettiView confettiView, RelativeLayout relativeLayout, LottieAnimationView lottieAnimationView, Button button, ImageView imageView, EditText editText, TextView textView, ImageView imageView2, EditText editText2, TextView textView2, Button button2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.confetti = confettiView;
        this.relativeLayout = relativeLayout;
        this.lottieView = lottieAnimationView;
        this.button = button;
        this.imageView = imageView;
        this.inputField = editText;
        this.secondImageView = imageView2;
        this.secondInputField = editText2;
        this.submitButton = button2;
        this.statusText = textView4;
    }

    // Static factories for R.layout.fragment_toeic_score_input, as its callers use them.
    public static ToeicScoreInputBinding bind(android.view.View view) {
        // The view must have been inflated from fragment_toeic_score_input, because a binding of
        // any other type makes this cast throw ClassCastException.
        return (ToeicScoreInputBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_toeic_score_input);
    }
}
