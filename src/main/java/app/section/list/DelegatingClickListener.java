/*
 * Wraps another click listener and passes each click, with the clicked view, straight to it,
 * adding no behaviour of its own.
 */
package app.section.list;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }

    public DelegatingClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
