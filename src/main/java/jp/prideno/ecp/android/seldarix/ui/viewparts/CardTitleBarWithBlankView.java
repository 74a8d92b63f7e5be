/*
 * A title bar that shows its title as Japanese text with blanks. setTitle turns each "<blk></blk>"
 * marker into an empty slot between text pieces and hands the rows to the inner TextWithBlankView.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;

import jp.studysapurienglish.everyday.R;

import app.databinding.TextWithBlankBinding;
import app.section.list.TitleBarTextItem;
import app.section.list.TitleBarEmptyItem;
import app.section.list.SectionRow;

public class CardTitleBarWithBlankView extends LinearLayout {

    public TextWithBlankBinding binding;

    public CardTitleBarWithBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.viewparts_card_title_bar_quiz_with_blank, this);

        TextWithBlankView textWithBlankView = (TextWithBlankView) findViewById(R.id.title_text_with_blank_view);
        if (textWithBlankView == null) {
            String resourceName = getResources().getResourceName(R.id.title_text_with_blank_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new TextWithBlankBinding(this, textWithBlankView);

        binding.textWithBlankView.setLang(TextWithBlankView.Language.JA);
    }

    public void setTitle(String title) {
        TextWithBlankView textView = binding.textWithBlankView;

        String blankTag = "<blk></blk>";
        // The title must be non-null. The tag has no regex metacharacters, so split matches it
        // literally.
        String[] titles = title.split(blankTag);
        ArrayList<SectionRow> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            String t = titles[i];
            // Empty pieces add no text item, but the gap after them is kept: "A<blk></blk>B" gives
            // text, blank, text, while "<blk></blk>B" splits to ["", "B"] and gives blank, text.
            if (!t.equals("")) {
                TitleBarTextItem text =
                        new TitleBarTextItem(this, t);
                list.add(text);
            }
            // A blank goes between consecutive pieces, never after the last one.
            if (i != titles.length - 1) {
                TitleBarEmptyItem space =
                        new TitleBarEmptyItem(this);
                list.add(space);
            }
        }
        textView.setUpView(list);
    }
}
