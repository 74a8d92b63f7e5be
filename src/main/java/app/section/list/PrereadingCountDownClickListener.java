/*
 * Reads the countdown view's optional skip callback at click time and calls it if one is set; with
 * no callback assigned, a click does nothing.
 */
package app.section.list;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.viewparts.PrereadingCountDownView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrereadingCountDownClickListener implements View.OnClickListener {
    public final PrereadingCountDownView view;

    @Override
    public final void onClick(View clicked) {
        // The field is copied into a local so that the null check and the call use the same value.
        Function0<Unit> onSkipListener = view.onSkipListener;
        if (onSkipListener != null) {
            onSkipListener.invoke();
        }
    }

    public PrereadingCountDownClickListener(PrereadingCountDownView view) {
        this.view = view;
    }
}
