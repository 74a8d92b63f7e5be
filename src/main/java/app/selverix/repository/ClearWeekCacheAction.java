/*
 * Completable source that, when subscribed, empties every entry of the repository's expiring
 * weekly-report cache and then signals completion. The request cache of in-flight calls is left as
 * it is.
 */
package app.selverix.repository;

public final class ClearWeekCacheAction implements io.reactivex.rxjava3.core.CompletableOnSubscribe {

    public final SelveRixRepository selveRixRepository;

    public ClearWeekCacheAction(SelveRixRepository selveRixRepository) {
        this.selveRixRepository = selveRixRepository;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter statusCallback) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selveRixRepository, "this$0");
        selveRixRepository.expiresCache.items.clear();
        statusCallback.onComplete();
    }
}
