/*
 * Decides for a given content id whether its content is missing, by fetching and saving the stored
 * hash file when the incoming flag is true.
 */
package app.auth.logout;

import io.reactivex.rxjava3.core.SingleSource;

import app.room.model.ValueObject;
import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.TorveRiaContentId;
import kotlin.jvm.internal.Intrinsics;

public final class TorveRiaDownloadMapper implements io.reactivex.rxjava3.functions.Function<Boolean, SingleSource<Boolean>> {
    public final IsTorveRiaContentMissingImpl owner;
    public final TorveRiaContentId torveRiaId;

    public TorveRiaDownloadMapper(IsTorveRiaContentMissingImpl isTorveRiaContentMissingImpl, TorveRiaContentId torveRiaContentId) {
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
        // With true, the hash file is found under a ContentId with the same raw value and given to
        // HashFileMapper; a successful save then yields false and a failed save true.
        if (aBoolean.booleanValue()) {
            return isTorveRiaContentMissingImpl.getHashFileRepository().find(new ContentId(torveRiaId.getRawValue())).flatMap(new HashFileMapper(isTorveRiaContentMissingImpl));
        }
        // With false, the content counts as missing and the result is true without any lookup.
        return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
    }
}
