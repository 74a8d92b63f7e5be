package jp.prideno.ecp.android.ui.settings.sound

import android.os.Bundle
import androidx.fragment.app.commit
import app.preferences.sound.BgmTrack
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

/**
 * Hosts SoundSettingFragment; started by class name from the self-assessment screen and by the navigator.
 */
class SoundSettingActivity : BGMActivity() {

    override val bgmController: BgmTrack = BgmTrack.Normal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sound_setting)
        savedInstanceState ?: supportFragmentManager.commit {
            replace(R.id.container, SoundSettingFragment())
        }
    }
}
