/*
 * Starts the missing-content check for one content id, asking the hash file repository whether a
 * hash file exists before handing that result to TorveRiaDownloadMapper.
 */
package app.auth.logout;

import io.reactivex.rxjava3.core.SingleSource;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.TorveRiaContentId;
import kotlin.jvm.internal.Intrinsics;

public final class TorveRiaMapper implements io.reactivex.rxjava3.functions.Function<Boolean, SingleSource<Boolean>> {
    public final IsTorveRiaContentMissingImpl owner;
    public final TorveRiaContentId torveRiaId;

    public TorveRiaMapper(IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl, TorveRiaContentId torveRiaContentId) {
        this.owner = isTorveRiaContentMissingImpl;
        this.torveRiaId = torveRiaContentId;
    }

    @Override
    public final SingleSource<Boolean> apply(Boolean o) {
        IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl = this.owner;
        TorveRiaContentId torveRiaId = this.torveRiaId;
        Boolean aBoolean = o;
        Intrinsics.checkNotNullParameter(isTorveRiaContentMissingImpl, "this$0");
        Intrinsics.checkNotNullParameter(torveRiaId, "$torveRiaId");
        Intrinsics.checkNotNullExpressionValue(aBoolean, "aBoolean");
        // With true the chain goes on: a false from exist() gives true, and a true from exist()
        // leads to find and save, so a successful save gives false.
        if (aBoolean.booleanValue()) {
            return isTorveRiaContentMissingImpl.getHashFileRepository().exist(new ContentId(torveRiaId.getRawValue())).flatMap(new TorveRiaDownloadMapper(isTorveRiaContentMissingImpl, torveRiaId));
        }
        // With false the content is reported missing at once.
        return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
    }
}
