package jp.prideno.ecp.android.ui.settings.sound

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.ui.sound.SoundSettingListener
import app.ui.sound.SoundSettingViewModel
import app.ui.sound.SoundSettings
import javax.inject.Inject
import kotlin.math.roundToInt
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Shows the stored BGM, movie and recorded-sound settings and follows their changes.
 */
class SoundSettingFragment : Fragment(), SoundSettingListener {
    @Inject
    lateinit var soundSettings: SoundSettings

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sound_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundSettings.listener = this
        view.findViewById<SeekBar>(R.id.bgm_volume).progress = (soundSettings.bgmPreference.getVolume() * 100).roundToInt()
        view.findViewById<CompoundButton>(R.id.bgm_mute).isChecked = soundSettings.bgmPreference.isMuted()
        view.findViewById<SeekBar>(R.id.movie_volume).progress = (soundSettings.movieSound.getVolume() * 100).roundToInt()
        view.findViewById<CompoundButton>(R.id.movie_mute).isChecked = soundSettings.movieSound.isMuted()
        view.findViewById<SeekBar>(R.id.recorded_sound_volume).progress = (soundSettings.recordedSound.getVolume() * 100).roundToInt()
        // Each change is stored where the players read it: BGM in its preference, movie and recorded sound in their stores.
        view.findViewById<CompoundButton>(R.id.bgm_mute).setOnCheckedChangeListener { _, checked ->
            soundSettings.bgmPreference.openEditor().putBoolean("bgmMute", checked).apply()
        }
        view.findViewById<CompoundButton>(R.id.movie_mute).setOnCheckedChangeListener { _, checked ->
            soundSettings.movieSound.preference.setMuted(checked)
        }
        view.findViewById<SeekBar>(R.id.bgm_volume).setOnSeekBarChangeListener(VolumeChange { volume ->
            soundSettings.bgmPreference.openEditor().putFloat("bgmVolume", volume).apply()
        })
        view.findViewById<SeekBar>(R.id.movie_volume).setOnSeekBarChangeListener(VolumeChange { soundSettings.movieSound.preference.setVolume(it) })
        view.findViewById<SeekBar>(R.id.recorded_sound_volume).setOnSeekBarChangeListener(VolumeChange { soundSettings.recordedSound.preference.setVolume(it) })
    }

    /** Hands a volume the user set (0 to 1, from the bar's 0 to 100) to [store]. */
    private class VolumeChange(private val store: (Float) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) store(progress / 100f)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    override fun onDestroyView() {
        soundSettings.listener = null
        super.onDestroyView()
    }

    override fun onSoundSettingChanged(viewModel: SoundSettingViewModel) {
        val root = view ?: return
        root.findViewById<SeekBar>(R.id.bgm_volume).progress = (viewModel.bgmVolume * 100).roundToInt()
        root.findViewById<CompoundButton>(R.id.bgm_mute).isChecked = viewModel.bgmMute
        root.findViewById<SeekBar>(R.id.movie_volume).progress = (viewModel.movieVolume * 100).roundToInt()
        root.findViewById<CompoundButton>(R.id.movie_mute).isChecked = viewModel.movieMute
        root.findViewById<SeekBar>(R.id.recorded_sound_volume).progress = (viewModel.recordedSoundVolume * 100).roundToInt()
    }
}
