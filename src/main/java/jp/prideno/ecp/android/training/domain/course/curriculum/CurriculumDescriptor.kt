/*
 * Pairs a course id with a curriculum id so the pair can travel between Android components as a
 * Parcelable. Both ids are written as serializable values and read back in the same order.
 */
package jp.prideno.ecp.android.training.domain.course.curriculum

import android.os.Parcel
import android.os.Parcelable

import app.course.model2.CourseId
import app.curriculum.CurriculumId

data class CurriculumDescriptor(
    val courseId: CourseId,
    val curriculumId: CurriculumId
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping either side would hand a
     * course id to the curriculum id cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as CourseId,
        parcel.readSerializable() as CurriculumId
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(courseId)
        parcel.writeSerializable(curriculumId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurriculumDescriptor> {
            override fun createFromParcel(parcel: Parcel): CurriculumDescriptor {
                return CurriculumDescriptor(parcel)
            }

            override fun newArray(size: Int): Array<CurriculumDescriptor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
