/*
 * Represents one answer of a multiple-choice sub-item as Gson reads it, holding English and
 * Japanese sentences, an order number and a Boolean correctness flag. equals needs all six fields
 * to match, and hashCode combines the same fields in the same order, keeping the hashes of equal
 * objects equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class MultipleChoiceAnswer {
    @SerializedName("id")
    public String id;

    @SerializedName("multipleQuestionTrainingSubItemId")
    public String multipleQuestionTrainingSubItemId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("sentenceEn")
    public String sentenceEn;

    @SerializedName("sentenceJa")
    public String sentenceJa;

    /**
     * Boxed Boolean, so a missing isCorrect stays null rather than false, and code that unboxes it
     * must check for null first or get a NullPointerException.
     */
    @SerializedName("isCorrect")
    public Boolean isCorrect;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || MultipleChoiceAnswer.class != obj.getClass()) return false;
        MultipleChoiceAnswer that = (MultipleChoiceAnswer)obj;
        // Both sentences take part in the comparison, so the same choice with a different
        // sentenceJa counts as a different answer.
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.multipleQuestionTrainingSubItemId == null ? that.multipleQuestionTrainingSubItemId == null : this.multipleQuestionTrainingSubItemId.equals(that.multipleQuestionTrainingSubItemId))
          && (this.sequenceId == null ? that.sequenceId == null : this.sequenceId.equals(that.sequenceId))
          && (this.sentenceEn == null ? that.sentenceEn == null : this.sentenceEn.equals(that.sentenceEn))
          && (this.sentenceJa == null ? that.sentenceJa == null : this.sentenceJa.equals(that.sentenceJa))
          && (this.isCorrect == null ? that.isCorrect == null : this.isCorrect.equals(that.isCorrect));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.multipleQuestionTrainingSubItemId == null ? 0 : this.multipleQuestionTrainingSubItemId.hashCode());
        result = 31 * result + (this.sequenceId == null ? 0 : this.sequenceId.hashCode());
        result = 31 * result + (this.sentenceEn == null ? 0 : this.sentenceEn.hashCode());
        result = 31 * result + (this.sentenceJa == null ? 0 : this.sentenceJa.hashCode());
        result = 31 * result + (this.isCorrect == null ? 0 : this.isCorrect.hashCode());
        return result;
    }
}
