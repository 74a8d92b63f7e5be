/*
 * Declares one callback method that receives a TextBooksFragment instance.
 */
package app.ui.dratavia.textbook;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksFragment;

public interface TextBooksCallback {
    void onTextBooksAction(TextBooksFragment textBooksFragment);
}
