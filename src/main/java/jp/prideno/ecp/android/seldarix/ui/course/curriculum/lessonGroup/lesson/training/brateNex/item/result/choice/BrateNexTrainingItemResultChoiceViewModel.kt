/*
 * Describes one answer choice on the result screen and carries it through a Parcel, either alone
 * or nested inside the result view model's parcel. Equality and hashing cover all six properties.
 * writeToParcel and the private Parcel constructor handle them in the same fixed order with no
 * size or version header, so the reader must stop exactly where the writer stopped for the
 * enclosing parcel to keep reading correctly.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.choice

import android.os.Parcel
import android.os.Parcelable
import app.curriculum.lessongroup.lesson.training.bratenex.item.choice.PhotoChoiceId
import app.ui.base2.BaseScreenHelper

/**
 * 写真描写トレーニング選択問題回答結果/選択肢のViewModelです。
 */
data class BrateNexTrainingItemResultChoiceViewModel(val choiceId: PhotoChoiceId,
                                                         val isCorrect: Boolean,
                                                         val isGiveUp: Boolean,
                                                         val body: String,
                                                         val sentenceEn: String,
                                                         val sentenceJa: String) : BaseScreenHelper(), Parcelable {
    /**
     * @inheritdoc
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrateNexTrainingItemResultChoiceViewModel) return false

        // All six properties must match, so two choices with the same id but different texts or
        // flags are not equal.
        if (choiceId != other.choiceId) return false
        if (isCorrect != other.isCorrect) return false
        if (isGiveUp != other.isGiveUp) return false
        if (body != other.body) return false
        if (sentenceEn != other.sentenceEn) return false
        if (sentenceJa != other.sentenceJa) return false

        return true
    }

    /**
     * @inheritdoc
     */
    override fun hashCode(): Int {
        var result = choiceId.hashCode()
        // Each flag adds 1 or 0. For example, isCorrect true and isGiveUp false yield
        // (h*31+1)*31+0, with h the choiceId hash, before the strings are folded in.
        result = 31 * result + (if (isCorrect) 1 else 0)
        result = 31 * result + (if (isGiveUp) 1 else 0)
        result = 31 * result + body.hashCode()
        result = 31 * result + sentenceEn.hashCode()
        result = 31 * result + sentenceJa.hashCode()
        return result
    }

    /**
     * @inheritdoc
     */
    override fun toString(): String = "BrateNexTrainingItemResultChoiceViewModel(" +
            "choiceId=$choiceId" +
            ", isCorrect=$isCorrect" +
            ", isGiveUp=$isGiveUp" +
            ", body=$body" +
            ", sentenceEn=$sentenceEn" +
            ", sentenceJa=$sentenceJa)"

    /**
     * コンストラクター
     */
    private constructor(parcel: Parcel) : this(
        choiceId = parcel.readSerializable() as PhotoChoiceId,
        isCorrect = 0 != parcel.readInt(),
        isGiveUp = 0 != parcel.readInt(),
        body = parcel.readString()!!,
        sentenceEn = parcel.readString()!!,
        sentenceJa = parcel.readString()!!
    )

    /**
     * @inheritdoc
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here mirrors the Parcel constructor: serializable id, two int flags, then
        // three strings read back with !!, so none of the strings may be written as null.
        out.writeSerializable(choiceId)
        // Flags are stored as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (isCorrect) 1 else 0)
        out.writeInt(if (isGiveUp) 1 else 0)
        out.writeString(body)
        out.writeString(sentenceEn)
        out.writeString(sentenceJa)
    }

    /**
     * @inheritdoc
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrateNexTrainingItemResultChoiceViewModel> {
        /**
         * @inheritdoc
         */
        override fun createFromParcel(parcel: Parcel) = BrateNexTrainingItemResultChoiceViewModel(parcel)

        /**
         * @inheritdoc
         */
        override fun newArray(size: Int): Array<BrateNexTrainingItemResultChoiceViewModel?> = arrayOfNulls(size)
    }
}
