/*
 * Pairs a JSON list of LessonStudyRecordJson entries with a Pager, taken from the keys items and
 * pager; two lists are equal only when both parts match.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedItemList {

    @SerializedName("items")
    public List<LessonStudyRecordJson> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PagedItemList.class != o.getClass()) return false;

        PagedItemList that = (PagedItemList) o;

        // List equality runs element by element in order, so the same records in another order are
        // unequal, and Pager is compared through its own equals.
        return (items == null ? that.items == null : items.equals(that.items))
                && (pager == null ? that.pager == null : pager.equals(that.pager));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (items == null ? 0 : items.hashCode());
        result = 31 * result + (pager == null ? 0 : pager.hashCode());
        return result;
    }
}
