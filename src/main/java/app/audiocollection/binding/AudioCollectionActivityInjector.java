/*
 * Declares a single method, inject, which takes an AudioCollectionActivity; implementing types
 * supply what it does.
 */
package app.audiocollection.binding;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionActivity;

public interface AudioCollectionActivityInjector {

    void inject(AudioCollectionActivity activity);
}
