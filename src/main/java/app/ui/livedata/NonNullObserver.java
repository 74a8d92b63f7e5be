/*
 * Passes each non-null LiveData value to the function. A null change is dropped, so the function
 * never learns that a value was cleared.
 */
package app.ui.livedata;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class NonNullObserver implements Observer {
    public final Function1 observer;

    public NonNullObserver(Function1 oneArgFunction) {
        this.observer = oneArgFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 oneArgFunction = this.observer;
        if (obj != null) {
            oneArgFunction.invoke(obj);
        }
    }
}
