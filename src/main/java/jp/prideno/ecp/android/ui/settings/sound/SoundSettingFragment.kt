/*
 * Lets the user set the sound levels and writes each change straight to its store. onViewCreated
 * builds four row holders from included layouts and registers this fragment as the SoundSettings
 * listener. It then fills the rows with the stored values through onSoundSettingChanged, and only
 * after that attaches the switch and seek-bar listeners. Because filling comes first, showing the
 * stored state never writes it back. A switch stores mute as its opposite; a bar stores progress
 * divided by 100. The listener registration ends in onDestroyView, and onSoundSettingChanged
 * ignores calls that arrive while there is no view.
 */
package jp.prideno.ecp.android.ui.settings.sound

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.databinding2.SettingsItemsHolder
import app.di.AppComponent
import app.preferences.sound.SoundEffect
import app.ui.sound.SoundSettingListener
import app.ui.sound.SoundSettingViewModel
import app.ui.sound.SoundSettings
import javax.inject.Inject
import kotlin.math.roundToInt
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Shows one row (SettingsItemsHolder: icon, label, on/off switch, volume bar) for each sound of SoundSettingViewModel
 * and stores each change where its player reads it: the BGM in its preference, the sound effects where SoundEffect
 * reads them, the movie and the recorded sound in their stores. A switch is on while its sound is not muted.
 */
class SoundSettingFragment : Fragment(), SoundSettingListener {
    /**
     * Injected in onAttach. It supplies the BGM preference, the movie and recorded-sound stores,
     * and the listener slot.
     */
    @Inject
    lateinit var soundSettings: SoundSettings

    /**
     * The four rows are set in onViewCreated; onSoundSettingChanged checks for a view before
     * touching them.
     */
    private lateinit var bgm: SettingsItemsHolder
    private lateinit var soundEffect: SettingsItemsHolder
    private lateinit var movie: SettingsItemsHolder
    private lateinit var recordedSound: SettingsItemsHolder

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
        bgm = row(view, R.id.bgm_row, R.string.sound_setting__bgm)
        soundEffect = row(view, R.id.sound_effect_row, R.string.sound_setting__sound_effect)
        movie = row(view, R.id.movie_row, R.string.sound_setting__movie)
        recordedSound = row(view, R.id.recorded_sound_row, R.string.sound_setting__recorded_sound)
        // The recorded sound has a volume but no mute.
        recordedSound.switchCompat.visibility = View.INVISIBLE
        // Registered only after all rows exist, since the callback writes to every one.
        soundSettings.listener = this
        // Sound-effect values are read and written under the same keys, "soundEffectVolume" and
        // "soundEffectMute". When they are unset, the defaults are volume 0.25 and not muted.
        val soundEffects = SoundEffect.soundEffectPreference
        // A BGM volume of 0.4, for example, shows as progress 40, and bgmMute false shows as a
        // checked switch.
        onSoundSettingChanged(SoundSettingViewModel(
            soundSettings.bgmPreference.getVolume(), soundSettings.bgmPreference.isMuted(),
            soundEffects.preferences.getFloat("soundEffectVolume", 0.25f), soundEffects.preferences.getBoolean("soundEffectMute", false),
            soundSettings.movieSound.getVolume(), soundSettings.movieSound.isMuted(),
            soundSettings.recordedSound.getVolume()))
        // Checked means audible, so mute is stored as !on: turning the switch off writes
        // bgmMute=true. apply() saves in the background.
        bgm.switchCompat.setOnCheckedChangeListener { _, on -> soundSettings.bgmPreference.openEditor().putBoolean("bgmMute", !on).apply() }
        soundEffect.switchCompat.setOnCheckedChangeListener { _, on -> soundEffects.openEditor().putBoolean("soundEffectMute", !on).apply() }
        // The movie's mute goes through its store's setter rather than a raw preference key.
        movie.switchCompat.setOnCheckedChangeListener { _, on -> soundSettings.movieSound.preference.setMuted(!on) }
        bgm.seekBar.setOnSeekBarChangeListener(VolumeChange { soundSettings.bgmPreference.openEditor().putFloat("bgmVolume", it).apply() })
        soundEffect.seekBar.setOnSeekBarChangeListener(VolumeChange { soundEffects.openEditor().putFloat("soundEffectVolume", it).apply() })
        movie.seekBar.setOnSeekBarChangeListener(VolumeChange { soundSettings.movieSound.preference.setVolume(it) })
        // The recorded sound gets only a bar listener, since its switch is hidden.
        recordedSound.seekBar.setOnSeekBarChangeListener(VolumeChange { soundSettings.recordedSound.preference.setVolume(it) })
    }

    /** The row included under [id], labelled [label]. */
    private fun row(page: View, id: Int, label: Int): SettingsItemsHolder {
        // Each child is looked up inside its own row root, so the repeated ids in the four
        // included rows don't clash.
        val root = page.findViewById<RelativeLayout>(id)
        return SettingsItemsHolder(root, root.findViewById(R.id.border_view), root.findViewById(R.id.switch_compat),
            root.findViewById(R.id.switch_rl), root.findViewById(R.id.icon_view), root.findViewById(R.id.seek_bar),
            root.findViewById(R.id.label_view)).apply { labelView.setText(label) }
    }

    /** Hands a volume the user set (0 to 1, from the bar's 0 to 100) to [store]. */
    private class VolumeChange(private val store: (Float) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress set in code by show() is not from the user and writes nothing. Dragging to
            // 37 stores 0.37.
            if (fromUser) store(progress / 100f)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    override fun onDestroyView() {
        // Later setting changes no longer reach this fragment once its view is gone.
        soundSettings.listener = null
        super.onDestroyView()
    }

    override fun onSoundSettingChanged(viewModel: SoundSettingViewModel) {
        // Nothing to update without a view.
        view ?: return
        show(bgm, viewModel.bgmVolume, viewModel.bgmMute)
        show(soundEffect, viewModel.soundEffectVolume, viewModel.soundEffectMute)
        show(movie, viewModel.movieVolume, viewModel.movieMute)
        // The recorded sound is never muted, so its hidden switch stays checked.
        show(recordedSound, viewModel.recordedSoundVolume, false)
    }

    private fun show(row: SettingsItemsHolder, volume: Float, muted: Boolean) {
        // The volume is rounded to the nearest step: 0.336 becomes 33.6, which shows as 34.
        row.seekBar.progress = (volume * 100).roundToInt()
        // A muted sound shows an unchecked switch.
        row.switchCompat.isChecked = !muted
    }
}
