/*
 * Handles a tap on a note id by finding the note and passing it to the view model. It takes the
 * cached note if there is one and otherwise fetches all notes. The lookup runs on the computation
 * scheduler and its results arrive on the main thread. Loading state is switched on at subscribe
 * and off at finish, and NoteErrorHandler or NoteResultHandler receives the outcome.
 */
package note.list

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import t.a.a.a.notification.model.ItemId as NoteId
import app.notification.mapper.NoteFinder
import app.notification.mapper.NoteRepositoryImpl
import t.a.a.a.notification.model.NotificationItem
import jp.prideno.ecp.android.notification.ui.note.NoteViewModel

@Suppress("UNCHECKED_CAST")
class NoteClickHandler(private val model: NoteViewModel) : (NoteId) -> Unit {
    override fun invoke(id: NoteId) {
        // The cast reaches the cache and fetchNotes of NoteRepositoryImpl; any other
        // NoteRepository type throws ClassCastException.
        val noteRepository = model.getNoteUseCase.noteRepository as NoteRepositoryImpl
        // Use the cached note when present, otherwise look it up among all notes
        val findNote = when (val cacheNote = noteRepository.cache[id]) {
            null -> noteRepository.fetchNotes().map(NoteFinder(id) as io.reactivex.rxjava3.functions.Function<Any, NotificationItem>)
            else -> Single.just(cacheNote)
        }.subscribeOn(Schedulers.computation())
        val note = findNote
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingBeginConsumer(model))
            .doFinally(LoadingEndAction(model))
            .subscribeBy(NoteErrorHandler(model), NoteResultHandler(model))
        model.compositeDisposable.add(note)
    }
}
