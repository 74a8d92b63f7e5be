/*
 * Builds the background worker that bulk-downloads audio collection content whenever the work
 * framework calls create. Each call reads the audio collection and training content repositories,
 * the tracking service and the tracker from the stored application component. It wraps the two
 * repositories in a new download use case and passes everything, with the framework's context and
 * parameters, to the worker.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker;

import app.audio.usecase.download.DownloadBulkAudioCollectionContentUseCase;

public class AudioCollectionBulkDownloadWorkerFactory implements WorkerAssistedFactory {

    public final AppComponent2 component;

    public AudioCollectionBulkDownloadWorkerFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters params) {
        AppComponent2 component2 = this.component;
        // Each call builds a new use case, so no download state is shared between workers.
        return new AudioCollectionBulkDownloadWorker(appContext, params,
                new DownloadBulkAudioCollectionContentUseCase(
                        component2.provideAudioCollectionRepository(),
                        component2.provideTrainingContentRepository()
                ),
                component2.provideTrackingService(),
                component2.provideTracker()
        );
    }
}
