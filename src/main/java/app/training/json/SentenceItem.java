/*
 * Describes one sentence of a training as Gson reads it: English and Japanese text, a time limit,
 * an order number, three sound paths, a commentary and a nested SentenceLetters. equals compares
 * all eleven fields by value and hashCode folds the same eleven in the same order, so equal items
 * always hash alike. The fields are public and mutable, so an item should not be changed while it
 * sits in a hash-based collection.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SentenceItem {
    @SerializedName("id")
    public String id;

    @SerializedName("trainingId")
    public String trainingId;

    /**
     * Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN, unlike the
     * == operator.
     */
    @SerializedName("timeLimit")
    public Double timeLimit;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("sentenceEn")
    public String sentenceEn;

    @SerializedName("sentenceJa")
    public String sentenceJa;

    @SerializedName("soundPath")
    public String soundPath;

    @SerializedName("soundPathFast")
    public String soundPathFast;

    @SerializedName("soundPathSlow")
    public String soundPathSlow;

    @SerializedName("commentary")
    public String commentary;

    /**
     * Compared through SentenceLetters.equals, so item equality depends on how that class defines
     * its own equals.
     */
    @SerializedName("letters")
    public SentenceLetters letters;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || SentenceItem.class != obj.getClass()) return false;
        SentenceItem that = (SentenceItem)obj;
        // Fields are checked left to right and && stops at the first mismatch, so the id checks
        // run first and later fields such as letters are compared only when every earlier one
        // matches.
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.trainingId == null ? that.trainingId == null : this.trainingId.equals(that.trainingId))
          && (this.timeLimit == null ? that.timeLimit == null : this.timeLimit.equals(that.timeLimit))
          && (this.sequenceId == null ? that.sequenceId == null : this.sequenceId.equals(that.sequenceId))
          && (this.sentenceEn == null ? that.sentenceEn == null : this.sentenceEn.equals(that.sentenceEn))
          && (this.sentenceJa == null ? that.sentenceJa == null : this.sentenceJa.equals(that.sentenceJa))
          && (this.soundPath == null ? that.soundPath == null : this.soundPath.equals(that.soundPath))
          && (this.soundPathFast == null ? that.soundPathFast == null : this.soundPathFast.equals(that.soundPathFast))
          && (this.soundPathSlow == null ? that.soundPathSlow == null : this.soundPathSlow.equals(that.soundPathSlow))
          && (this.commentary == null ? that.commentary == null : this.commentary.equals(that.commentary))
          && (this.letters == null ? that.letters == null : this.letters.equals(that.letters));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.trainingId == null ? 0 : this.trainingId.hashCode());
        result = 31 * result + (this.timeLimit == null ? 0 : this.timeLimit.hashCode());
        result = 31 * result + (this.sequenceId == null ? 0 : this.sequenceId.hashCode());
        result = 31 * result + (this.sentenceEn == null ? 0 : this.sentenceEn.hashCode());
        result = 31 * result + (this.sentenceJa == null ? 0 : this.sentenceJa.hashCode());
        result = 31 * result + (this.soundPath == null ? 0 : this.soundPath.hashCode());
        result = 31 * result + (this.soundPathFast == null ? 0 : this.soundPathFast.hashCode());
        result = 31 * result + (this.soundPathSlow == null ? 0 : this.soundPathSlow.hashCode());
        result = 31 * result + (this.commentary == null ? 0 : this.commentary.hashCode());
        result = 31 * result + (this.letters == null ? 0 : this.letters.hashCode());
        return result;
    }
}
