/*
 * Base activity whose subclasses must supply a nullable BgmTrack controller.
 */
package jp.prideno.ecp.android.shared.ecp.base

import androidx.appcompat.app.AppCompatActivity
import app.preferences.sound.BgmTrack

abstract class BGMActivity: AppCompatActivity() {
    abstract val bgmController: BgmTrack?
}
