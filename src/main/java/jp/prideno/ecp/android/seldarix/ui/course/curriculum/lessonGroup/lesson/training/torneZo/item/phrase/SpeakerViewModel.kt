/*
 * Parcelable speaker, a name plus an icon, parcelled as part of the phrase that holds it.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpeakerViewModel(
  val name: String,
  val icon: Icon
) : Parcelable {

  /**
   * Sealed, so an icon is either a drawable resource id or an image file path.
   */
  sealed class Icon : Parcelable {

    @Parcelize
    data class Resource(
      val drawableRes: Int
    ) : Icon()

    @Parcelize
    data class File(val imagePath: String) : Icon()
  }
}
