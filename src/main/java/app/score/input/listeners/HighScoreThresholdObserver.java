/*
 * Observes text input and sets the target MediatorLiveData to whether the parsed number exceeds
 * 990.
 */
package app.score.input.listeners;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

public final class HighScoreThresholdObserver implements Observer {

    public final MediatorLiveData target;

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData target = this.target;
        String str = (String) obj;
        // non-numeric input counts as 0
        Integer value = StringsKt.toIntOrNull(str);
        // The comparison is strict: "990" gives false and "991" true, while "abc" or a number
        // beyond Int range parses to null, so 0, giving false.
        target.setValue(990 < (value == null ? 0 : value.intValue()));
    }

    public HighScoreThresholdObserver(final MediatorLiveData observableObject) {
        this.target = observableObject;
    }
}
