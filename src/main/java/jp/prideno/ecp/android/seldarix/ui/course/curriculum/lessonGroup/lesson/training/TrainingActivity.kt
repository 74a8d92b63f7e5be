package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training

import android.os.Bundle
import app.databinding.ActivityTrainingBinding
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

/**
 * Host of a training screen: lays out the fragment container (R.id.container) and the title, and
 * names the BGM track played while it is shown.
 */
abstract class TrainingActivity : BGMActivity(), app.media.PlaybackListener {

    override val bgmController: BgmTrack?
        get() = bgmTrack()

    /**
     * Trainings play the normal track unless a screen names another.
     */
    open fun bgmTrack(): BgmTrack = BgmTrack.Normal

    /**
     * The kind of screen shown; null unless a screen names itself.
     */
    open fun screenType(): app.ui.screen.TrainingScreenType? = null

    /** The views of activity_training; screens hide its bar area (content, toolbar) in landscape. */
    lateinit var binding: ActivityTrainingBinding

    fun viewBinding(): ActivityTrainingBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
    }

    fun updateTitle(title: CharSequence) {
        this.title = title
        supportActionBar?.title = title
    }

    /**
     * Shows the position in the training as "current/total" under the title, none unless visibility is VISIBLE.
     */
    fun updateProgress(currentTrainingNo: Int, numOfTrainings: Int, visibility: Int) {
        supportActionBar?.subtitle =
            if (visibility == android.view.View.VISIBLE) "$currentTrainingNo/$numOfTrainings" else null
    }

    /** The play screens' fragments keep the screen on while their sound or movie plays. */
    override fun onPlaybackStarted() {
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPlaybackStopped() {
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
