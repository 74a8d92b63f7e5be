/*
 * One row of the speed picker: an inflated view with an icon, a title (secondText) and a
 * description (firstText), and a method that shows or clears the checked state.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.databinding.IconTextHolder
import jp.studysapurienglish.everyday.R

class VoiceSpeedSettingItemView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

	val binding: IconTextHolder

	init {
		binding = IconTextHolder.inflate(LayoutInflater.from(context), this, true)
	}

	/**
	 * Checked shows the icon and colors the title with text_link. Unchecked uses INVISIBLE rather
	 * than GONE, so the icon keeps its space and rows stay aligned.
	 */
	fun setCheck(isCheck: Boolean) {
		if (isCheck) {
			binding.icon.visibility = VISIBLE
			binding.secondText.setTextColor(ContextCompat.getColor(context, R.color.text_link))
		} else {
			binding.icon.visibility = INVISIBLE
			binding.secondText.setTextColor(ContextCompat.getColor(context, R.color.on_surface))
		}
	}

	/**
	 * The title goes to secondText, which is also the text that setCheck recolors.
	 */
	fun setTitle(@StringRes title: Int) {
		binding.secondText.setText(title)
	}

	fun setTitle(title: String) {
		binding.secondText.text = title
	}

	/**
	 * The description goes to firstText, whose color setCheck never changes.
	 */
	fun setDescription(@StringRes description: Int) {
		binding.firstText.setText(description)
	}

	fun setDescription(description: String) {
		binding.firstText.text = description
	}
}
