/*
 * Gives one entry point to the lesson, review and audio track content use cases: reading
 * downloaded content, checking whether a download is needed, starting a download, and reading the
 * network type. Each method hands its arguments to one use case call and returns that result
 * unchanged, and the class keeps no state of its own. The lesson download check and the download
 * statuses are exposed as public properties, so callers reach those use cases directly instead of
 * through wrapper methods.
 */
package app.training.download

import app.download.usecase.DownloadAudioTrackUseCase
import app.download.usecase.DownloadLessonContentUseCase
import app.download.usecase.DownloadTorveRiaContentUseCase
import app.download.usecase.GetAudioTrackContentUseCase
import app.download.usecase.GetDownloadStatusesUseCase
import app.download.usecase.GetLessonContentUseCase
import app.download.usecase.GetTorveRiaContentUseCase
import app.download.usecase.IsAudioTrackContentMissingUseCase
import app.download.usecase.IsLessonContentMissingUseCase
import app.download.usecase.IsTorveRiaContentMissingUseCase
import app.network2.NetworkType
import app.network2.NetworkTypeSource
import app.progress.Progress
import t.a.a.a.training.content.AudioTrackId
import t.a.a.a.training.content.LessonContent
import t.a.a.a.training.content.LessonId
import t.a.a.a.training.content.TorveRiaContent
import t.a.a.a.training.content.TorveRiaContentId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The use cases are grouped by role in the order load, download, then check, each for lesson,
 * review and audio track content.
 */
class TrainingContentRepository(
    private val loadLessonContentUseCase: GetLessonContentUseCase,
    private val loadTorveRiaContentUseCase: GetTorveRiaContentUseCase,
    private val loadAudioTrackContentUseCase: GetAudioTrackContentUseCase,

    private val downloadLessonContentUseCase: DownloadLessonContentUseCase,
    private val downloadTorveRiaContentUseCase: DownloadTorveRiaContentUseCase,
    private val downloadAudioTrackContentUseCase: DownloadAudioTrackUseCase,

    val shouldDownloadLessonContentUseCase: IsLessonContentMissingUseCase,
    private val shouldDownloadTorveRiaContentUseCase: IsTorveRiaContentMissingUseCase,
    private val shouldDownloadAudioTrackContentUseCase: IsAudioTrackContentMissingUseCase,

    private val getNetworkTypeService: NetworkTypeSource,
    val getDownloadStatusesUseCase: GetDownloadStatusesUseCase,
) {
    /**
     * The downloaded lesson's content, read from local storage.
     */
    fun loadLessonContent(lessonId: LessonId): Single<LessonContent> =
        loadLessonContentUseCase.getLessonContent(lessonId = lessonId)

    /**
     * The downloaded review content, read from local storage.
     */
    fun loadTorveRiaContent(torveRiaId: TorveRiaContentId): Single<TorveRiaContent> =
        loadTorveRiaContentUseCase.getTorveRiaContent(torveRiaId = torveRiaId)

    /** Whether the review's content is missing or outdated, so that it must be downloaded before use. */
    fun shouldDownloadTorveRiaContent(torveRiaId: TorveRiaContentId): Single<Boolean> =
        shouldDownloadTorveRiaContentUseCase.isTorveRiaContentMissing(torveRiaId = torveRiaId)

    /**
     * The current connection type, for deciding whether a download may start.
     */
    fun getNetworkType(): Single<NetworkType> = getNetworkTypeService.observeNetworkType()

    /** The downloaded audio track's content (its json and folder). */
    fun loadAudioTrackContent(audioTrackId: AudioTrackId): Single<t.a.a.a.training.content.AudioTrackContent> =
        loadAudioTrackContentUseCase.getAudioTrackContent(audioTrackId)

    /**
     * Returns an Observable of Progress rather than a Single, so callers can receive several
     * progress values over the course of one download. zipPath is passed through as given; this
     * class neither builds nor checks it.
     */
    fun downloadAudioTrackContent(
        audioTrackId: AudioTrackId,
        zipPath: String,
    ): Observable<Progress> =
        downloadAudioTrackContentUseCase.downloadAudioTrack(
            audioTrackId = audioTrackId,
            zipPath = zipPath,
        )

    /**
     * Callers can use this check to decide whether to call downloadAudioTrackContent before
     * loadAudioTrackContent; nothing in this class enforces that order.
     */
    fun shouldDownloadAudioTrack(
        audioTrackId: AudioTrackId,
    ): Single<Boolean> =
        shouldDownloadAudioTrackContentUseCase.isAudioTrackContentMissing(
            audioTrackId = audioTrackId,
        )
}
