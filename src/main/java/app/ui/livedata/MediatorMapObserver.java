/*
 * It uses setValue, which takes effect at once but must run on the main thread. A null input is
 * skipped and leaves the mediator's last value in place, while a null result from func is still
 * set.
 */
package app.ui.livedata;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

// Maps each non-null value through the function and sets the result on the mediator.
public final class MediatorMapObserver implements Observer {
    public final MediatorLiveData mediator;
    public final Function1 func;

    public MediatorMapObserver(MediatorLiveData mediatorLiveData, Function1 oneArgFunction) {
        this.mediator = mediatorLiveData;
        this.func = oneArgFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData mediatorLiveData = this.mediator;
        Function1 oneArgFunction = this.func;
        if (obj != null) {
            // For example, a func that doubles its input turns 4 into 8 on the mediator.
            mediatorLiveData.setValue(oneArgFunction.invoke(obj));
        }
    }
}
