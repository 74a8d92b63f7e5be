package jp.prideno.ecp.android.trainingautolistening.ui.home.observer

import androidx.fragment.app.Fragment
import app.course.model.audio.AudioCollectionId

/**
 * Implemented by the activity that hosts the auto-listening home: opens the chosen audio
 * collection from the given fragment.
 */
interface ScreenTransition {
    fun openCollection(fragment: Fragment, audioCollectionId: AudioCollectionId)
}
