/*
 * Drives the audio collection screen: on each resume it loads the collection with its study record
 * and user profile, and separately queries the bulk download status, turning both into LiveData
 * the fragment binds to. The track rows come from a MediatorLiveData that merges the tracks, the
 * profile and the current AudioTrackSelection through AudioTrackListMerger, so once all three have
 * values any change to one rebuilds every row. Taps go through selectItem, which moves the
 * selection from Default to StartOnly to Range, and startAudioTrack turns the current state into a
 * session id. Every Rx subscription is added to compositeDisposable and disposed together in
 * onCleared.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.gender.UserProfile
import app.course.model.audio.AudioCollection
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.track.AudioTrack
import app.course.model.audio.track.AudioTrackId
import app.audio.preference.AudioCollectionPreference
import app.audio.preference.VisibilityState
import app.training.audiocollection.session.AudioCollectionSessionId
import app.training.download3.DownloadStatus as AudioTracksDownloadStatus
import app.audiocollection.binding.AudioCollectionStateCallable
import app.audiocollection.binding.FirstLoadingConsumer
import app.audiocollection.binding.HideLoadingAction
import app.audiocollection.binding.LoadingHideRunnable
import app.audiocollection.binding.LoadingShowRetryConsumer
import app.audiocollection.binding.TrackSelectionMapper
import app.audiocollection.binding.ViewModelRefreshConsumer
import t.a.a.a.y1.f.a.icon.ListeningIcon
import app.audiocollection.binding.item.AudioTrackItem
import app.audio.usecase.StudyRecordWithProfileUseCase as GetAudioCollectionWithStudyRecordUseCase
import app.audio.usecase.download.AudioCollectionDownloadCheck as GetAudioTracksBulkDownloadStatusUseCase
import app.audio.usecase.download.CreateAudioCollectionSessionUseCase as StartAudioTrackUseCase
import app.audio.usecase.DownloadRestrictionChecker as CheckBulkDownloadConditionUseCase
import app.audio.usecase.download.CheckAudioTrackDownloadStatusUseCase
import app.util.ceilToMinutes
import app.flavor.ModelProvider as AppFlavorProvider
import jp.prideno.ecp.android.shared.mapLiveData
import app.util.minutesOfHour
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import app.ui.observer.UnitLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R

/**
 * The collection id is fixed for the view model's lifetime and is passed to both resume loads;
 * appFlavorProvider is read by AudioTrackListMerger on every row rebuild, so replacing it takes
 * effect on the next merge.
 */
class AudioCollectionViewModel(
    private val getAudioCollectionWithStudyRecordUseCase: GetAudioCollectionWithStudyRecordUseCase,
    @JvmField val checkAudioTrackDownloadStatusUseCase: CheckAudioTrackDownloadStatusUseCase,
    private val getAudioTracksBulkDownloadStatusUseCase: GetAudioTracksBulkDownloadStatusUseCase,
    @JvmField val checkBulkDownloadConditionUseCase: CheckBulkDownloadConditionUseCase,
    val startAudioTrackUseCase: StartAudioTrackUseCase,
    private val audioCollectionPreference: AudioCollectionPreference,
    var appFlavorProvider: AppFlavorProvider,
    @JvmField val audioCollectionId: AudioCollectionId,
) : BaseLdViewModel() {

    /**
     * Set only in refreshAll; while it is null the merger builds no rows.
     */
    private val userProfileLd = MutableLiveData<UserProfile>()
    /**
     * Stays null until the first successful load, which also makes selectItem return without doing
     * anything before then.
     */
    private val tracksLd = MutableLiveData<List<AudioTrack>>()
    /**
     * Starts as NotInitialized and is replaced by a Default in refreshAll before tracksLd is set,
     * so selectItem never reaches its NotInitialized branch once tracks are present.
     */
    val audioTrackSelectionLd = MutableLiveData<AudioTrackSelection>(AudioTrackSelection.NotInitialized)
    val audioCollectionLd = MutableLiveData<AudioCollection>()
    /**
     * Index of the study record's next track in the loaded list: null before the first load, -1
     * when there is no next track or it is not in the list.
     */
    private var selectedTrackIndex: Int? = null
    /**
     * The Default built by the latest load, updated even when the user's StartOnly or Range
     * selection is kept.
     */
    @JvmField var defaultTrackSelection: AudioTrackSelection.Default? = null
    var isInitialized: Boolean = false

    /**
     * The initial empty list matters: AudioTrackListMerger only writes when the mediator already
     * has a value.
     */
    val trackItemsLd: LiveData<List<AudioTrackItem>> = MediatorLiveData<List<AudioTrackItem>>().apply {
        value = emptyList()
        listOf(
            tracksLd,
            userProfileLd,
            audioTrackSelectionLd
        ).forEach {
            // Each source gets its own merger instance, but all of them read the same three
            // LiveData, so whichever fires produces the same list.
            addSource(
                it,
                AudioTrackListMerger(
                    this,
                    tracksLd,
                    userProfileLd,
                    audioTrackSelectionLd,
                    this@AudioCollectionViewModel
                )
            )
        }
    }
    val iconLd = SingleLiveEvent<ListeningIcon>()
    val sessionIdEvent = SingleLiveEvent<AudioCollectionSessionId>()
    val downloadEvent = UnitLiveEvent()
    val removeEvent = UnitLiveEvent()
    val tutorialCloseEvent = UnitLiveEvent()
    val startTrackEvent = SingleLiveEvent<Pair<AudioCollectionId, AudioTrackId>>()
    val hideEvent = SingleLiveEvent<Int>()
    val downloadCollectionEvent = SingleLiveEvent<AudioCollectionId>()
    val removeCollectionEvent = SingleLiveEvent<AudioCollectionId>()
    /**
     * The bulk download button starts with the download text and icon and disabled until
     * checkBulkDownloadStatus reports ShouldDownload.
     */
    val bulkDownloadTextLd = MutableLiveData<Int>(R.string.audio_collection__bulk_download_text_bulk)
    val bulkDownloadIconLd = MutableLiveData<Int>(R.drawable.ico_download)
    val bulkDownloadEnabledLd = MutableLiveData<Boolean>(false)
    val showTutorialEvent = UnitLiveEvent()
    val hoursText = MutableLiveData<String>()
    /**
     * Hidden until a load reports at least one hour of study time.
     */
    val hoursVisibility = MutableLiveData<Int>(View.GONE)
    val minutesText = MutableLiveData<String>()
    val scrollToPositionEvent = SingleLiveEvent<Int>()
    val emptyVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    val isDefaultSelection = audioTrackSelectionLd.mapLiveData { it is AudioTrackSelection.Default }
    val isRangeSelection = audioTrackSelectionLd.mapLiveData { it is AudioTrackSelection.Range }
    /** Start plays whatever selection there is; Reset has something to undo once tracks are chosen. */
    val isStartEnabled = audioTrackSelectionLd.mapLiveData { it !is AudioTrackSelection.NotInitialized }
    val isResetEnabled = audioTrackSelectionLd.mapLiveData { it is AudioTrackSelection.StartOnly || it is AudioTrackSelection.Range }

    @JvmField val compositeDisposable = CompositeDisposable()
    private val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    // Read by the fragment, its click listeners and loading consumers.
    @JvmField var firstLoadingShown = false
    /** The detail dialog opens for the posted collection. */
    val showDetail = SingleLiveEvent<AudioCollectionId>()
    /** A plain item tap: the host opens settings (ItemActionListener.onItemTapped). */
    val itemTapped = UnitLiveEvent()
    /** The organization trial ended: the "contact your administrator" notice. */
    val showNotice = UnitLiveEvent()
    /** Adapter position of the continue balloon's track (the selected start track), -1 when none. */
    val visiblePosition = MutableLiveData<Int>()
    val iconTopMargin = MutableLiveData<Int>()
    val iconVisibility = MutableLiveData<Int>()
    /** List scrolls and app bar offset changes move the continue balloon: both re-post its position. */
    @JvmField val appBarOffsetRelay: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * The content is shown and the empty state hidden from construction; nothing in this class
     * changes either value later.
     */
    init {
        emptyVisibility.value = View.GONE
        contentVisibility.value = View.VISIBLE
        // the streams returned by these two calls are not used; the subscription below is made on the subject itself
        refreshSubject.debounce(10, TimeUnit.MILLISECONDS)
        refreshSubject.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
        // updateVisiblePosition calls setValue, so the relay must be fed on the main thread.
        appBarOffsetRelay.subscribe { updateVisiblePosition() }.addTo(compositeDisposable)
        // The subscription lives in compositeDisposable and ends with the others in onCleared.
        refreshSubject
            .subscribe(ViewModelRefreshConsumer(this), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
            .addTo(compositeDisposable)
    }

    /**
     * Annotated to run on each ON_RESUME of a lifecycle this view model observes, so the button
     * reflects downloads finished while the screen was away.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkBulkDownloadStatus() {
        // Any error posts a ThrowableMessage through the inherited events LiveData and leaves the
        // button state as it was.
        getAudioTracksBulkDownloadStatusUseCase(audioCollectionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                { e -> //onError
                    events.value =
                        ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e))
                },
                { status ->
                    when (status) { //onSuccess
                        // Tracks still to fetch: the button offers the bulk download and is
                        // enabled.
                        AudioTracksDownloadStatus.ShouldDownload -> {
                            bulkDownloadTextLd.value = R.string.audio_collection__bulk_download_text_bulk
                            bulkDownloadIconLd.value = R.drawable.ico_download
                            bulkDownloadEnabledLd.value = true
                        }
                        // Everything is on the device: the finished text and check icon are shown
                        // and the button is disabled so it cannot be pressed again.
                        AudioTracksDownloadStatus.Downloaded -> {
                            bulkDownloadTextLd.value = R.string.audio_collection__bulk_download_text_fin
                            bulkDownloadIconLd.value = R.drawable.ico_check_reversal_16dp
                            bulkDownloadEnabledLd.value = false
                        }
                    }
                })
            .addTo(compositeDisposable)
    }

    /**
     * Disposing here also ends the relay and refresh subscriptions; with RxJava's
     * CompositeDisposable, anything added after this is disposed right away.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun showTutorialIfNeeded() {
        // The key holds a VisibilityState name, read with NOT_SHOWN as the default so a fresh
        // install shows the tutorial.
        val sharedPreferences = audioCollectionPreference.preferences
        val stringValue =
            sharedPreferences.getString(
                "TutorialState",
                "NOT_SHOWN"
            )
                ?: throw IllegalArgumentException("Required value was null.")
        // valueOf throws IllegalArgumentException if the stored string is not a VisibilityState
        // name.
        if (VisibilityState.valueOf(stringValue) == VisibilityState.NOT_SHOWN) {
            // SHOWN is written before the event is emitted, so the tutorial appears once per
            // preference store; apply writes asynchronously.
            audioCollectionPreference.editor
                .putString(
                    "TutorialState",
                    "SHOWN"
                )
                .apply()
            showTutorialEvent.emit()
        }
    }

    /**
     * Also runs on every ON_RESUME, reloading progress made in other screens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshAll() {
        // The loading indicator is handled on subscribe and in doFinally, so it is hidden after
        // both success and error.
        getAudioCollectionWithStudyRecordUseCase(audioCollectionId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(FirstLoadingConsumer(this))
            .doFinally(LoadingHideRunnable(this))
            .subscribeBy(
                { e -> //onError
                    events.value =
                        ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e))
                },
                { (collection, studyRecord, profile) ->
                    audioCollectionLd.value = collection.audioCollection
                    // A non-blank extra becomes a remote icon; a null or blank extra falls back to
                    // the built-in icon.
                    iconLd.value = collection.audioCollection.extra?.let {
                        if (it.isBlank().not()) {
                            ListeningIcon.Remote(it)
                        } else {
                            null
                        }
                    } ?: ListeningIcon.NormeMexIcon

                    // Example: tracks [a, b, c] with next track b give index 1; a null next track
                    // matches nothing and gives -1.
                    selectedTrackIndex = collection.audioTracks.indexOfFirst {
                        studyRecord.nextAudioTrackId == it.id
                    }
                    // With no next track the first track is the default start; first() throws
                    // NoSuchElementException for a collection without tracks.
                    val defaultStartTrackId =
                        studyRecord.nextAudioTrackId ?: (collection.audioTracks.first().id)
                    val selected = AudioTrackSelection.Default(
                        collection.audioTracks.map { it.id },
                        defaultStartTrackId
                    )
                    // A StartOnly or Range chosen by the user survives a resume; only an unset or
                    // Default selection is replaced by the fresh Default.
                    when (audioTrackSelectionLd.value) {
                        null,
                        is AudioTrackSelection.NotInitialized,
                        is AudioTrackSelection.Default -> {
                            audioTrackSelectionLd.value = selected
                        }
                        is AudioTrackSelection.StartOnly,
                        is AudioTrackSelection.Range -> {
                        }
                    }
                    defaultTrackSelection = selected
                    // Each of these three assignments triggers a merger rebuild, and the one after
                    // the profile is set sees all current values.
                    tracksLd.value = collection.audioTracks
                    userProfileLd.value = profile
                    // Total study time is rounded up to whole minutes before being split into
                    // hours and minutes.
                    val ceilToMinutes = studyRecord.totalElapsedTime.ceilToMinutes()
                    val hours = ceilToMinutes.toHours().toInt()
                    val minutes = ceilToMinutes.minutesOfHour().toInt()
                    hoursText.value = hours.toString()
                    minutesText.value = minutes.toString()
                    // With zero hours the hours label is hidden, so a total under one hour shows
                    // only minutes.
                    if (hours == 0) {
                        hoursVisibility.value = View.GONE
                    } else {
                        hoursVisibility.value = View.VISIBLE
                    }
                    // Scrolls to the next track after every successful load, also when the user's
                    // own selection was kept.
                    scrollToSelectedTrack()
                })
            .addTo(compositeDisposable)
    }

    fun scrollToSelectedTrack() {
        val selectedTrackIndex = this@AudioCollectionViewModel.selectedTrackIndex
        // Null before the first load and -1 when no next track was found; neither case posts a
        // scroll.
        if (selectedTrackIndex != null && 0 <= selectedTrackIndex) {
            scrollToPositionEvent.value = selectedTrackIndex
        }
    }

    fun startAudioTrack() {
        // Loading is shown on subscribe and hidden in doFinally; success posts the new session id
        // for the fragment, failure posts an error message.
        Single.fromCallable(AudioCollectionStateCallable(this))
            .flatMap(TrackSelectionMapper(this))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingShowRetryConsumer(this))
            .doFinally(HideLoadingAction(this))
            .subscribeBy(
                { e -> //onError
                    events.value =
                        ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(e))
                },
                { sessionId ->
                    sessionIdEvent.value = sessionId
                })
            .addTo(compositeDisposable)
    }

    /**
     * A tap on a track: from Default it becomes the start track (StartOnly); from StartOnly the
     * tracks between the start and the tapped one become a Range; on a Range a tap before its first
     * track moves the start, any other tap moves the end, a tap on its first track keeps it.
     */
    fun selectItem(clickedItem: AudioTrackId) {
        // Ids in list order; the index math below depends on this order.
        val currentTracks = tracksLd.value?.map { it.id } ?: return
        val newSelection = when (val oldSelection = audioTrackSelectionLd.value ?: return) {
            is AudioTrackSelection.Default -> AudioTrackSelection.StartOnly(currentTracks, clickedItem)
            is AudioTrackSelection.StartOnly -> {
                val startIndex = currentTracks.indexOf(oldSelection.startAudioTrackId)
                val clickedIndex = currentTracks.indexOf(clickedItem)
                // Example: tracks t1 to t5, start t4 (index 3), tap t2 (index 1) gives subList(1,
                // 4) = [t2, t3, t4]; tapping the start itself gives a one-track Range.
                AudioTrackSelection.Range(currentTracks, currentTracks.subList(minOf(startIndex, clickedIndex), maxOf(startIndex, clickedIndex) + 1))
            }
            is AudioTrackSelection.Range -> when {
                clickedItem == oldSelection.selectedAudioTracks.first() -> oldSelection
                // Example: Range [t2, t3, t4] with a tap on t1 gives [t1..t4]; a tap on t3 falls
                // to the else branch and gives [t2, t3], so the end can move backwards as well as
                // forwards.
                currentTracks.indexOf(clickedItem) < currentTracks.indexOf(oldSelection.selectedAudioTracks.first()) ->
                    oldSelection.copy(selectedAudioTracks = currentTracks.subList(currentTracks.indexOf(clickedItem), currentTracks.indexOf(oldSelection.selectedAudioTracks.last()) + 1))
                else -> oldSelection.copy(selectedAudioTracks = currentTracks.subList(currentTracks.indexOf(oldSelection.selectedAudioTracks.first()), currentTracks.indexOf(clickedItem) + 1))
            }
            // Reached only if tracks exist while the selection is NotInitialized, which
            // refreshAll's ordering prevents.
            AudioTrackSelection.NotInitialized -> throw IllegalStateException()
        }
        audioTrackSelectionLd.value = newSelection
    }

    /** Re-posts the continue balloon's position: the row of the selection's start track. */
    fun updateVisiblePosition() {
        // With no selection start or no matching track, indexOfFirst yields -1; with no tracks
        // loaded the elvis gives -1.
        val start = audioTrackSelectionLd.value?.startTrackId()
        visiblePosition.value = tracksLd.value?.indexOfFirst { it.id == start } ?: -1
    }

    /**
     * Four states: NotInitialized before any load, Default from the study record, StartOnly after
     * one tap, Range after a second tap.
     */
    sealed class AudioTrackSelection {

        abstract fun selectionText(context: Context): String

        /**
         * The tracks whose rows are highlighted: none for Default and NotInitialized, one for
         * StartOnly, the whole span for Range.
         */
        abstract fun selectedTracks(): List<AudioTrackId>

        abstract fun defaultStartTrackId(): AudioTrackId?

        abstract fun visibility(): Int

        /** The track playback and the track download start from. */
        fun startTrackId(): AudioTrackId? = when (this) {
            is StartOnly -> startAudioTrackId
            is Default -> defaultStartTrackId
            is Range -> selectedAudioTracks.firstOrNull()
            NotInitialized -> null
        }

        data class StartOnly(
            val audioTracks: List<AudioTrackId>,
            val startAudioTrackId: AudioTrackId
        ) : AudioTrackSelection() {

            /**
             * Only the start row is highlighted, unlike Default, which highlights nothing.
             */
            override fun selectedTracks(): List<AudioTrackId> = listOf(startAudioTrackId)

            /**
             * StartOnly and Range answer the collection's first track here, not the start the user
             * picked; startTrackId gives that.
             */
            override fun defaultStartTrackId(): AudioTrackId = audioTracks.first()

            /**
             * One-based position: a start at index 2 shows as 3.
             */
            override fun selectionText(context: Context): String = context.getString(
                R.string.audio_collection__selection_text__start_only,
                audioTracks.indexOf(startAudioTrackId).plus(1)
            )

            override fun visibility(): Int = View.VISIBLE
        }

        data class Default(
            val audioTracks: List<AudioTrackId>,
            val defaultStartTrackId: AudioTrackId
        ) : AudioTrackSelection() {

            /**
             * Default highlights no row even though it has a start track.
             */
            override fun selectedTracks(): List<AudioTrackId> = emptyList()

            override fun defaultStartTrackId(): AudioTrackId = defaultStartTrackId

            override fun selectionText(context: Context): String = context.getString(
                R.string.audio_collection__selection_text__start_only,
                audioTracks.indexOf(defaultStartTrackId).plus(1)
            )

            override fun visibility(): Int = View.VISIBLE
        }

        data class Range(
            val audioTracks: List<AudioTrackId>,
            val selectedAudioTracks: List<AudioTrackId>
        ) : AudioTrackSelection() {

            override fun selectedTracks(): List<AudioTrackId> = selectedAudioTracks

            override fun defaultStartTrackId(): AudioTrackId = audioTracks.first()

            /**
             * Shows the one-based first and last positions, e.g. [t2..t4] gives 2 and 4.
             */
            override fun selectionText(context: Context): String = context.getString(
                R.string.audio_collection__selection_text__range,
                audioTracks.indexOf(selectedAudioTracks.first()).plus(1),
                audioTracks.indexOf(selectedAudioTracks.last()).plus(1)
            )

            override fun visibility(): Int = View.VISIBLE
        }

        object NotInitialized : AudioTrackSelection() {

            override fun selectedTracks(): List<AudioTrackId> = emptyList()

            override fun defaultStartTrackId(): AudioTrackId? = null

            override fun selectionText(context: Context): String = ""

            /**
             * Of the four states, only this one hides the selection text.
             */
            override fun visibility(): Int = View.GONE
        }
    }

    interface Marker
}
