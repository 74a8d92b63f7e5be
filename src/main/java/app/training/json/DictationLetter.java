/*
 * Describes one letter of a dictation item as Gson reads it, with every field nullable and bound
 * to the key named in its @SerializedName. equals requires all six fields to match, null matching
 * only null, and hashCode folds the same six fields in the same order, so objects that compare
 * equal always hash equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class DictationLetter {
    @SerializedName("id")
    public String id;

    @SerializedName("dictationTrainingItemId")
    public String dictationTrainingItemId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("isAlphabet")
    public Boolean isAlphabet;

    @SerializedName("isTarget")
    public Boolean isTarget;

    @SerializedName("letter")
    public String letter;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || DictationLetter.class != obj.getClass()) return false;
        DictationLetter that = (DictationLetter)obj;
        // isAlphabet and isTarget are Boolean objects, so null, true and false are three distinct
        // states here, and a letter lacking isTarget never equals one with isTarget false.
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.dictationTrainingItemId == null ? that.dictationTrainingItemId == null : this.dictationTrainingItemId.equals(that.dictationTrainingItemId))
          && (this.sequenceId == null ? that.sequenceId == null : this.sequenceId.equals(that.sequenceId))
          && (this.isAlphabet == null ? that.isAlphabet == null : this.isAlphabet.equals(that.isAlphabet))
          && (this.isTarget == null ? that.isTarget == null : this.isTarget.equals(that.isTarget))
          && (this.letter == null ? that.letter == null : this.letter.equals(that.letter));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.dictationTrainingItemId == null ? 0 : this.dictationTrainingItemId.hashCode());
        // Long.hashCode xors the high and low 32 bits, so a sequenceId of 3 contributes just 3.
        result = 31 * result + (this.sequenceId == null ? 0 : this.sequenceId.hashCode());
        result = 31 * result + (this.isAlphabet == null ? 0 : this.isAlphabet.hashCode());
        result = 31 * result + (this.isTarget == null ? 0 : this.isTarget.hashCode());
        result = 31 * result + (this.letter == null ? 0 : this.letter.hashCode());
        return result;
    }
}
