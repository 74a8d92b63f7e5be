/*
 * Maps a phrase training item: ids, a sequence number, a TorneZoPhrasePage of phrases, a
 * TorneZoWrapper commentary and word annotations. equals walks all six fields and hands the nested
 * types to their own equals. hashCode folds the same six fields in order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class PhraseTrainingItem {

    @SerializedName("id")
    public String itemId;

    @SerializedName("trainingId")
    public String trainingId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    // Two items compare these pages through TorneZoPhrasePage.equals, so item equality reaches
    // only as deep as that method does.
    @SerializedName("phrases")
    public TorneZoPhrasePage phrases;

    @SerializedName("commentary")
    public TorneZoWrapper commentary;

    @SerializedName("wordAnnotations")
    public WordAnnotations wordAnnotations;


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        PhraseTrainingItem that = (PhraseTrainingItem) o;

        return (itemId == null ? that.itemId == null : itemId.equals(that.itemId))
                && (trainingId == null ? that.trainingId == null : trainingId.equals(that.trainingId))
                && (sequenceId == null ? that.sequenceId == null : sequenceId.equals(that.sequenceId))
                && (phrases == null ? that.phrases == null : phrases.equals(that.phrases))
                && (commentary == null ? that.commentary == null : commentary.equals(that.commentary))
                && (wordAnnotations == null ?
                        that.wordAnnotations == null :
                        wordAnnotations.equals(that.wordAnnotations));
    }


    @Override
    public int hashCode() {

        // The nested objects add their own hashCode. If TorneZoPhrasePage hashes by content,
        // changing the phrases of an item used as a HashMap key leaves that key unfindable.
        int result = 17;

        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (trainingId == null ? 0 : trainingId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (phrases == null ? 0 : phrases.hashCode());
        result = 31 * result + (commentary == null ? 0 : commentary.hashCode());
        result = 31 * result + (wordAnnotations == null ? 0 : wordAnnotations.hashCode());

        return result;
    }
}
