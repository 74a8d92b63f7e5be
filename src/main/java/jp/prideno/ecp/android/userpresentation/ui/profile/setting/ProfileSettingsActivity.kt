/*
 * Hosts the profile settings screen: it sets up a toolbar with an up arrow and a title, places a
 * ProfileSettingsFragment in the container on first creation, and acts as that fragment's router,
 * where openSettings simply closes this screen.
 */
package jp.prideno.ecp.android.userpresentation.ui.profile.setting

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.profile.settings.ProfileSettingsRouter
import app.profile.settings.ProfileSettingsView
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

class ProfileSettingsActivity : BGMActivity(),
  ProfileSettingsRouter {

  /**
   * Ignores which view made the call and always finishes this activity.
   */
  override fun openSettings(from: ProfileSettingsView) {
    finish()
  }

  override val bgmController: BgmTrack get() = BgmTrack.Normal

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_profile_settings)
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setTitle(R.string.profile_settings__title)
    }

    // After recreation the fragment manager restores the existing fragment, so adding another one
    // here would stack a duplicate.
    if (savedInstanceState != null) return
    supportFragmentManager.beginTransaction()
      .replace(R.id.container, ProfileSettingsFragment())
      .commit()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }
}
