/*
 * Callback interface through which a TrademarkFragment is handed to whatever implements it.
 */
package app.ui.trademark;

import jp.prideno.ecp.android.ui.trademark.TrademarkFragment;

public interface TrademarkListener {

    void attachTrademark(TrademarkFragment trademarkFragment);

}
