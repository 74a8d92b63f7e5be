/*
 * Models one page of sentence training items with the pager object sent beside them; TrainingPage
 * nests it under its items key. Equality and hash both cover the items list and the pager.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemPageResponse {

    @SerializedName("items")
    public List<SentenceTrainingItem> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ItemPageResponse.class != o.getClass()) return false;
        ItemPageResponse that = (ItemPageResponse) o;
        // The list is checked first and returns early, so the pager is compared only when the
        // lists match.
        if (items == null ? that.items != null : !items.equals(that.items)) return false;
        return pager == null ? that.pager == null : pager.equals(that.pager);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + (items == null ? 0 : items.hashCode());
        hash = 31 * hash + (pager == null ? 0 : pager.hashCode());
        return hash;
    }
}
