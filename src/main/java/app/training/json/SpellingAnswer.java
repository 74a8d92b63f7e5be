/*
 * Holds one spelling answer as Gson reads it: an id, an ixdeTroItemId, an order number, a Japanese
 * word and a Boolean correctness flag. Equality and hashing use all five fields in the same order,
 * so equal answers always hash alike.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SpellingAnswer {
    @SerializedName("id")
    public String id;

    @SerializedName("ixdeTroItemId")
    public String ixdeTroItemId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("wordJa")
    public String wordJa;

    /**
     * Boxed Boolean: null when the key is absent, and unboxing it in an if test would throw
     * NullPointerException.
     */
    @SerializedName("isCorrect")
    public Boolean isCorrect;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || SpellingAnswer.class != obj.getClass()) return false;
        SpellingAnswer that = (SpellingAnswer)obj;
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.ixdeTroItemId == null ? that.ixdeTroItemId == null : this.ixdeTroItemId.equals(that.ixdeTroItemId))
          && (this.sequenceId == null ? that.sequenceId == null : this.sequenceId.equals(that.sequenceId))
          && (this.wordJa == null ? that.wordJa == null : this.wordJa.equals(that.wordJa))
          && (this.isCorrect == null ? that.isCorrect == null : this.isCorrect.equals(that.isCorrect));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.ixdeTroItemId == null ? 0 : this.ixdeTroItemId.hashCode());
        // A sequenceId of 2 contributes 2, since Long.hashCode xors the value's halves and the
        // upper half is zero.
        result = 31 * result + (this.sequenceId == null ? 0 : this.sequenceId.hashCode());
        result = 31 * result + (this.wordJa == null ? 0 : this.wordJa.hashCode());
        result = 31 * result + (this.isCorrect == null ? 0 : this.isCorrect.hashCode());
        return result;
    }
}
