/*
 * Parcelable holder for a label, an icon path and the user's voice text, for passing between
 * Android components.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.userVoice

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IxdeTroItemResultUserVoiceViewModel(
    val label: String,
    val iconPath: String,
    val userVoice: String,
) : Parcelable
