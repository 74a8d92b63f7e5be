package app.audio.usecase;

import b1.a.i.d.j;

import d1.f;

import app.gender.UserProfile;

public final class DownloadPairMapper implements j {
    /**
     * The mapper holds no state, so one shared instance serves every call.
     */
    public static final DownloadPairMapper INSTANCE = new DownloadPairMapper();

    // Flattens ((first, second), profile) into a triple
    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        d1.c pair = (d1.c) obj;
        d1.c inner = (d1.c) pair.f;
        UserProfile profile = (UserProfile) pair.g;
        return new f<>(inner.f, inner.g, profile);
    }
}
