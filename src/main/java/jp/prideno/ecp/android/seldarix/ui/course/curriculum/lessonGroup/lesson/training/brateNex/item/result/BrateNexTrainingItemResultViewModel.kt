/*
 * Holds the result of one answered photo choice question and carries it between Android components
 * as a Parcelable. Its state is the item id, the correctness flag, the picture and sound paths,
 * the selected and correct choices, an optional commentary, the full choice list and the review
 * flag. equals, hashCode and toString are written out by hand over exactly these nine properties.
 * writeToParcel and the private Parcel constructor reached through CREATOR must handle the fields
 * in the same order, and each nested choice goes through the choice view model's own parceling.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result

import android.os.Parcel
import android.os.Parcelable
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.ui.base2.BaseScreenHelper
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.result.choice.BrateNexTrainingItemResultChoiceViewModel

/**
 * 写真描写トレーニング選択問題回答結果のViewModelです。
 */
data class BrateNexTrainingItemResultViewModel(val brateNexTrainingItemId: BrateNexId,
                                                   val isCorrect: Boolean,
                                                   val picturePath: String,
                                                   val soundPath: String,
                                                   val selected: BrateNexTrainingItemResultChoiceViewModel,
                                                   val correct: BrateNexTrainingItemResultChoiceViewModel,
                                                   val commentary: String?,
                                                   val choices: List<BrateNexTrainingItemResultChoiceViewModel>,
                                                   var isReview: Boolean) : BaseScreenHelper(), Parcelable {

    /**
     * @inheritdoc
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrateNexTrainingItemResultViewModel) return false

        // Fields are compared in declaration order. choices is compared as a List, so element
        // order and each element's equals decide it, and commentary matches when both are null.
        if (brateNexTrainingItemId != other.brateNexTrainingItemId) return false
        if (isCorrect != other.isCorrect) return false
        if (picturePath != other.picturePath) return false
        if (soundPath != other.soundPath) return false
        if (selected != other.selected) return false
        if (correct != other.correct) return false
        if (commentary != other.commentary) return false
        if (choices != other.choices) return false
        if (isReview != other.isReview) return false

        return true
    }

    /**
     * @inheritdoc
     */
    override fun hashCode(): Int {
        // Folds the same nine fields that equals checks with the usual 31 multiplier, so equal
        // instances give equal hashes, and overflow simply wraps in Int arithmetic.
        var result = brateNexTrainingItemId.hashCode()
        result = 31 * result + (if (isCorrect) 1 else 0)
        result = 31 * result + picturePath.hashCode()
        result = 31 * result + soundPath.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + correct.hashCode()
        // A null commentary contributes 0, in line with equals treating two null commentaries as
        // equal.
        result = 31 * result + (commentary?.hashCode() ?: 0)
        result = 31 * result + choices.hashCode()
        // Because isReview is a var and is included here, the hash changes whenever it is
        // reassigned.
        result = 31 * result + (if (isReview) 1 else 0)
        return result
    }

    /**
     * @inheritdoc
     */
    override fun toString(): String = "BrateNexTrainingItemResultViewModel(" +
            "brateNexTrainingItemId=$brateNexTrainingItemId" +
            ", isCorrect=$isCorrect" +
            ", picturePath=$picturePath" +
            ", soundPath=$soundPath" +
            ", selected=$selected" +
            ", correct=$correct" +
            ", commentary=$commentary" +
            ", choices=$choices" +
            ", isReview=$isReview)"

    /**
     * Parcelから復元するコンストラクター
     */
    private constructor(parcel: Parcel) : this(
        brateNexTrainingItemId = parcel.readSerializable() as BrateNexId,
        isCorrect = 0 != parcel.readInt(),
        picturePath = parcel.readString()!!,
        soundPath = parcel.readString()!!,
        selected = BrateNexTrainingItemResultChoiceViewModel.CREATOR.createFromParcel(parcel),
        correct = BrateNexTrainingItemResultChoiceViewModel.CREATOR.createFromParcel(parcel),
        commentary = parcel.readString(),
        choices = parcel.readInt()
            .let { (0 until it).map { BrateNexTrainingItemResultChoiceViewModel.CREATOR.createFromParcel(parcel) } },
        isReview = 0 != parcel.readInt()
    )

    /**
     * @inheritdoc
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Parcel constructor reads back in exactly this order: serializable id, int flag, two
        // strings, two nested choices, nullable commentary, count-prefixed list, int flag.
        // Reordering only one side misreads every later field.
        out.writeSerializable(brateNexTrainingItemId)
        out.writeInt(if (isCorrect) 1 else 0)
        // The constructor reads both paths with !!, so neither may be written as null; commentary
        // is the only string read back as nullable.
        out.writeString(picturePath)
        out.writeString(soundPath)
        selected.writeToParcel(out, flags)
        correct.writeToParcel(out, flags)
        out.writeString(commentary)
        // The size goes first so the reader knows how many choice records follow. For three
        // choices it writes 3 and the reader maps 0 until 3 into three createFromParcel calls,
        // while an empty list writes 0 and reads back empty.
        out.writeInt(choices.size)
        choices.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (isReview) 1 else 0)
    }

    /**
     * @inheritdoc
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR, the field the Parcelable framework looks up. createFromParcel delegates to
     * the private constructor, and newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BrateNexTrainingItemResultViewModel> {
        /**
         * @inheritdoc
         */
        override fun createFromParcel(parcel: Parcel) = BrateNexTrainingItemResultViewModel(parcel)

        /**
         * @inheritdoc
         */
        override fun newArray(size: Int): Array<BrateNexTrainingItemResultViewModel?> = arrayOfNulls(size)
    }
}
