/*
 * Hosts the audio collection screen. It reads an AudioCollectionId from its launching intent and
 * places an AudioCollectionFragment carrying that id into the container. It also receives item
 * callbacks as an ItemActionListener. A plain tap opens settings through the injected Navigator. A
 * request with a session id starts PlayAudioCollectionActivity with that id as an extra.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.audioCollection

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.training.audiocollection.session.AudioCollectionSessionId
import app.audiocollection.binding.AudioItem
import app.audiocollection.binding.ItemActionListener
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.course.model.audio.AudioCollectionId
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionActivity
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
internal class AudioCollectionActivity : Hilt_AudioCollectionActivity(), ItemActionListener {

  @Inject
  lateinit var externalScreenTransition: Navigator

  override val bgmController = BgmTrack.Normal

  private lateinit var audioCollectionId: AudioCollectionId

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_audio_collection)

    // The cast throws if the extra is missing or is not an AudioCollectionId, so every launcher
    // must put the id under this key.
    audioCollectionId = intent.getSerializableExtra("audioCollectionId") as AudioCollectionId

    // Runs only on first creation. After recreation the fragment manager restores the existing
    // fragment, and a second replace would discard it and its state.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        val fragment = AudioCollectionFragment().apply {
          arguments = bundleOf("audioCollectionId" to audioCollectionId)
        }
        replace(R.id.container, fragment)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up button simply closes this screen rather than navigating to a parent.
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * The tapped item is not used; every tap opens settings, whichever item it was.
   */
  override fun onItemTapped(from: AudioItem) {
    externalScreenTransition.openSettings(this)
  }

  override fun onItemRequested(from: AudioItem, sessionId: AudioCollectionSessionId) {
    val intent = Intent(this, PlayAudioCollectionActivity::class.java)
    intent.putExtra("audioCollectionSessionId", sessionId)
    startActivity(intent)
  }
}
