package app.zenvenor.item.skit

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel

internal class ForceStopReference(
    private val model: ZenveNorTrainingItemSkitViewModel
) : () -> Unit {
    /**
     * Makes the same sleepTimer.emit() call as closing the error dialog.
     */
    override fun invoke()=
        model.sleepTimer.emit()
}
