/*
 * LiveData observer that sets a visibility value from a message list: visible when the list is
 * empty, gone otherwise.
 */
package app.chat.model.system;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class StarListEmptyObserver implements androidx.lifecycle.Observer {
    public final MediatorLiveData visibility;

    @Override
    public final void onChanged(Object value) {
        MutableLiveData visibility = this.visibility;
        // The list must not be null, because isEmpty is called on it directly.
        List messages = (List) value;
        Intrinsics.checkNotNullParameter(visibility, "$this_apply");
        // Example: an empty list gives View.VISIBLE and a one-item list gives View.GONE. setValue
        // applies at once, as observers run on the main thread.
        visibility.setValue(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public StarListEmptyObserver(MediatorLiveData visibility) {
        this.visibility = visibility;
    }
}
