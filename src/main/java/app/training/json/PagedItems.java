/*
 * Has the same paging shape as the lesson record list, but for TrainingItemDetail entries: the
 * keys items and pager, compared and hashed together.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedItems {

    @SerializedName("items")
    public List<TrainingItemDetail> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PagedItems.class != o.getClass()) return false;

        PagedItems that = (PagedItems) o;

        return (items == null ? that.items == null : items.equals(that.items))
                && (pager == null ? that.pager == null : pager.equals(that.pager));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (items == null ? 0 : items.hashCode());
        // A null list and an empty list differ here: null adds 0, while an empty list adds its
        // list hash of 1.
        result = 31 * result + (pager == null ? 0 : pager.hashCode());
        return result;
    }
}
