package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * Items are typed as TrainingBlock, which CaldenixTrainingCommentaryBlockImpl implements.
 */
data class CaldenixTrainingCommentaryBlockSeqResponseJson(
    @SerializedName(value = "items")
    val items: List<TrainingBlock>
)
