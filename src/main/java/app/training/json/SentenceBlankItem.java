/*
 * Six nullable Gson fields for one SentenceBlankItem: an id, a lorbeZoSubItemId, a sequenceId,
 * sentenceEn and sentenceJa strings, and a correct flag. Every field takes part in both equals and
 * hashCode.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SentenceBlankItem {
    @SerializedName("id")
    public String id;

    /**
     * The JSON key is "lorbeZoTrainingSubItemId" while the field is lorbeZoSubItemId; only the
     * annotation links them.
     */
    @SerializedName("lorbeZoTrainingSubItemId")
    public String lorbeZoSubItemId;

    /**
     * A boxed Long, so a null sequenceId equals only another null one and adds 0 to the hash.
     */
    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("sentenceEn")
    public String sentenceEn;

    @SerializedName("sentenceJa")
    public String sentenceJa;

    /**
     * A Boolean with three states: null, true and false, where null matches only null.
     */
    @SerializedName("isCorrect")
    public Boolean correct;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        SentenceBlankItem that = (SentenceBlankItem) o;

        // Checks run in declaration order and stop at the first field that differs.
        if (id == null ? that.id != null : !id.equals(that.id)) { return false; }
        if (lorbeZoSubItemId == null ? that.lorbeZoSubItemId != null : !lorbeZoSubItemId.equals(that.lorbeZoSubItemId)) { return false; }
        if (sequenceId == null ? that.sequenceId != null : !sequenceId.equals(that.sequenceId)) { return false; }
        if (sentenceEn == null ? that.sentenceEn != null : !sentenceEn.equals(that.sentenceEn)) { return false; }
        if (sentenceJa == null ? that.sentenceJa != null : !sentenceJa.equals(that.sentenceJa)) { return false; }
        return correct == null ? that.correct == null : correct.equals(that.correct);
    }

    @Override
    public int hashCode() {
        // The seed is 527, and each further field is added after multiplying by 31; with every
        // field null the hash depends only on the seed.
        int result = 527 + (id == null ? 0 : id.hashCode());
        result = 31 * result + (lorbeZoSubItemId == null ? 0 : lorbeZoSubItemId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (sentenceEn == null ? 0 : sentenceEn.hashCode());
        result = 31 * result + (sentenceJa == null ? 0 : sentenceJa.hashCode());
        return 31 * result + (correct == null ? 0 : correct.hashCode());
    }
}
