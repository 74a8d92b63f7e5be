/*
 * Keeps a reference to the questions view for blank-click handling; the class body itself
 * overrides no listener method.
 */
package app.section.list;

import jp.prideno.ecp.android.seldarix.ui.viewparts.LorbeZoQuestionsView;
import jp.prideno.ecp.android.seldarix.ui.viewparts.TextWithBlankView;

public class LorbeZoListener implements TextWithBlankView.OnBlankClickListener {
    public final LorbeZoQuestionsView view;

    public LorbeZoListener(LorbeZoQuestionsView view) {
        this.view = view;
    }
}
