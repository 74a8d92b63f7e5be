/*
 * Subclasses receive messages through onMessage. target is a weak reference, so the handler never
 * keeps that object alive, and getTarget returns null once the reference is unset or collected.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Vector;

// Runs on the main looper; while paused, incoming messages are copied into a queue and resent by flush().
public abstract class DeferredHandler<T> extends Handler {
    @Nullable
    public WeakReference<T> target;
    public boolean paused;
    public final Vector<Message> pending = new Vector<>();

    public DeferredHandler() {
        super(Looper.getMainLooper());
    }

    @Nullable
    public T getTarget() {
        return target != null ? target.get() : null;
    }

    public final void flush() {
        // The flag is cleared first so that resent messages reach onMessage instead of being
        // queued again. They join the back of the main queue in the order they arrived.
        paused = false;
        while (pending.size() > 0) {
            Message message = pending.elementAt(0);
            pending.removeElementAt(0);
            sendMessage(message);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        if (paused) {
            // The message is copied because the looper recycles the original once handleMessage
            // returns.
            Message copy = Message.obtain();
            copy.copyFrom(message);
            pending.add(copy);
        } else {
            onMessage(message);
        }
    }

    public abstract void onMessage(Message message);
}
