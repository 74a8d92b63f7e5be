/*
 * RxJava error consumer that reports each throwable it receives to the analytics tracker, tagged
 * with a one-element list naming the application class.
 */
package app.di;

import app.analytics2.AnalyticsTracker;
import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.EcpApplication;

public final class ErrorTrackingConsumer implements Consumer {

    public final AnalyticsTracker tracker;

    public ErrorTrackingConsumer(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        AnalyticsTracker tracker2 = this.tracker;
        // The cast throws ClassCastException for any value that is not a Throwable, so this
        // consumer belongs only where errors are delivered.
        Throwable it = (Throwable) obj;
        int i = EcpApplication.appState;
        Intrinsics.checkNotNullParameter(tracker2, "$tracker");
        Intrinsics.checkNotNullExpressionValue(it, "throwable");
        tracker2.logException(it, CollectionsKt.listOf("EcpApplication"));
    }
}
