/*
 * Defers drawing a skit scene until the scene view has been laid out once, then sets the
 * background from the Phrase's image path and shows its character by raw id and image path.
 */
package app.zenvenor.item.skit

import android.view.View
import app.training.phrase.item.phrase.Phrase
import app.training.phrase.item.phrase.character.CharacterId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.SkitSceneView

class BackgroundLayoutListener(
    private val sceneView: SkitSceneView,
    private val sceneItem: Phrase
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregisters itself first, so later layout passes do not reload the background and
        // character.
        view.removeOnLayoutChangeListener(this)
        sceneView.setBackgroundImage(sceneItem.bgImagePath)

        sceneItem.character.apply {
            sceneView.showCharacter((id as CharacterId).rawValue, imagePath)
        }
    }
}
