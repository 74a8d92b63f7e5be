/*
 * Carries the result of one response training item, with its sentences, sound paths, commentary,
 * answer choices and a review flag, so it can pass through a Parcel. writeToParcel writes the
 * scalar fields, then a count followed by each choice written inline, then isReview. CREATOR reads
 * the same sequence and rebuilds each choice through ChoiceViewModel.CREATOR. Both methods, and
 * the layout of ChoiceViewModel, must stay in step, or every field after the choices is read from
 * the wrong position.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.result

import android.os.Parcel
import android.os.Parcelable
import lesson.response.item.ResponseItemId
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.choice.ChoiceViewModel

data class ResponseTrainingItemResultViewModel(
        val responseTrainingItemId: ResponseItemId,
        val itemNo: Int,
        val isCorrect: Boolean,
        val sentenceEn: String,
        val sentenceJa: String,
        val soundPath: String,
        val soundPathFast: String?,
        val soundPathSlow: String?,
        val commentary: String?,
        val choices: List<ChoiceViewModel>,
        var isReview: Boolean
) : BaseScreenHelper(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeSerializable(responseTrainingItemId)
        writeInt(itemNo)
        writeInt(if (isCorrect) 1 else 0)
        writeString(sentenceEn)
        writeString(sentenceJa)
        writeString(soundPath)
        writeString(soundPathFast)
        writeString(soundPathSlow)
        writeString(commentary)
        // The count prefix tells the reader how many choice blocks follow; for example, 3 choices
        // write 3 and then three blocks of seven values each.
        writeInt(choices.size)
        // Each choice is written inline with no class name, so the reader has to call
        // ChoiceViewModel.CREATOR directly.
        choices.forEach { it.writeToParcel(dest, flags) }
        // isReview comes after the choices, so it is read only after every choice block has been
        // consumed.
        writeInt(if (isReview) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseTrainingItemResultViewModel> {
            override fun createFromParcel(source: Parcel): ResponseTrainingItemResultViewModel = source.run {
                val responseTrainingItemId = readSerializable() as ResponseItemId
                val itemNo = readInt()
                val isCorrect = readInt() != 0
                val sentenceEn = readString()
                val sentenceJa = readString()
                val soundPath = readString()
                val soundPathFast = readString()
                val soundPathSlow = readString()
                val commentary = readString()
                val countOfChoices = readInt()
                // A count of 0 gives an empty ArrayList, and each pass through the loop consumes
                // one choice block from the Parcel.
                val choices = (0 until countOfChoices).mapTo(ArrayList()) {
                    ChoiceViewModel.CREATOR.createFromParcel(this) }
                val isReview = readInt() != 0
                ResponseTrainingItemResultViewModel(
                        responseTrainingItemId, itemNo, isCorrect, sentenceEn, sentenceJa,
                        soundPath, soundPathFast, soundPathSlow, commentary, choices, isReview)
            }
            override fun newArray(size: Int) = arrayOfNulls<ResponseTrainingItemResultViewModel>(size)
        }
    }
}
