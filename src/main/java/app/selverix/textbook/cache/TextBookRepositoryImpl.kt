/*
 * Fetches and deletes a user's textbooks through the report API. It keeps a map from id to book
 * that fetches fill and successful deletes prune. find reads the map first and, on a miss, fetches
 * the current course's list again, which also refills the map. Map access inside these methods
 * locks on the map, since the callbacks may run on io threads.
 */
package app.selverix.textbook.cache

import app.report.api2.ReportApi
import app.textbook.model.TextBook
import app.textbook.model.TextBookId
import app.textbook.model.TextBookTag
import app.training.presentation.TrainingViewModel
import app.training.json.UserTextBookDeleteRequestJson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TextBookRepositoryImpl(
    val drataViaApiClient: ReportApi,
    private val trainingLocalClient: TrainingViewModel
) : TextBookTag {
    private val cacheMap = HashMap<TextBookId, TextBook>()
    /**
     * Returns the same map instance, so outside reads skip the lock unless they synchronize on it.
     */
    val textBookCache: HashMap<TextBookId, TextBook> get() = cacheMap

    /**
     * Entries are only added or replaced here, so a book missing from a later fetch stays cached.
     */
    override fun fetchTextBooks(courseId: String): Single<List<TextBook>> = drataViaApiClient
        .getUserTextbooks(courseId)
        .map { it.items }
        .map { items -> items.map(TextBookConverter::convertToDomainModel) }
        .doAfterSuccess { list ->
            synchronized(cacheMap) {
                list.forEach { textBook ->
                    cacheMap[textBook.id] = textBook
                }
            }
        }
        .subscribeOn(Schedulers.io())

    /**
     * Removal runs only after the server call completes, so a failed delete leaves the map
     * unchanged.
     */
    override fun deleteTextBooks(ids: List<TextBookId>): Completable = drataViaApiClient
        .deleteUserTextbook(UserTextBookDeleteRequestJson(UserTextBookDeleteRequestJson.Item(ids.map { it.value })))
        .doOnComplete { synchronized(cacheMap) { ids.forEach { cacheMap.remove(it) } } }
        .subscribeOn(Schedulers.io())

    /**
     * A book from the last fetch; one not fetched yet (such as one just registered) is looked up in the
     * course's list fetched again, failing with NoSuchElementException when it is not there either.
     */
    fun find(textBookId: TextBookId): Single<TextBook> = Maybe.fromCallable<TextBook> { synchronized(cacheMap) { cacheMap[textBookId] } }
        .switchIfEmpty(
            trainingLocalClient.getCourse()
                .flatMap { course -> fetchTextBooks((course.id as app.course.model2.CourseId).rawValue) }
                .map { list -> list.first { it.id == textBookId } }
        )
}
