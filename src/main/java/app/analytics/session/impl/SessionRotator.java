/*
 * Decides whether a loaded LogSession has expired. If it has, a new session is built and saved
 * through the repository's update, and that result is returned. Otherwise an already-completed
 * empty Completable is returned. As an RxJava function, it takes the session in and hands back the
 * work to run next.
 */
package app.analytics.session.impl;

import app.logging.session.LogSession;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

/**
 * セッションIDのローテーション処理。
 *
 * セッションが、タイムスタンプ + SESSION_TIMEOUT_MILLIS を超えている場合は、セッションIDを再作成して保存する。
 */
public final class SessionRotator implements Function {

    public final RefreshSessionUseCaseImpl useCase;

    public SessionRotator(RefreshSessionUseCaseImpl refreshSessionUseCaseImpl) {
        this.useCase = refreshSessionUseCaseImpl;
    }

    @Override
    public final Object apply(Object obj) {
        RefreshSessionUseCaseImpl useCase = this.useCase;
        LogSession logSession = (LogSession) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(logSession, "logSession");
        // The comparison is strictly greater than. With a timeout of 1000 ms and a timestamp of
        // 5000, a check at 6000 keeps the session and a check at 6001 rotates it.
        if (System.currentTimeMillis() - logSession.getTimestamp() > RefreshSessionUseCaseImpl.Companion.getSESSION_TIMEOUT_MILLIS()) {
            long currentTimeMillis = System.currentTimeMillis();
            // The new ID is a random UUID joined to the creation time, and that same time becomes
            // the new session's timestamp.
            String str = java.util.UUID.randomUUID().toString() + "_" + currentTimeMillis;
            // 現在のセッションIDを前回のセッションIDとして引き継ぐ
            String str2 = logSession.getSessionId();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "sessionId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "preSessionId");
            LogSession logSession3 = new LogSession(str, str2, currentTimeMillis);
            return useCase.getRepository().update(logSession3);
        }
        return CompletableEmpty.INSTANCE;
    }
}
