/*
 * One page of SentenceBlankItem entries under "items" with a Pager under "pager". Two pages are
 * equal only when the lists and the pagers both match.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SentencePage {
    @SerializedName("items")
    public List<SentenceBlankItem> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        SentencePage that = (SentencePage) o;

        if (items == null ? that.items != null : !items.equals(that.items)) { return false; }
        return pager == null ? that.pager == null : pager.equals(that.pager);
    }

    @Override
    public int hashCode() {
        // The pager enters the hash after the list's contribution is multiplied by 31; both null
        // gives 527 × 31 = 16337.
        int result = 527 + (items == null ? 0 : items.hashCode());
        return 31 * result + (pager == null ? 0 : pager.hashCode());
    }
}
