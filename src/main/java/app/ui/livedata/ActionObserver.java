package app.ui.livedata;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Observer;

// Runs the action on every change, ignoring the value.
public final class ActionObserver implements Observer {
    public final Function0 observer;

    public ActionObserver(Function0 function0) {
        this.observer = function0;
    }

    /**
     * Null values trigger the action too, since the value is never read.
     */
    @Override
    public final void onChanged(Object obj) {
        Function0 function0 = this.observer;
        function0.invoke();
    }
}
