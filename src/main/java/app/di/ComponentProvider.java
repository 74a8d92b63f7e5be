/*
 * Stores the application component for the audio collection presenter's listener type, with no
 * methods added.
 */
package app.di;

import app.playback.controller.PlayAudioCollectionPresenter.PlayAudioCollectionPresenterListener;

public class ComponentProvider implements PlayAudioCollectionPresenterListener {

    public final AppComponent2 component;

    public ComponentProvider(AppComponent2 component) {
        this.component = component;
    }

}
