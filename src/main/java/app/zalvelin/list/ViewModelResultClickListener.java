/*
 * Passes the choice option captured at construction to a callback on each click, without reading
 * the clicked View.
 */
package app.zalvelin.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelResultClickListener implements View.OnClickListener {
    /**
     * May be null; clicks then have no effect.
     */
    public final Function1 action;
    public final ZalveLinOption.Choice viewModel;

    public ViewModelResultClickListener(Function1 function1, ZalveLinOption.Choice choiceOption) {
        this.action = function1;
        this.viewModel = choiceOption;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.action;
        ZalveLinOption.Choice choiceOption = this.viewModel;
        Intrinsics.checkNotNullParameter(choiceOption, "$viewModel");
        if (function1 != null) {
            // The result is cast to Unit and discarded, so a callback that returns any other type
            // fails with ClassCastException.
            Unit unit = (Unit) function1.invoke(choiceOption);
        }
    }
}
