/*
 * Forwards every LiveData change, null included, to the Kotlin function and discards its return
 * value. NonNullObserver is the variant that drops nulls.
 */
package app.ui.livedata;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class LambdaObserver implements Observer {
    public final Function1 observer;

    public LambdaObserver(Function1 oneArgFunction) {
        this.observer = oneArgFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 oneArgFunction = this.observer;
        oneArgFunction.invoke(obj);
    }
}
