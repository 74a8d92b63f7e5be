/*
 * Creates the audio collection detail view model for a given collection id, passing it the
 * study-record use case from the application component.
 */
package app.di;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailViewModel;

public class AudioCollectionDetailViewModelFactory implements AudioCollectionDetailViewModel.Factory {

    public final AppComponent2 component;

    public AudioCollectionDetailViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public AudioCollectionDetailViewModel create(app.course.model.audio.AudioCollectionId audioCollectionId) {
        // Each call builds a new view model and passes the id through unchanged.
        return new AudioCollectionDetailViewModel(component.provideAudioCollectionStudyRecordUseCase(), audioCollectionId);
    }

}
