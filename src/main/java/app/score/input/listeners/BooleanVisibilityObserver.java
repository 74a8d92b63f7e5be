/*
 * Turns each Boolean it observes into a View visibility and stores it in the target
 * MediatorLiveData.
 */
package app.score.input.listeners;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class BooleanVisibilityObserver implements Observer {

    public final MediatorLiveData target;

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData target = this.target;
        Boolean bool = (Boolean) obj;
        // true gives View.VISIBLE and false gives View.GONE, never INVISIBLE; setValue must run on
        // the main thread.
        target.setValue(bool.booleanValue() ? View.VISIBLE : View.GONE);
    }

    public BooleanVisibilityObserver(final MediatorLiveData observableObject) {
        this.target = observableObject;
    }
}
