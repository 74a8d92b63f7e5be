/*
 * One page of AudioSentence items under "items" plus a Pager under "pager". Two pages are equal
 * only when both the list and the pager match.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemPage {
    @SerializedName("items")
    public List<AudioSentence> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        ItemPage itemPage = (ItemPage) o;

        if (items == null ? itemPage.items != null : !items.equals(itemPage.items)) { return false; }
        return pager == null ? itemPage.pager == null : pager.equals(itemPage.pager);
    }

    @Override
    public int hashCode() {
        // The list hash is added to a 527 seed and the pager hash is folded in with a factor of
        // 31; a null part adds 0.
        int result = 527 + (items == null ? 0 : items.hashCode());
        return 31 * result + (pager == null ? 0 : pager.hashCode());
    }
}
