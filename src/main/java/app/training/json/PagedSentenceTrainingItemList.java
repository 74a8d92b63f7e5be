/*
 * Maps one page of LorbeZoItem entries with its Pager from JSON. One page equals another only when
 * the item lists match element by element in order and the pagers are equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedSentenceTrainingItemList {

    @SerializedName("items")
    public List<LorbeZoItem> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || PagedSentenceTrainingItemList.class != obj.getClass()) return false;
        PagedSentenceTrainingItemList other = (PagedSentenceTrainingItemList) obj;
        return (items != null ? items.equals(other.items) : other.items == null)
                && (pager != null ? pager.equals(other.pager) : other.pager == null);
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the other paged lists: 527 plus the list hash, times 31, plus
        // the pager hash, with null parts counting as 0.
        int result = 17 * 31 + (items != null ? items.hashCode() : 0);
        result = 31 * result + (pager != null ? pager.hashCode() : 0);
        return result;
    }
}
