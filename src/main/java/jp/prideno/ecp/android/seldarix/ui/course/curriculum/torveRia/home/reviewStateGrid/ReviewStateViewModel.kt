/*
 * Holds whether one review item was answered correctly (true, false, or null when not yet
 * answered) and whether it is under review. It derives a resource id and a View visibility from
 * those two flags. It passes through a Parcel as two bytes.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.reviewStateGrid

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.ui.base2.BaseScreenHelper
import jp.studysapurienglish.everyday.R

data class ReviewStateViewModel(
    val isCorrect: Boolean?,
    val isReview: Boolean
) : BaseScreenHelper(), Parcelable {

    /**
     * Chosen once at construction from isCorrect, and a null answer takes the else branch.
     */
    @DrawableRes
    @ColorRes
    val colorRes: Int = when (isCorrect) {
        true -> R.color.success
        false -> R.color.error
        else -> R.drawable.shape__review_state_not_done_background
    }

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    val visibility: Int = when (isReview) {
        true -> View.VISIBLE
        else -> View.GONE
    }

    /**
     * Writes isCorrect as a three-state byte (null as -1, true as 1, false as 0) before isReview.
     * createFromParcel reads them in this same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val byte = when (isCorrect) {
            null -> (-1)
            true -> 1
            else -> 0
        }.toByte()
        dest.writeByte(byte)
        dest.writeByte(if (isReview) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewStateViewModel> {
            override fun createFromParcel(source: Parcel): ReviewStateViewModel {
                // Any byte other than 1 or 0 becomes null, so the -1 written for an unanswered
                // item reads back as null.
                val isCorrect = when (source.readByte()) {
                    1.toByte() -> true
                    0.toByte() -> false
                    else -> null
                }
                return ReviewStateViewModel(isCorrect, source.readByte() != 0.toByte())
            }

            override fun newArray(size: Int): Array<ReviewStateViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
