/*
 * Pans the skit scene sideways when the character switcher moves to the previous or next
 * character. It animates the scroll view's scrollX over 400 ms, to the start or to the far end.
 */
package app.zenvenor.item.skit

import android.animation.ObjectAnimator
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.SkitCharacterViewSwitcher
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.SkitSceneView

class SceneScrollAnimator(
    private val sceneView: SkitSceneView
) : SkitCharacterViewSwitcher.SwitchListener {
    override fun onShownPrevious() =
        ObjectAnimator.ofInt(sceneView.binding.scrollView, "scrollX", 0).apply {
            duration = 400
            start()
        }.run {}

    override fun onShownNext() = sceneView.binding.characterImage.let {
        // The end offset is the character image's width minus the scene's width. For example, a
        // 1600-wide image in a 1080-wide scene scrolls to 520.
        val to = it.measuredWidth - sceneView.measuredWidth
        ObjectAnimator.ofInt(sceneView.binding.scrollView, "scrollX", to).apply {
            duration = 400
            start()
        }.run {}
    }
}
