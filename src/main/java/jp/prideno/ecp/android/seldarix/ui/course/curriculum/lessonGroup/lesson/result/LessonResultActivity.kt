package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result

import app.preferences.sound.BgmTrack
import dagger.hilt.android.AndroidEntryPoint
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

/**
 * Lesson result screen, started by the training result with the finished lesson's descriptor
 * in the "lessonDescriptor" extra.
 */
@AndroidEntryPoint
class LessonResultActivity : Hilt_LessonResultActivity() {
    override val bgmController: BgmTrack? = BgmTrack.Result

    val lessonDescriptor: LessonDescriptor by lazy {
        requireNotNull(intent.getParcelableExtra<LessonDescriptor>("lessonDescriptor"))
    }
}
