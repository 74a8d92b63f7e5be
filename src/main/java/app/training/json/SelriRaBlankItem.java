/*
 * Six nullable Gson fields for one SelriRaBlankItem: an id, a selriRaBlankItemId, a sequenceId,
 * sentenceEn and sentenceJa strings, and a correct flag. Equality compares all six by value, and
 * the hash folds each one in with a factor of 31.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SelriRaBlankItem {
    @SerializedName("id")
    public String id;

    /**
     * The field name differs from its JSON key "selriRaBlankTrainingItemId", so only the
     * annotation ties the two together.
     */
    @SerializedName("selriRaBlankTrainingItemId")
    public String selriRaBlankItemId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("sentenceEn")
    public String sentenceEn;

    @SerializedName("sentenceJa")
    public String sentenceJa;

    /**
     * A boxed Boolean, so it can hold null as well as true or false, and null does not equal
     * false.
     */
    @SerializedName("isCorrect")
    public Boolean correct;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        SelriRaBlankItem that = (SelriRaBlankItem) o;

        // Fields are compared in declaration order, and the first difference returns false.
        if (id == null ? that.id != null : !id.equals(that.id)) { return false; }
        if (selriRaBlankItemId == null ? that.selriRaBlankItemId != null : !selriRaBlankItemId.equals(that.selriRaBlankItemId)) { return false; }
        if (sequenceId == null ? that.sequenceId != null : !sequenceId.equals(that.sequenceId)) { return false; }
        if (sentenceEn == null ? that.sentenceEn != null : !sentenceEn.equals(that.sentenceEn)) { return false; }
        if (sentenceJa == null ? that.sentenceJa != null : !sentenceJa.equals(that.sentenceJa)) { return false; }
        return correct == null ? that.correct == null : correct.equals(that.correct);
    }

    @Override
    public int hashCode() {
        // The hash starts at 527 and multiplies by 31 for each later field; with six fields the
        // product can pass the int range, and Java int arithmetic then wraps.
        int result = 527 + (id == null ? 0 : id.hashCode());
        result = 31 * result + (selriRaBlankItemId == null ? 0 : selriRaBlankItemId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (sentenceEn == null ? 0 : sentenceEn.hashCode());
        result = 31 * result + (sentenceJa == null ? 0 : sentenceJa.hashCode());
        return 31 * result + (correct == null ? 0 : correct.hashCode());
    }
}
