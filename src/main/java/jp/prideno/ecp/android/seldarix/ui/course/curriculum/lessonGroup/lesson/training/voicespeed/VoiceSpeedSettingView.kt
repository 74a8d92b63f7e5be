/*
 * Builds the three-row speed picker with fixed titles and descriptions, and gives each row its own
 * click listener that receives this view. The dialog sets onSelectVoiceSpeedListener after
 * construction and later overwrites the normal description for the TOEIC flavor.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.VoiceSpeedSettingBinding
import lesson.voice.SpeechSpeed
import jp.studysapurienglish.everyday.R
import app.course.voicespeed.VoiceSpeedFastClickListener
import app.course.voicespeed.VoiceSpeedNormalClickListener
import app.course.voicespeed.VoiceSpeedSlowClickListener

class VoiceSpeedSettingView(context: Context) : LinearLayout(context) {

	/**
	 * Stays null until VoiceSpeedDialog.onCreateDialog assigns it.
	 */
	var onSelectVoiceSpeedListener: OnSelectVoiceSpeedListener? = null

	interface OnSelectVoiceSpeedListener {

		fun onSelect(voiceSpeed: SpeechSpeed)
	}

	companion object {

		const val DEFAULT_INDEX = 0
	}


	lateinit var binding: VoiceSpeedSettingBinding

	/**
	 * Titles and descriptions are fixed at construction, so any change render makes later stays in
	 * place until the view is rebuilt.
	 */
	init {
		binding = VoiceSpeedSettingBinding.inflate(LayoutInflater.from(context), this, true)
		binding.fastVoiceSpeedItemView.setTitle(R.string.voice_speed__fast_title)
		binding.normalVoiceSpeedItemView.setTitle(R.string.voice_speed__normal_title)
		binding.slowVoiceSpeedItemView.setTitle(R.string.voice_speed__slow_title)
		binding.fastVoiceSpeedItemView.setDescription(R.string.voice_speed__fast_description)
		binding.normalVoiceSpeedItemView.setDescription(R.string.voice_speed__normal_description)
		binding.slowVoiceSpeedItemView.setDescription(R.string.voice_speed__slow_description)
		// Each click listener gets this view rather than the row, so it can reach
		// onSelectVoiceSpeedListener.
		binding.fastVoiceSpeedItemView.setOnClickListener(VoiceSpeedFastClickListener(this))
		binding.normalVoiceSpeedItemView.setOnClickListener(VoiceSpeedNormalClickListener(this))
		binding.slowVoiceSpeedItemView.setOnClickListener(VoiceSpeedSlowClickListener(this))
	}
}
