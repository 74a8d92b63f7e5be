/*
 * Two hooks, each taking a SkitScreen, for showing an intro and a scene result.
 */
package app.zenvenor.item.skit

interface SkitSceneCallback {
    fun showIntro(skitScreen: SkitScreen)
    fun showSceneResult(skitScreen: SkitScreen)
}
