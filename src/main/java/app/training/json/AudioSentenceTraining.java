/*
 * Holds one training as Gson reads it from JSON, each field bound to the key named in its
 * @SerializedName and left null when that key is missing. equals and hashCode compare all four
 * fields by value, the nested LessonSummary and ItemPage through their own equals, so two
 * separately parsed copies of the same payload compare equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * equals checks the exact class, so an instance of a subclass never equals an AudioSentenceTraining,
 * which keeps equals symmetric.
 */
public class AudioSentenceTraining {
    @SerializedName("id")
    public String id;

    @SerializedName("summary")
    public LessonSummary summary;

    @SerializedName("items")
    public ItemPage items;

    @SerializedName("trainingType")
    public Integer trainingType;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || AudioSentenceTraining.class != obj.getClass()) return false;
        AudioSentenceTraining that = (AudioSentenceTraining)obj;
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.summary == null ? that.summary == null : this.summary.equals(that.summary))
          && (this.trainingType == null ? that.trainingType == null : this.trainingType.equals(that.trainingType))
          && (this.items == null ? that.items == null : this.items.equals(that.items));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Each step multiplies by 31 and adds the field's hash, 0 for null; with every field null
        // the result is 17*31^4 = 15699857, and int overflow simply wraps.
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.summary == null ? 0 : this.summary.hashCode());
        result = 31 * result + (this.trainingType == null ? 0 : this.trainingType.hashCode());
        result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
        return result;
    }
}
