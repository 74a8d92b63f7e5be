/*
 * A title bar that inflates a single text view, then reads a title and an optional text size from
 * XML attributes and applies them through its own setters. Every setter acts on the bound text
 * view, so binding must be assigned before any of them runs.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

import app.training.injection.StyleableAttrs;
import app.databinding.SingleTextViewBinding;

public class CardTitleBarQuizView extends LinearLayout {

    public SingleTextViewBinding binding;

    public CardTitleBarQuizView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.viewparts_card_title_bar_quiz, this);

        TextView titleTextView = (TextView) findViewById(R.id.title_text_view);
        // Fails fast with a NullPointerException naming the missing id when the layout lacks
        // title_text_view.
        if (titleTextView == null) {
            String resourceName = getResources().getResourceName(R.id.title_text_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new SingleTextViewBinding(this, titleTextView);

        // 属性を読み込む
        TypedArray a = context.obtainStyledAttributes(
                attrs, StyleableAttrs.attrs9524And9549, 0, 0);

        // Index 1 is the title and index 0 the text size, by position in
        // StyleableAttrs.attrs9524And9549; an unset title gives null.
        String title = a.getString(1);
        if (a.hasValue(0)) {
            // getDimension returns pixels; the text_m fallback is not reached here, because this
            // branch runs only when the value is present.
            float textSize = a.getDimension(0,
                    getResources().getDimensionPixelSize(R.dimen.text_m));
            setTextSize(textSize);
        }
        a.recycle();

        // A missing title attribute passes null, which TextView shows as empty text.
        setTitle(title);
    }

    public void setTitle(int titleId) {
        binding.textView.setText(titleId);
    }

    public String getTitle() {
        return binding.textView.getText().toString();
    }

    public void setTitle(String title) {
        binding.textView.setText(title);
    }

    /**
     * The value is applied in pixels (COMPLEX_UNIT_PX), matching what getDimension returns in the
     * constructor.
     */
    public void setTextSize(float dimensionInSp) {
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionInSp);
    }

}
