package app.auth.logout;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.TorveRiaContentId;
import d1.n.c.j;

/**
 * On a true flag, checks that the review training's hash file exists and continues the check;
 * otherwise yields true.
 */
public final class TorveRiaMapper implements b1.a.i.d.j {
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
        j.e(isTorveRiaContentMissingImpl, "this$0");
        j.e(torveRiaId, "$torveRiaId");
        j.d(aBoolean, "aBoolean");
        // A false flag short-circuits to true without touching the hash file repository.
        if (aBoolean.booleanValue()) {
            // The review training id value is reused as the content id.
            return isTorveRiaContentMissingImpl.hashFileRepository.exists(new ContentId(torveRiaId.value)).p(new TorveRiaDownloadMapper(isTorveRiaContentMissingImpl, torveRiaId));
        }
        return b1.a.i.b.s.u(Boolean.TRUE);
    }
}
