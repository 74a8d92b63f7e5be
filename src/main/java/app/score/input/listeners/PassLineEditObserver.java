/*
 * Observes text input and sets the target MediatorLiveData to whether its integer value is above
 * 495.
 */
package app.score.input.listeners;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

public final class PassLineEditObserver implements Observer {

    public final MediatorLiveData target;

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData target = this.target;
        String str = (String) obj;
        // non-numeric input counts as 0
        Integer value = StringsKt.toIntOrNull(str);
        // The comparison is strict: "495" gives false and "496" true, while empty or overflowing
        // text parses to null and counts as 0.
        target.setValue(495 < (value == null ? 0 : value.intValue()));
    }

    public PassLineEditObserver(final MediatorLiveData observableObject) {
        this.target = observableObject;
    }
}
