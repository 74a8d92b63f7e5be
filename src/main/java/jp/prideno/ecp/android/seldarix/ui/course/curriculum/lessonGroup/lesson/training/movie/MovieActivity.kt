/*
 * Hosts a MovieFragment for the movie id passed in the intent. It is the callback target that the
 * fragment reaches by casting its context: a ScreenTransition request closes the activity, and
 * playback start and stop toggle keep-screen-on.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.media.PlaybackListener
import app.movie.data.MovieId as MovieReferenceId
import app.lesson.listener.movie.PlayerView
import app.lesson.listener.movie.ScreenTransition
import jp.studysapurienglish.everyday.R

class MovieActivity: AppCompatActivity(), ScreenTransition, PlaybackListener {

    override fun finish(from: PlayerView) {
        finish()
    }

    override fun onPlaybackStarted() {
        // Keeps the display awake only while playback runs; onPlaybackStopped clears the same
        // flag.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onPlaybackStopped() {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie)
        // Throws if the extra is missing or of another type; the fragment argument reuses the same
        // key.
        val id = this.intent.getSerializableExtra("movieReferenceId") as MovieReferenceId
        // Skipped on recreation, when the fragment manager restores the existing fragment.
        if (savedInstanceState == null) supportFragmentManager.commit {
            val fragment = MovieFragment().apply {
                arguments = bundleOf(
                    Pair("movieReferenceId", id)
                )
            }
            replace(R.id.container, fragment)
        }
    }

}
