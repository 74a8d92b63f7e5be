/*
 * Gson-mapped wrapper around one CurriculumProgress under the JSON key item. Equality and hash
 * depend only on that item, delegating to CurriculumProgress.equals and hashCode.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class CurriculumHolder {

    @SerializedName("item")
    public CurriculumProgress item;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (CurriculumHolder.class != other.getClass())
            return false;
        final CurriculumHolder that = (CurriculumHolder)other;
        return (this.item == null)? that.item == null: this.item.equals(that.item);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // A null item yields 31 * 17 = 527.
        result = prime * result + ((item == null)? 0: item.hashCode());
        return result;
    }
}
