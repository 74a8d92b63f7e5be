/*
 * Rebuilds the stored session from the repository's preferences. The LogSession is made from the
 * current ID, the previous ID and the timestamp, and the read happens only when call runs.
 */
package app.analytics.session.impl;

import app.logging.session.LogSession;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * セッション読み込みの非同期処理。
 */
public final class SessionLoadCallable implements Callable<LogSession> {

    public final LogSessionRepositoryImpl repository;

    public SessionLoadCallable(LogSessionRepositoryImpl logSessionRepositoryImpl) {
        this.repository = logSessionRepositoryImpl;
    }

    @Override
    public final LogSession call() {
        LogSessionRepositoryImpl repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        String sessionId = repository.getPreference().getSessionId();
        String preSessionId = repository.getPreference().getPreSessionId();
        // If no timestamp is stored, the value is 0. The elapsed time later computed in
        // SessionRotator then equals the full current epoch time.
        long timestamp = repository.getPreference().getPreferences().getLong("sessionTimestamp", 0L);
        // A missing session ID or previous session ID fails here with a null check, before any
        // LogSession is built.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(preSessionId, "preSessionId");
        return new LogSession(sessionId, preSessionId, timestamp);
    }
}
