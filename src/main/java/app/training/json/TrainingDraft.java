/*
 * Nullable Gson fields for one training draft: id, trainingId, sequenceId, draftId, an untyped
 * timeLimit and sentenceEn. Equality and the hash cover all six fields in that order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TrainingDraft {
    @SerializedName("id")
    public String id;

    @SerializedName("trainingId")
    public String trainingId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("draftId")
    public String draftId;

    /**
     * Declared as Object, so equals and hashCode use whatever runtime type the value has; a Double
     * and an Integer with the same numeric value are not equal.
     */
    @SerializedName("timeLimit")
    public Object timeLimit;

    @SerializedName("sentenceEn")
    public String sentenceEn;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        TrainingDraft that = (TrainingDraft) o;

        // Each field is checked in turn, and a null field matches only a null field.
        if (id == null ? that.id != null : !id.equals(that.id)) { return false; }
        if (trainingId == null ? that.trainingId != null : !trainingId.equals(that.trainingId)) { return false; }
        if (sequenceId == null ? that.sequenceId != null : !sequenceId.equals(that.sequenceId)) { return false; }
        if (draftId == null ? that.draftId != null : !draftId.equals(that.draftId)) { return false; }
        if (timeLimit == null ? that.timeLimit != null : !timeLimit.equals(that.timeLimit)) { return false; }
        return sentenceEn == null ? that.sentenceEn == null : sentenceEn.equals(that.sentenceEn);
    }

    @Override
    public int hashCode() {
        // The hash starts at 527 and multiplies by 31 per field, with null adding 0. The fields
        // are public and mutable, so changing one after the object is in a hash-based set or map
        // changes its hash.
        int result = 527 + (id == null ? 0 : id.hashCode());
        result = 31 * result + (trainingId == null ? 0 : trainingId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (draftId == null ? 0 : draftId.hashCode());
        result = 31 * result + (timeLimit == null ? 0 : timeLimit.hashCode());
        return 31 * result + (sentenceEn == null ? 0 : sentenceEn.hashCode());
    }
}
