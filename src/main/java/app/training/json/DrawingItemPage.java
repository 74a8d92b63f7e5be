/*
 * Gson-mapped page of TrainingMedia entries with its Pager. Equality compares the item lists
 * through List.equals, so order and each element's equals count, then the pager; hashCode combines
 * both in that order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrawingItemPage {
    @SerializedName("items")
    public List<TrainingMedia> items;
    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (DrawingItemPage.class != other.getClass())
            return false;
        final DrawingItemPage that = (DrawingItemPage)other;
        return (this.items == null? that.items == null: this.items.equals(that.items))
               && (this.pager == null? that.pager == null: this.pager.equals(that.pager));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((items == null)? 0: items.hashCode());
        // Both fields null gives 16337; an empty list instead gives 16368, since an empty List
        // hashes to 1.
        result = prime * result + ((pager == null)? 0: pager.hashCode());
        return result;
    }
}
