/*
 * A section row showing the text given at construction that always reports itself disabled; the
 * view argument is ignored and only the text is stored.
 */
package app.section.list;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarWithBlankView;

public class TitleBarTextItem implements SectionRow {
    public final String text;

    public TitleBarTextItem(CardTitleBarWithBlankView view, String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
