/*
 * Loads the resource of every SoundEffect into the shared static sound pool with priority 1 and
 * stores each returned sound id on its effect. The pool must be assigned before run; otherwise the
 * first iteration throws an uninitialized-property exception and no effect gets an id.
 */
package app.preferences.sound;

import android.app.Application;
import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPoolLoader implements Runnable {
    public final Application $application;

    public SoundPoolLoader(Application application) {
        this.$application = application;
    }

    @Override
    public final void run() {
        Application application = this.$application;
        Intrinsics.checkNotNullParameter(application, "$application");
        for (SoundEffect soundEffect : SoundEffect.values()) {
            SoundPool soundPool = SoundEffect.soundPool;
            if (soundPool != null) {
                soundEffect.setSoundId(soundPool.load(application, soundEffect.getResourceId(), 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
            }
        }
    }
}
