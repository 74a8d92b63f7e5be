/*
 * Forwards each click on its view to a no-argument callback supplied at construction; the view
 * argument is not used.
 */
package app.dratavia.daily.viewer.summary;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddLogClickListener implements View.OnClickListener {
    public final Function0 listener;

    public AddLogClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Function0 onClickAddLogListener = this.listener;

        // Throws if the stored callback is null, so nothing runs.
        Intrinsics.checkNotNullParameter(onClickAddLogListener, "$onClickAddLogListener");
        onClickAddLogListener.invoke();
    }
}
