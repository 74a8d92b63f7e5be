/*
 * Callback that receives a SoundSettingViewModel snapshot of the sound values.
 */
package app.ui.sound

interface SoundSettingListener {
    fun onSoundSettingChanged(viewModel: SoundSettingViewModel)
}
