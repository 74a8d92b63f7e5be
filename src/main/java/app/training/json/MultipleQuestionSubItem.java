/*
 * Gson model of one sub-item read from JSON under seven keys: two ids, a sequence number, English
 * and Japanese sentences, a commentary and a ChoiceList. equals and hashCode compare every field
 * by value, so equal instances can serve as keys in hash-based collections.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * All seven fields feed both equals and hashCode, so any added field needs both methods updated.
 */
public class MultipleQuestionSubItem {
    
    @SerializedName("id")
    public String id;
    
    @SerializedName("multipleQuestionTrainingItemId")
    public String multipleQuestionTrainingItemId;
    
    /**
     * A boxed Long lets sequenceId be null rather than 0. It is compared with equals, because ==
     * on two Long objects compares references.
     */
    @SerializedName("sequenceId")
    public Long sequenceId;
    
    @SerializedName("sentenceEn")
    public String sentenceEn;
    @SerializedName("sentenceJa")
    public String sentenceJa;
    
    @SerializedName("commentary")
    public String commentary;
    
    @SerializedName("choices")
    public ChoiceList choices;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        // An exact class check, not instanceof, so a subclass instance never equals a base one and
        // equals stays symmetric.
        if (MultipleQuestionSubItem.class != other.getClass())
            return false;
        final MultipleQuestionSubItem that = (MultipleQuestionSubItem)other;
        // A null field matches only null. Whether choices match depends on the equals of
        // ChoiceList.
        return (this.id == null? that.id == null: this.id.equals(that.id))
               && (this.multipleQuestionTrainingItemId == null? that.multipleQuestionTrainingItemId == null: this.multipleQuestionTrainingItemId
                .equals(that.multipleQuestionTrainingItemId))
               && (this.sequenceId == null? that.sequenceId == null: this.sequenceId.equals(that.sequenceId))
               && (this.sentenceEn == null? that.sentenceEn == null: this.sentenceEn.equals(that.sentenceEn))
               && (this.sentenceJa == null? that.sentenceJa == null: this.sentenceJa.equals(that.sentenceJa))
               && (this.commentary == null? that.commentary == null: this.commentary.equals(that.commentary))
               && (this.choices == null? that.choices == null: this.choices.equals(that.choices));
    }

    /**
     * Starts at 17 and folds in each field as 31 * result + field hash, using 0 for null. With
     * every field null the result is 17 * 31^7 wrapped to int, which is -436995377.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Fields are mixed in the order equals lists them. Swapping two of these lines gives
        // different hash values without breaking the contract.
        result = prime * result + ((id == null)? 0: id.hashCode());
        result = prime * result + ((multipleQuestionTrainingItemId == null)? 0: multipleQuestionTrainingItemId.hashCode());
        result = prime * result + ((sequenceId == null)? 0: sequenceId.hashCode());
        result = prime * result + ((sentenceEn == null)? 0: sentenceEn.hashCode());
        result = prime * result + ((sentenceJa == null)? 0: sentenceJa.hashCode());
        result = prime * result + ((commentary == null)? 0: commentary.hashCode());
        // choices contributes ChoiceList.hashCode, which must agree with ChoiceList.equals for the
        // equals and hashCode contract to hold here.
        result = prime * result + ((choices == null)? 0: choices.hashCode());
        return result;
    }
}
