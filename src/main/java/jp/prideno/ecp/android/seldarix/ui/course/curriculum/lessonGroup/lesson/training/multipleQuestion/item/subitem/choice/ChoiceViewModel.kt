/*
 * Holds one choice: its id, its English and Japanese sentences, whether it is correct and whether
 * it is selected. It converts these to and from a Parcel. writeToParcel and ChoiceParcelCreator
 * must use the same field order: the id as a Serializable, then two strings, then two booleans
 * stored as ints. The result view model reads nested choices through CREATOR.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.subitem.choice

import android.os.Parcel
import android.os.Parcelable
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.conversation.choice.ChoiceId
import app.ui.base2.BaseScreenHelper

/**
 * 選択問題トレーニング項目・サブ項目の選択肢のバインディング
 */
data class ChoiceViewModel(
    val choiceId: ChoiceId,
    val sentenceEn: String,
    val sentenceJa: String,
    val isCorrect: Boolean,
    var isSelected: Boolean
) : BaseScreenHelper(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(choiceId)
        out.writeString(sentenceEn)
        out.writeString(sentenceJa)
        // Each boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isCorrect) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
    }

    protected class ChoiceParcelCreator : Parcelable.Creator<ChoiceViewModel> {
        override fun createFromParcel(parcel: Parcel): ChoiceViewModel {
            // Fields are read in exactly the order writeToParcel wrote them. Changing one side
            // without the other misreads every field that follows.
            val choiceId = parcel.readSerializable() as ChoiceId
            val sentenceEn = parcel.readString()
            val sentenceJa = parcel.readString()
            val isCorrect = parcel.readInt() != 0
            val isSelected = parcel.readInt() != 0

            return ChoiceViewModel(
                choiceId = choiceId, sentenceEn = sentenceEn,
                sentenceJa = sentenceJa, isCorrect = isCorrect, isSelected = isSelected
            )
        }

        override fun newArray(size: Int): Array<ChoiceViewModel?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoiceViewModel> = ChoiceParcelCreator()
    }
}
