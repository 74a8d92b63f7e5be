/*
 * Lets a caller hand a phrase playback view to an implementer.
 */
package dialogue.check.phrase.listeners

interface ViewAttachable {

    fun attachView(view: PhrasePlaybackView)
}
