/*
 * Forwards a click to a stored one-argument Kotlin function, passing the text item fixed at
 * construction rather than the clicked view.
 */
package app.commentary.item;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SoundButtonClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final CompositionTextViewHolder.TextItem item;

    public SoundButtonClickListener(Function1 listener, CompositionTextViewHolder.TextItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The function's return value is discarded.
        listener.invoke(item);
    }
}
