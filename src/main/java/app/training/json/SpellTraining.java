/*
 * Maps a spell training from JSON: its id, a LessonSummary, an integer trainingType and a
 * PagedItems block. equals and hashCode cover all four fields and defer to the nested types' own
 * equals and hashCode for summary and items.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SpellTraining {

    @SerializedName("id")
    public String itemId;

    @SerializedName("summary")
    public LessonSummary summary;

    /**
     * Boxed, so a missing key leaves null, which equals keeps apart from any number.
     */
    @SerializedName("trainingType")
    public Integer trainingType;

    @SerializedName("items")
    public PagedItems items;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || SpellTraining.class != obj.getClass()) return false;
        SpellTraining other = (SpellTraining) obj;
        // Compares each field null-safely in declaration order, and the first mismatch ends the
        // chain.
        return (itemId == null ? other.itemId == null : itemId.equals(other.itemId))
                && (summary == null ? other.summary == null : summary.equals(other.summary))
                && (trainingType == null
                ? other.trainingType == null
                : trainingType.equals(other.trainingType))
                && (items == null ? other.items == null : items.equals(other.items));
    }

    @Override
    public int hashCode() {
        // Starts from the 527 seed plus the id hash, then applies 31 * result plus each later
        // field's hash, with null counting as 0.
        int result = 17 * 31 + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (summary == null ? 0 : summary.hashCode());
        result = 31 * result + (trainingType == null ? 0 : trainingType.hashCode());
        result = 31 * result + (items == null ? 0 : items.hashCode());
        return result;
    }
}
