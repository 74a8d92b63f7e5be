/*
 * Holds the outcome of one dictation item: whether the answer was correct or given up, the audio
 * path, the Japanese sentence, per-letter view models, commentary and a mutable review flag. It is
 * made Parcelable by hand so it can be passed between screens. writeToParcel and the parcel
 * constructor have to keep the same field order. The letter list is written as a count followed by
 * each letter's own fields.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.result

import android.os.Parcel
import android.os.Parcelable
import dictation.training.item.DictationItemId
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.item.letter.DictationTrainingLetterViewModel

data class DictationTrainingItemResultViewModel(
    @JvmField val dictationTrainingItemId: DictationItemId,
    val isCorrect: Boolean,
    val isGiveUp: Boolean,
    @JvmField val soundPath: String,
    val sentenceJa: String,
    val dictationTrainingLetterViewModels: List<DictationTrainingLetterViewModel>,
    val commentary: String,
    @JvmField var isReview: Boolean
) : BaseScreenHelper(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as DictationItemId,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<DictationTrainingLetterViewModel>().also { list ->
            val size = parcel.readInt()
            (1..size).forEach { _ ->
                list += DictationTrainingLetterViewModel.createFromParcel(parcel)
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dictationTrainingItemId)
        parcel.writeInt(if (isCorrect) 1 else 0)
        parcel.writeInt(if (isGiveUp) 1 else 0)
        parcel.writeString(soundPath)
        parcel.writeString(sentenceJa)
        // Each letter writes itself inline without a class name, so the reader must call the
        // letter creator directly, once per counted entry.
        with(dictationTrainingLetterViewModels) {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(commentary)
        parcel.writeInt(if (isReview) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DictationTrainingItemResultViewModel> {
        override fun createFromParcel(parcel: Parcel): DictationTrainingItemResultViewModel {
            return DictationTrainingItemResultViewModel(parcel)
        }

        override fun newArray(size: Int): Array<DictationTrainingItemResultViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
