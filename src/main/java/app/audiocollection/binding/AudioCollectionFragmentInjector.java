/*
 * Declares a single method, inject, which takes an AudioCollectionFragment; implementing types
 * supply what it does.
 */
package app.audiocollection.binding;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment;

public interface AudioCollectionFragmentInjector {

    void inject(AudioCollectionFragment fragment);
}
