/*
 * Hands each click to a stored one-argument Kotlin function, passing the clicked view itself. The
 * function's result is dropped.
 */
package app.composition.commentary.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 listener;

    public FunctionClickListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.invoke(v);
    }
}
