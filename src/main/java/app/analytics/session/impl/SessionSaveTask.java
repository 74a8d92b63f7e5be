/*
 * Saves a LogSession into the repository's preferences as three separate entries: the session ID,
 * the previous session ID and the timestamp. These are the same keys that SessionLoadCallable
 * reads back. As an RxJava Action, the writes happen only when run is called.
 */
package app.analytics.session.impl;

import android.content.SharedPreferences;

import app.logging.session.LogSession;
import app.prefs.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * セッション保存の非同期処理。
 */
public final class SessionSaveTask implements io.reactivex.rxjava3.functions.Action {
    public final LogSessionRepositoryImpl store;
    public final LogSession logSession;

    public SessionSaveTask(LogSessionRepositoryImpl logSessionRepositoryImpl, LogSession logSession) {
        this.store = logSessionRepositoryImpl;
        this.logSession = logSession;
    }

    @Override
    public final void run() {
        LogSessionRepositoryImpl repository = this.store;
        LogSession logSession = this.logSession;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(logSession, "$logSession");
        PrefsStore prefsStore = repository.getPreference();
        String sessionId = logSession.getSessionId();
        Objects.requireNonNull(prefsStore);
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Each value is written through its own editor and its own apply call. The three keys are
        // therefore updated one after another, not together in one commit.
        SharedPreferences.Editor m = prefsStore.openEditor();
        m.putString("sessionId", sessionId);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write failed.
        m.apply();
        PrefsStore prefsStore2 = repository.getPreference();
        String preSessionId = logSession.getPreSessionId();
        Objects.requireNonNull(prefsStore2);
        Intrinsics.checkNotNullParameter(preSessionId, "preSessionId");
        SharedPreferences.Editor m2 = prefsStore2.openEditor();
        m2.putString("preSessionId", preSessionId);
        m2.apply();
        PrefsStore prefsStore3 = repository.getPreference();
        long time = logSession.getTimestamp();
        SharedPreferences.Editor m3 = prefsStore3.openEditor();
        // Stored as a long under the key that SessionLoadCallable reads, where a missing value
        // defaults to 0.
        m3.putLong("sessionTimestamp", time);
        m3.apply();
    }
}
