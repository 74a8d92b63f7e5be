/*
 * Parcelable record of one phrase: speaker, English and Japanese text, a required sound path plus
 * optional fast and slow ones.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase

import android.os.Parcelable
import app.ui.base2.BaseScreenHelper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhraseViewModel(
  val speakerViewModel: SpeakerViewModel,
  val phraseEn: String,
  val phraseJa: String,
  val soundPath: String,
  val soundPathFast: String?,
  val soundPathSlow: String?,
  @JvmField val commentary: String?
) : BaseScreenHelper(), Parcelable {

  /**
   * Kept out of the parcel, so a restored copy always starts unselected.
   */
  @IgnoredOnParcel
  @JvmField var selected = false

}
