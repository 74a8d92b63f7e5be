package app.auth.clear.action;

import b1.a.i.b.CompletableEmitter;
import b1.a.i.b.CompletableOnSubscribe;

import d1.n.c.Intrinsics;

public final class ClearTokenCompletable implements CompletableOnSubscribe {
    public final AutoLoginTokenHolder owner;

    public ClearTokenCompletable(AutoLoginTokenHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void a(CompletableEmitter emitter) {
        AutoLoginTokenHolder this$0 = owner;
        Intrinsics.e(this$0, "this$0");
        // clear runs first, so b() on the emitter is reached only after clear has returned.
        this$0.tokenRepository.clear();
        ((b1.a.i.e.e.a.d.a) emitter).b();
    }
}
