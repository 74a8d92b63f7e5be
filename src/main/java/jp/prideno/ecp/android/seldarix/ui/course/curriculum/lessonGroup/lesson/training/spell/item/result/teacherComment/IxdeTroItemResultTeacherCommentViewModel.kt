/*
 * Holds a label, an icon path and the teacher's comment text, parceled as three strings in that
 * order. Unlike the other result view models here, it does not extend BaseScreenHelper.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.teacherComment

import android.os.Parcel
import android.os.Parcelable

data class IxdeTroItemResultTeacherCommentViewModel(
    val label: String,
    val iconPath: String,
    val teacherComment: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(iconPath)
        parcel.writeString(teacherComment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxdeTroItemResultTeacherCommentViewModel> {
        override fun createFromParcel(parcel: Parcel): IxdeTroItemResultTeacherCommentViewModel {
            // Each read is asserted non-null to match the non-null fields. Reading in any other
            // order would mix up label, iconPath and teacherComment without any error.
            return IxdeTroItemResultTeacherCommentViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IxdeTroItemResultTeacherCommentViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
