/*
 * onChanged ignores its argument and reads both current values fresh. Either value can be null
 * when its source has not been set yet.
 */
package app.ui.livedata;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

// Publishes the combination of both sources' current values whenever one of them changes.
public final class CombineLatestMediator implements Observer {
    public final MediatorLiveData mediator;
    public final Function2 func;
    public final LiveData source;
    public final LiveData source2;

    public CombineLatestMediator(MediatorLiveData mediatorLiveData, Function2 twoArgFunction, LiveData liveData, LiveData liveData2) {
        this.mediator = mediatorLiveData;
        this.func = twoArgFunction;
        this.source = liveData;
        this.source2 = liveData2;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData mediatorLiveData = this.mediator;
        Function2 twoArgFunction = this.func;
        LiveData liveData = this.source;
        LiveData liveData2 = this.source2;
        // postValue can be called from any thread and sets the value later on the main thread, so
        // several posts made before then collapse into the last. For example, with a summing func
        // and values 2 and 3, it posts 5.
        mediatorLiveData.postValue(twoArgFunction.invoke(liveData.getValue(), liveData2.getValue()));
    }
}
