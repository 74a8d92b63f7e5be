/*
 * Maps a single phrase from JSON: ids, a sequence number, the speaker, English and Japanese text,
 * three sound paths and a commentary string. equals compares all ten fields one by one, treating
 * null as equal only to null. hashCode folds the same ten fields in the same order from a seed of
 * 17, so equal phrases always share a hash.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class TorneZoPhrase {

    @SerializedName("id")
    public String itemId;

    // This links the phrase to its training item and is part of equality, so the same text under
    // another item id is a different phrase.
    @SerializedName("torneZoTrainingItemId")
    public String torneZoTrainingItemId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("speakerName")
    public String speakerName;

    @SerializedName("phraseEn")
    public String phraseEn;

    @SerializedName("phraseJa")
    public String phraseJa;

    // The three sound paths are independent fields. A phrase with only soundPath set differs from
    // one that also has soundPathFast or soundPathSlow.
    @SerializedName("soundPath")
    public String soundPath;

    @SerializedName("soundPathFast")
    public String soundPathFast;

    @SerializedName("soundPathSlow")
    public String soundPathSlow;

    // This commentary is a plain String, unlike the TorneZoWrapper commentary in
    // PhraseTrainingItem.
    @SerializedName("commentary")
    public String commentary;


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TorneZoPhrase that = (TorneZoPhrase) o;

        // The && chain stops at the first mismatch, so the ids are checked before the longer text
        // and path strings.
        return (itemId == null ? that.itemId == null : itemId.equals(that.itemId))
                && (torneZoTrainingItemId == null ?
                        that.torneZoTrainingItemId == null :
                        torneZoTrainingItemId.equals(that.torneZoTrainingItemId))
                && (sequenceId == null ? that.sequenceId == null : sequenceId.equals(that.sequenceId))
                && (speakerName == null ? that.speakerName == null : speakerName.equals(that.speakerName))
                && (phraseEn == null ? that.phraseEn == null : phraseEn.equals(that.phraseEn))
                && (phraseJa == null ? that.phraseJa == null : phraseJa.equals(that.phraseJa))
                && (soundPath == null ? that.soundPath == null : soundPath.equals(that.soundPath))
                && (soundPathFast == null ? that.soundPathFast == null : soundPathFast.equals(that.soundPathFast))
                && (soundPathSlow == null ? that.soundPathSlow == null : soundPathSlow.equals(that.soundPathSlow))
                && (commentary == null ? that.commentary == null : commentary.equals(that.commentary));
    }


    @Override
    public int hashCode() {

        // With every field null the result is 17 multiplied by 31 ten times, wrapped to 32 bits.
        // Each non-null field adds its hash at its own power of 31.
        int result = 17;

        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (torneZoTrainingItemId == null ?
                0 :
                torneZoTrainingItemId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (speakerName == null ? 0 : speakerName.hashCode());
        result = 31 * result + (phraseEn == null ? 0 : phraseEn.hashCode());
        result = 31 * result + (phraseJa == null ? 0 : phraseJa.hashCode());
        result = 31 * result + (soundPath == null ? 0 : soundPath.hashCode());
        result = 31 * result + (soundPathFast == null ? 0 : soundPathFast.hashCode());
        result = 31 * result + (soundPathSlow == null ? 0 : soundPathSlow.hashCode());
        result = 31 * result + (commentary == null ? 0 : commentary.hashCode());
        return result;
    }
}
