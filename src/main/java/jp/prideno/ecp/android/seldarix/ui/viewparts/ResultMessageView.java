/*
 * A result banner that shows a correct or wrong message string and exposes correctness as a
 * drawable state. isCorrect drives both: setIsCorrect refreshes the drawable state and rewrites
 * the text through updateMessage, which picks correctMessage or wrongMessage.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

import app.databinding.ViewpartsResultMessageBinding;

public class ResultMessageView extends LinearLayout {

    public static final int[] STATE_CORRECT =
            { R.attr.state_correct };

    public ViewpartsResultMessageBinding binding;

    /**
     * String resource ids; the constructor fills in the default correct and wrong messages.
     */
    public int correctMessage;
    public int wrongMessage;

    public boolean isCorrect = false;

    public ResultMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.viewparts_result_message, this);

        TextView resultMessageTextView = (TextView) findViewById(R.id.result_message_text_view);
        if (resultMessageTextView == null) {
            String resourceName = getResources().getResourceName(R.id.result_message_text_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ViewpartsResultMessageBinding(this, resultMessageTextView);

        setOrientation(LinearLayout.HORIZONTAL);

        correctMessage = R.string.result_message__correct;
        wrongMessage = R.string.result_message__wrong;

        // isCorrect is still false here, so a new view shows the wrong message until
        // setIsCorrect(true) is called.
        updateMessage();
    }

    public final void updateMessage() {
        if (isCorrect) {
            binding.textView.setText(correctMessage);
        } else {
            binding.textView.setText(wrongMessage);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the single state that may be merged.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isCorrect) {
            mergeDrawableStates(drawableState, STATE_CORRECT);
        }
        return drawableState;
    }

    /**
     * Stores the id only; the text changes at the next updateMessage, which setIsCorrect runs.
     */
    public void setCorrectMessage(int resId) {
        correctMessage = resId;
    }

    public void setIsCorrect(boolean correct) {
        isCorrect = correct;
        refreshDrawableState();
        updateMessage();
    }

    /**
     * As with setCorrectMessage, the new id shows only after the next updateMessage.
     */
    public void setWrongMessage(int resId) {
        wrongMessage = resId;
    }

}
