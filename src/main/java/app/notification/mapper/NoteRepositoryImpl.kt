package app.notification.mapper

import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import t.a.a.a.notification.api.NotificationApi
import t.a.a.a.notification.model.ClientType
import t.a.a.a.notification.model.ItemId
import t.a.a.a.notification.model.NoteRepository
import t.a.a.a.notification.model.NotificationItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NoteRepositoryImpl internal constructor(
    private val notificationApiClient: NotificationApi,
    private val appFlavorProvider: ModelProvider
) : NoteRepository {
    /**
     * Items are keyed by id. A later fetch replaces an item with the same id, and nothing is
     * removed.
     */
    val cache = hashMapOf<ItemId, NotificationItem>()

    fun fetchNotes(): Single<List<NotificationItem>> {
        val appFlavor = appFlavorProvider.get()
        // This when is used as an expression, so it must cover every AppFlavor.
        val clientType = when (appFlavor) {
            AppFlavor.TOEIC -> ClientType.Toeic
            AppFlavor.FourSkills -> ClientType.FourSkills
            AppFlavor.Everyday -> ClientType.Everyday
            AppFlavor.Biz -> ClientType.Biz
            AppFlavor.Student -> ClientType.Student
        }
        val clientTypeRawId = clientType.clientTypeRawId
        // The cache fills before subscribers get the list. A failed call leaves the cache as it
        // was.
        return notificationApiClient.getBannerNotifications(
            clientType = clientTypeRawId,
            platformType = 2
        ).map(JsonToNotesMapper(NoteConverter))
            .doOnSuccess { notes -> synchronized(cache) { notes.map { cache[it.id] = it } } }
            .subscribeOn(Schedulers.computation())
    }
}
