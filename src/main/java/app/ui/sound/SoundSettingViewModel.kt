/*
 * Immutable snapshot of volume and mute values; recorded sound has a volume but no mute flag.
 */
package app.ui.sound

import app.ui.base2.BaseScreenHelper

data class SoundSettingViewModel(
    val bgmVolume: Float,
    val bgmMute: Boolean,

    val soundEffectVolume: Float,
    val soundEffectMute: Boolean,

    val movieVolume: Float,
    val movieMute: Boolean,

    val recordedSoundVolume: Float) : BaseScreenHelper()
