/*
 * Models one draft sentence as Gson deserializes it and compares drafts by value over all six
 * fields. Because the fields are public and mutable, changing one after the object is placed in a
 * HashSet or used as a HashMap key changes its hash and strands the entry.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class DraftSentence {
    @SerializedName("id")
    public String id;

    @SerializedName("trainingId")
    public String trainingId;

    /**
     * Declared as Object, so its runtime type depends on what the JSON held and what Gson made of
     * it; equals and hashCode defer to that runtime type.
     */
    @SerializedName("timeLimit")
    public Object timeLimit;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("sentenceJa")
    public String sentenceJa;

    @SerializedName("draftId")
    public String draftId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || DraftSentence.class != obj.getClass()) return false;
        DraftSentence that = (DraftSentence) obj;
        // timeLimit is compared through its runtime class's equals, so an Integer 5 and a Double
        // 5.0 do not match.
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.trainingId == null ? that.trainingId == null : this.trainingId.equals(that.trainingId))
          && (this.sequenceId == null ? that.sequenceId == null : this.sequenceId.equals(that.sequenceId))
          && (this.draftId == null ? that.draftId == null : this.draftId.equals(that.draftId))
          && (this.timeLimit == null ? that.timeLimit == null : this.timeLimit.equals(that.timeLimit))
          && (this.sentenceJa == null ? that.sentenceJa == null : this.sentenceJa.equals(that.sentenceJa));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.trainingId == null ? 0 : this.trainingId.hashCode());
        result = 31 * result + (this.sequenceId == null ? 0 : this.sequenceId.hashCode());
        result = 31 * result + (this.draftId == null ? 0 : this.draftId.hashCode());
        result = 31 * result + (this.timeLimit == null ? 0 : this.timeLimit.hashCode());
        result = 31 * result + (this.sentenceJa == null ? 0 : this.sentenceJa.hashCode());
        return result;
    }
}
