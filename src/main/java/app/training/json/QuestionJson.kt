/*
 * Describes one question through seven nullable properties: a directive string, nested component
 * items, an id, a hint, an answer, a Long sequenceId and a timer. Equality checks all seven in
 * declaration order, returns at the first mismatch and leaves nested objects to their own equals;
 * the hash folds the same seven in the same order.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

class QuestionJson {
    @SerializedName("directive")
    val directive: String? = null

    @SerializedName("items")
    val items: UniversalTrainingItemComponentSeqResponseJson? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("hint")
    val hint: V2UniversalTrainingItemHintJsonModelJson? = null

    @SerializedName("answer")
    val answer: V2UniversalTrainingItemQuestionAnswerJsonModelJson? = null

    /**
     * This is a Long, so its hash is the high 32 bits XOR the low 32 bits; for a small value such
     * as 7 that is just 7.
     */
    @SerializedName("sequenceId")
    val sequenceId: Long? = null

    @SerializedName("timer")
    val timer: UniversalTrainingItemTimerJsonModelJson? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionJson) return false

        if (directive != other.directive) return false
        if (items != other.items) return false
        if (id != other.id) return false
        if (hint != other.hint) return false
        if (answer != other.answer) return false
        if (sequenceId != other.sequenceId) return false
        if (timer != other.timer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = directive?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (sequenceId?.hashCode() ?: 0)
        result = 31 * result + (timer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "V2UniversalTrainingItemQuestionJsonModelJson(directive=$directive, items=$items, id=$id, hint=$hint, answer=$answer, sequenceId=$sequenceId, timer=$timer)"
    }
}
