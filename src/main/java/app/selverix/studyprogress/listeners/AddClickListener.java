/*
 * Click handler that runs the stored onClickAdd function each time its view is clicked.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddClickListener implements View.OnClickListener {
    public final /* synthetic */ Function0 onClickAdd;

    public AddClickListener(Function0 onClickAdd) {
        this.onClickAdd = onClickAdd;
    }

    @Override
    public final void onClick(View view) {
        Function0 onClickAdd = this.onClickAdd;
        // A null function fails this check before anything is invoked.
        Intrinsics.checkNotNullParameter(onClickAdd, "$onClickAdd");
        onClickAdd.invoke();
    }
}
