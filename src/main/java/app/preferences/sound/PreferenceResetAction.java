package app.preferences.sound;

import b1.a.i.b.b;
import b1.a.i.b.d;
import b1.a.i.e.e.a.d.a;
import d1.n.c.Intrinsics;

public final class PreferenceResetAction implements d {
    public final MovieSoundPreference $host;

    public PreferenceResetAction(MovieSoundPreference movieSoundPreference) {
        this.$host = movieSoundPreference;
    }

    @Override // b1.a.i.b.d
    public final void a(b emitter) {
        MovieSoundPreference movieSoundPreference = this.$host;
        Intrinsics.e(movieSoundPreference, "this$0");
        // Clears all stored keys before signalling the emitter, so completion always follows the
        // clear.
        movieSoundPreference.openEditor().clear().apply();
        ((a) emitter).b();
    }
}
