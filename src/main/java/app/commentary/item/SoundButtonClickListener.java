package app.commentary.item;

import android.view.View;

import d1.n.b.l;

public final class SoundButtonClickListener implements View.OnClickListener {
    public final l listener;
    public final CompositionTextViewHolder.TextItem item;

    public SoundButtonClickListener(l listener, CompositionTextViewHolder.TextItem item) {
        this.listener = listener;
        this.item = item;
    }

    /**
     * Passes the TextItem fixed at construction, not the clicked view, to f.
     */
    @Override
    public void onClick(View v) {
        listener.f(item);
    }
}
