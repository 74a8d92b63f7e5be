package app.auth.logout;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.TorveRiaContentId;
import kotlin.jvm.internal.Intrinsics;

/**
 * On a true flag, checks that the review training's hash file exists and continues the check;
 * otherwise yields true.
 */
public final class TorveRiaMapper implements io.reactivex.rxjava3.functions.Function {
    public final IsTorveRiaContentMissingImpl owner;
    public final TorveRiaContentId torveRiaId;

    public TorveRiaMapper(IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl, TorveRiaContentId torveRiaContentId) {
        this.owner = isTorveRiaContentMissingImpl;
        this.torveRiaId = torveRiaContentId;
    }

    @Override
    public final Object apply(Object o) {
        IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl = this.owner;
        TorveRiaContentId torveRiaId = this.torveRiaId;
        Boolean aBoolean = (Boolean) o;
        Intrinsics.checkNotNullParameter(isTorveRiaContentMissingImpl, "this$0");
        Intrinsics.checkNotNullParameter(torveRiaId, "$torveRiaId");
        Intrinsics.checkNotNullExpressionValue(aBoolean, "aBoolean");
        // A false flag short-circuits to true without touching the hash file repository.
        if (aBoolean.booleanValue()) {
            // The review training id value is reused as the content id.
            return isTorveRiaContentMissingImpl.hashFileRepository.exists(new ContentId(torveRiaId.value)).p(new TorveRiaDownloadMapper(isTorveRiaContentMissingImpl, torveRiaId));
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
    }
}
