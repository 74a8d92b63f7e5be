/*
 * Holds optional curriculum text, a purpose and a footer, as a Parcelable whose two strings are
 * written and read back in matching order.
 */
package jp.prideno.ecp.android.training.domain.course.curriculum

import android.os.Parcel
import android.os.Parcelable

data class CurriculumExtension(
    @JvmField val purpose: String?,
    val footerText: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(purpose)
        out.writeString(footerText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurriculumExtension> = object : Parcelable.Creator<CurriculumExtension> {
            // The read order must match writeToParcel, with purpose first and then footerText;
            // either one may come back null.
            override fun createFromParcel(parcel: Parcel) = CurriculumExtension(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CurriculumExtension>(size)
        }
    }
}
