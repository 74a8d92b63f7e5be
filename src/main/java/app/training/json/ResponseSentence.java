/*
 * Maps one response sentence from JSON: its own id, the id of the response training item it
 * belongs to, its sequence position, the sentenceEn and sentenceJa text, and whether it is
 * correct. equals and hashCode cover all six fields in the same order, so instances behave as
 * value objects in hash-based collections.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ResponseSentence {

    /**
     * The JSON key "id" lands in itemId.
     */
    @SerializedName("id")
    public String itemId;

    @SerializedName("responseTrainingItemId")
    public String responseTrainingItemId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("sentenceEn")
    public String sentenceEn;

    @SerializedName("sentenceJa")
    public String sentenceJa;

    /**
     * The JSON key "isCorrect" maps to this field. As a Boolean, it stays null when the key is
     * absent, and equals treats null as different from false.
     */
    @SerializedName("isCorrect")
    public Boolean correct;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ResponseSentence.class != obj.getClass()) return false;
        ResponseSentence other = (ResponseSentence) obj;
        // Checks for an exact class match, then compares each field null-safely. A null sequenceId
        // equals only another null.
        return (itemId == null ? other.itemId == null : itemId.equals(other.itemId))
                && (responseTrainingItemId == null
                ? other.responseTrainingItemId == null
                : responseTrainingItemId.equals(other.responseTrainingItemId))
                && (sequenceId == null ? other.sequenceId == null : sequenceId.equals(other.sequenceId))
                && (sentenceEn == null ? other.sentenceEn == null : sentenceEn.equals(other.sentenceEn))
                && (sentenceJa == null ? other.sentenceJa == null : sentenceJa.equals(other.sentenceJa))
                && (correct == null ? other.correct == null : correct.equals(other.correct));
    }

    @Override
    public int hashCode() {
        // Starts from the 527 seed plus the itemId hash, then applies 31 * result plus each later
        // field's hash, with a null adding 0. Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        int result = 17 * 31 + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (responseTrainingItemId == null ? 0 : responseTrainingItemId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (sentenceEn == null ? 0 : sentenceEn.hashCode());
        result = 31 * result + (sentenceJa == null ? 0 : sentenceJa.hashCode());
        result = 31 * result + (correct == null ? 0 : correct.hashCode());
        return result;
    }
}
