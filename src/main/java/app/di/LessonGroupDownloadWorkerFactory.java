/*
 * Builds the background worker that downloads the contents of one lesson group. Each create call
 * reads four content and progress services from the application component, requires each to be
 * non-null, and combines them into a lesson download use case. It wraps that use case in a
 * group-contents implementation and hands it to the worker with the tracking service and tracker.
 * Because the checks run before anything is built, a missing service makes the factory throw at
 * creation time, and the message names the parameter.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Objects;

import jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker;

import t.a.a.a.training.TrainingHelper;
import t.a.a.a.training.content.LessonContentRepository;
import t.a.a.a.training.content.TrainingContentRepository;
import app.progress.ExternalProgressSource;
import app.progress.ProgressByIdSource;
import app.cache.content.sync.LessonDownloadUseCase;
import app.auth.logout.DownloadLessonGroupContentsImpl;

import kotlin.jvm.internal.Intrinsics;

public class LessonGroupDownloadWorkerFactory implements WorkerAssistedFactory {

    public final AppComponent2 component;

    public LessonGroupDownloadWorkerFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters params) {
        AppComponent2 component2 = this.component;
        // The helper is read here only so the non-null check below can test it, and it is not
        // passed onward.
        TrainingHelper trainingHelper = component2.trainingHelper;
        // The local names follow the use case's constructor parameters, not the supplying
        // component methods, so verifyHashService holds the result of
        // createLessonContentDownloader.
        TrainingContentRepository verifyHashService = component2.createLessonContentDownloader();
        ProgressByIdSource downloadLessonContentService = component2.provideLessonDownloadService();
        LessonContentRepository lessonContentRepository = component2.getLocalLessonContentService();
        ExternalProgressSource downloadMovieService = component2.downloadLessonContent();
        // the module instance has to be present before its provider runs
        Objects.requireNonNull(trainingHelper);
        // Each check throws if its value is null and reports the given string as the missing name.
        Intrinsics.checkNotNullParameter(verifyHashService, "verifyHashService");
        Intrinsics.checkNotNullParameter(downloadLessonContentService, "downloadLessonContentService");
        Intrinsics.checkNotNullParameter(lessonContentRepository, "lessonContentRepository");
        Intrinsics.checkNotNullParameter(downloadMovieService, "downloadMovieService");
        // The four services are passed in the same order as the curriculum worker uses, so both
        // workers rely on the same component providers.
        LessonDownloadUseCase downloadUseCaseFactory = new LessonDownloadUseCase(verifyHashService, downloadLessonContentService, lessonContentRepository, downloadMovieService);
        Intrinsics.checkNotNullParameter(downloadUseCaseFactory, "downloadLessonGroupContentsService");
        // The use case and its wrapper are built new for each worker, so no download state is
        // shared between runs.
        return new LessonGroupDownloadWorker(
                appContext,
                params,
                new DownloadLessonGroupContentsImpl(downloadUseCaseFactory),
                component2.provideTrackingService(),
                component2.provideTracker()
        );
    }
}
