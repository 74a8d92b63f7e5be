/*
 * Callback for a learning method selection, receiving the selecting event.
 */
package app.altedor.listeners

/**
 * 学習方法が選択されたときのイベントを受け取る
 */
interface AlteDorListener {
    fun onAlteDorSelected(event: AlteDorEvent)
}
