/*
 * Loads audio collections and turns them into the home list. refreshAll runs on ON_CREATE: it
 * converts the use case's result, picks a flavor-dependent description for a header card, and
 * publishes the header and the collections to two LiveData sources. The items mediator starts
 * empty and is fed by observers on both sources, which are handed the mediator and this view
 * model. buildItems merges the current header and collections into one list. Subscriptions are
 * held in a composite that is disposed when the view model is cleared.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.audio.di.AudioCollectionDependencies
import app.course.model.audio.AudioCollectionId
import app.flavor.ModelProvider
import app.ui.observer.ScreenState
import app.ui.observer.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem as ListItem
import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem.AudioCollectionItem as CollectionItem
import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem.NormeMexItem as IconCardItem
import jp.prideno.ecp.android.trainingautolistening.ui.home.observer.NormeMexConverter
import jp.prideno.ecp.android.trainingautolistening.ui.home.observer.CollectionSyncObserver
import jp.prideno.ecp.android.trainingautolistening.ui.home.observer.PlaylistSyncObserver
import jp.studysapurienglish.everyday.R

class NormeMexViewModel(
    private val getAudioCollectionsUseCase: AudioCollectionDependencies,
    private val appFlavorProvider: ModelProvider
) : BaseLdViewModel() {

    /**
     * Header card; the fragment writes toggled copies here when it is tapped.
     */
    val selectedItem = MutableLiveData<IconCardItem>()
    private val collectionsList = MutableLiveData<List<CollectionItem>>()
    val items: LiveData<List<ListItem>> = MediatorLiveData<List<ListItem>>().apply {
        value = emptyList()
        addSource(selectedItem, CollectionSyncObserver(this, this@NormeMexViewModel))
        addSource(collectionsList, PlaylistSyncObserver(this, this@NormeMexViewModel))
    }
    val collectionSelectEvent = SingleLiveEvent<AudioCollectionId>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposing stops a pending load from writing LiveData after the view model is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Without a header nothing is shown, even if collections are loaded. For example, an expanded
     * header with three collections yields four items, header first, while a collapsed header
     * yields only itself.
     */
    fun buildItems(): List<ListItem> {
        val playlist = selectedItem.value ?: return emptyList()
        val playlists = collectionsList.value.orEmpty()
        return if (playlist.isExpand) {
            listOf(playlist) + playlists
        } else {
            listOf(playlist)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshAll() {
        // The use case is invoked as a function, and its result is converted to list items before
        // it reaches the main thread.
        getAudioCollectionsUseCase()
            .map(NormeMexConverter::convertToViewModels)
            // The category is looked up on an io thread; LiveData is set on the main thread.
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))
                },
                onSuccess = { collection ->
                    if (collection.isNotEmpty()) {
                        // The description text depends on the app flavor
                        val description = when (appFlavorProvider.get().ordinal) {
                            // Ordinals 0, 2 and 3 use the general text, and 1 and 4 the student
                            // text. Any other ordinal throws inside onSuccess.
                            0 -> R.string.auto_listening__description
                            1 -> R.string.auto_listening__description_student
                            2, 3 -> R.string.auto_listening__description
                            4 -> R.string.auto_listening__description_student
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Replaces any earlier header with a new item built only from the chosen
                        // description.
                        selectedItem.value = IconCardItem(descriptionRes = description)
                    }
                    collectionsList.value = collection
                }
            )
            .addTo(compositeDisposable)
    }
}
