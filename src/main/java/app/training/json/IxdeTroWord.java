/*
 * Maps a single word entry from JSON: its own id, the owning item id, a sequence number, the
 * Japanese word and its part of speech. equals and hashCode cover all five fields, and each field
 * treats null as equal only to null.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class IxdeTroWord {

    // "id" and ixdeTroItemId are separate keys and both count for equality, so the same word
    // under another item id is a different object.
    @SerializedName("id")
    public String itemId;

    @SerializedName("ixdeTroItemId")
    public String ixdeTroItemId;

    // This is a boxed Long, so when Gson finds no sequenceId key it leaves the field null rather
    // than 0, and null matches only another null.
    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("wordJa")
    public String wordJa;

    @SerializedName("partOfSpeech")
    public String partOfSpeech;



    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        IxdeTroWord that = (IxdeTroWord) o;

        return (itemId == null ? that.itemId == null : itemId.equals(that.itemId))
                && (ixdeTroItemId == null ? that.ixdeTroItemId == null : ixdeTroItemId.equals(that.ixdeTroItemId))
                && (sequenceId == null ? that.sequenceId == null : sequenceId.equals(that.sequenceId))
                && (wordJa == null ? that.wordJa == null : wordJa.equals(that.wordJa))
                && (partOfSpeech == null ? that.partOfSpeech == null : partOfSpeech.equals(that.partOfSpeech));
    }


    @Override
    public int hashCode() {

        // Each field folds in as result = 31 * result + fieldHash, in declaration order, and a
        // null field adds 0. Swapping values between two fields therefore usually changes the
        // hash.
        int result = 17;

        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (ixdeTroItemId == null ? 0 : ixdeTroItemId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (wordJa == null ? 0 : wordJa.hashCode());
        result = 31 * result + (partOfSpeech == null ? 0 : partOfSpeech.hashCode());

        return result;
    }
}
