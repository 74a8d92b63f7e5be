/*
 * Turns a tap on a menu entry into a callback: each click passes the ChatDetailMenuItem captured
 * at construction to the stored function and ignores which view was tapped.
 */
package app.chat.detail.menu;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class ViewModelClickListener implements View.OnClickListener {

    public final Function1 listener;

    public final ChatDetailMenuItem viewModel;

    public ViewModelClickListener(final Function1 listener, final ChatDetailMenuItem viewModel) {
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(final View view) {
        listener.invoke(viewModel);
    }
}
