/*
 * Holds one page of TorneZoItem entries together with a pager, compared first by the ordered list
 * and then by the pager.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TorneZoPage {

    @SerializedName("items")
    public List<TorneZoItem> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TorneZoPage.class != o.getClass()) return false;
        TorneZoPage that = (TorneZoPage) o;
        if (items == null ? that.items != null : !items.equals(that.items)) return false;
        return pager == null ? that.pager == null : pager.equals(that.pager);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // List.hashCode folds element hashes in order starting from 1, so reordering the items
        // normally changes the page hash.
        hash = 31 * hash + (items == null ? 0 : items.hashCode());
        hash = 31 * hash + (pager == null ? 0 : pager.hashCode());
        return hash;
    }
}
