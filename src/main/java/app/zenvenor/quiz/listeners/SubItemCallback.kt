/*
 * A callback pair that receives a SubItemContent on load and on unload.
 */
package app.zenvenor.quiz.listeners

interface SubItemCallback {
    fun onSubItemLoaded(content: SubItemContent)
    fun onSubItemUnloaded(content: SubItemContent)
}
