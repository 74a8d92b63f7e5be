/*
 * Carries a spell item's two identifiers plus display text, an icon address and a teacher note as
 * nullable strings read from JSON, with value equality over all five.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Two identifiers: "id" maps to itemId, "ixdeTroItemId" to spellItemId; equality needs both
 * to match.
 */
public class SpellItem {

    @SerializedName("id")
    public String itemId;

    @SerializedName("ixdeTroItemId")
    public String spellItemId;

    /**
     * label, iconUrl and teacherComment also count in equals, so two items with the same
     * identifiers but different text are unequal.
     */
    @SerializedName("label")
    public String label;

    @SerializedName("iconUrl")
    public String iconUrl;

    @SerializedName("teacherComment")
    public String teacherComment;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SpellItem.class != o.getClass()) return false;

        SpellItem spellItem = (SpellItem) o;

        // Each field passes when both sides are null or the strings are equal; the chain stops at
        // the first mismatch.
        return (itemId == null ? spellItem.itemId == null : itemId.equals(spellItem.itemId))
                && (spellItemId == null ? spellItem.spellItemId == null : spellItemId.equals(spellItem.spellItemId))
                && (label == null ? spellItem.label == null : label.equals(spellItem.label))
                && (iconUrl == null ? spellItem.iconUrl == null : iconUrl.equals(spellItem.iconUrl))
                && (teacherComment == null ? spellItem.teacherComment == null : teacherComment.equals(spellItem.teacherComment));
    }

    @Override
    public int hashCode() {
        // Seeded at 17 and multiplied by 31 for each field in declaration order; with every field
        // null the result is 17*31^5 = 486695567.
        int result = 17;
        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (spellItemId == null ? 0 : spellItemId.hashCode());
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + (iconUrl == null ? 0 : iconUrl.hashCode());
        result = 31 * result + (teacherComment == null ? 0 : teacherComment.hashCode());
        return result;
    }
}
