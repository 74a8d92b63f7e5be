/*
 * Gson wrapper holding a nullable list of answer choice items.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class V2ParticularZenveNorTrainingItemQuestionAnswerChoiceItemSeqResponseJson(@SerializedName("items") var items: List<V2ParticularZenveNorTrainingItemQuestionAnswerChoiceItemJsonModelJson>?)
