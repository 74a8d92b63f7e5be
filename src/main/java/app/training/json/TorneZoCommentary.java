/*
 * Holds one commentary text for a dialogue training item and gives it value equality over all
 * three fields, so copies read from separate responses compare equal and hash alike in sets or
 * maps.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model; "torneZoTrainingItemId" maps to torneZoItemId.
 */
public class TorneZoCommentary {

    @SerializedName("id")
    public String id;

    @SerializedName("torneZoTrainingItemId")
    public String torneZoItemId;

    @SerializedName("commentary")
    public String commentary;

    /**
     * getClass comparison: a subclass instance is never equal to this type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TorneZoCommentary.class != o.getClass()) return false;

        TorneZoCommentary that = (TorneZoCommentary) o;

        // Each field is compared null-safely: null matches only null, otherwise String.equals
        // decides, and all three fields must match.
        return (id == null ? that.id == null : id.equals(that.id))
                && (torneZoItemId == null ? that.torneZoItemId == null : torneZoItemId.equals(that.torneZoItemId))
                && (commentary == null ? that.commentary == null : commentary.equals(that.commentary));
    }

    /**
     * Keep in step with equals; all-null fields give 17 * 31 * 31 * 31 = 506447.
     */
    @Override
    public int hashCode() {
        // Fields are folded in declared order, so swapping the values of id and torneZoItemId
        // usually changes the hash.
        int result = 17;
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (torneZoItemId == null ? 0 : torneZoItemId.hashCode());
        result = 31 * result + (commentary == null ? 0 : commentary.hashCode());
        return result;
    }
}
