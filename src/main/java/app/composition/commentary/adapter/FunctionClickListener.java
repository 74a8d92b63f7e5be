package app.composition.commentary.adapter;

import android.view.View;

import d1.n.b.l;

public final class FunctionClickListener implements View.OnClickListener {
    public final l listener;

    public FunctionClickListener(l listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Unlike the item listeners, this passes the clicked view itself to f.
        listener.f(v);
    }
}
