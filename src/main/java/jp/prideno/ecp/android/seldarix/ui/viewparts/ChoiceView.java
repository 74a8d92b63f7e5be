/*
 * A single-answer choice whose look follows three flags: answered, correct and gave up.
 * onCreateDrawableState merges a custom state attribute for each flag that is set, so drawable
 * selectors on this view can style it. The answered and correct setters refresh that state right
 * away.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

import app.databinding.TitleTextHolder;

public class ChoiceView extends FrameLayout {

    /**
     * One-element state sets passed to mergeDrawableStates; each holds the custom attribute a
     * selector can match.
     */
    public static final int[] STATE_ANSWERED =
            {R.attr.state_answered};
    public static final int[] STATE_CORRECT =
            {R.attr.state_correct};
    public static final int[] STATE_GIVE_UP =
            {R.attr.state_giveup};

    public TitleTextHolder binding;

    /**
     * All start false, so a fresh choice carries no extra drawable state.
     */
    public boolean isAnswered = false;
    public boolean isCorrect = false;
    public boolean isGiveUp = false;

    public ChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.view_choice, this);

        TextView choiceTextView = (TextView) findViewById(R.id.choice_text_view);
        if (choiceTextView == null) {
            String resourceName = getResources().getResourceName(R.id.choice_text_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new TitleTextHolder(this, choiceTextView);
    }

    public void setChoiceText(String text) {
        binding.titleText.setText(text);
    }

    public String getChoiceText() {
        return binding.titleText.getText().toString();
    }

    public boolean getIsAnswered() {
        return isAnswered;
    }

    public boolean getIsCorrect() {
        return isCorrect;
    }

    public boolean getIsGiveUp() {
        return isGiveUp;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Three extra slots are reserved because up to three states can be merged, and
        // mergeDrawableStates writes into free slots of this array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 3);
        if (isAnswered) {
            mergeDrawableStates(drawableState, STATE_ANSWERED);
        }
        if (isCorrect) {
            mergeDrawableStates(drawableState, STATE_CORRECT);
        }
        if (isGiveUp) {
            mergeDrawableStates(drawableState, STATE_GIVE_UP);
        }
        return drawableState;
    }

    public void setIsAnswered(boolean answered) {
        isAnswered = answered;
        // refreshDrawableState makes the view call onCreateDrawableState again and update its
        // drawables.
        refreshDrawableState();
    }

    public void setIsCorrect(boolean correct) {
        isCorrect = correct;
        refreshDrawableState();
    }

    public void setIsGiveUp(boolean isGiveUp) {
        this.isGiveUp = isGiveUp;
    }
}
