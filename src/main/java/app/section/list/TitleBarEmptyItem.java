/*
 * A section row with empty text that always reports itself enabled; the view passed to the
 * constructor is not kept.
 */
package app.section.list;

import jp.prideno.ecp.android.seldarix.ui.viewparts.CardTitleBarWithBlankView;

public class TitleBarEmptyItem implements SectionRow {
    public TitleBarEmptyItem(CardTitleBarWithBlankView view) {}

    @Override
    public String getText() {
        return "";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
