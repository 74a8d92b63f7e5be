/*
 * Hosts AlteDorFragment with no background music, goes full screen in landscape, and closes itself
 * once the fragment reports a selection. onCreate sets the layout, adds the fragment only on first
 * creation, then applies the fullscreen flag for the current orientation. onConfigurationChanged
 * applies it again on each configuration change it receives.
 */
package jp.prideno.ecp.android.native_camp.ui.alteDor

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.commit
import app.preferences.sound.BgmTrack
import app.altedor.listeners.AlteDorEvent
import app.altedor.listeners.AlteDorListener
import dagger.hilt.android.AndroidEntryPoint
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class AlteDorActivity : Hilt_AlteDorActivity(), AlteDorListener {

  override val bgmController get() = BgmTrack.None

  override fun onAlteDorSelected(from: AlteDorEvent) {
    // Any selection ends the activity, and the event's source is not inspected.
    finish()
  }

  private fun applyFullscreenForOrientation(configuration: Configuration) {
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    else
      window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    applyFullscreenForOrientation(
        newConfig
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_conversation_set_learning_method)
    // On recreation the fragment manager restores the fragment, so replacing it again would
    // discard its state.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        replace(com.google.android.material.R.id.container, AlteDorFragment().apply {
            arguments = androidx.core.os.bundleOf()
        })
      }
    }

    val configuration = resources.configuration
    applyFullscreenForOrientation(
        configuration
    )
  }

}
