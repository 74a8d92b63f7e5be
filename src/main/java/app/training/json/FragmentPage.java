/*
 * Gson-mapped page of SentenceFragmentsItem entries with its Pager. Equality checks the list
 * through List.equals, then the pager, both null-safely; hashCode mixes the same fields in the
 * same order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FragmentPage {
    @SerializedName("items")
    public List<SentenceFragmentsItem> items;
    
    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (FragmentPage.class != other.getClass())
            return false;
        final FragmentPage that = (FragmentPage)other;
        return (this.items == null? that.items == null: this.items.equals(that.items))
               && (this.pager == null? that.pager == null: this.pager.equals(that.pager));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((items == null)? 0: items.hashCode());
        // Null items and null pager give 16337; replacing null items with an empty list gives
        // 16368, since an empty List hashes to 1.
        result = prime * result + ((pager == null)? 0: pager.hashCode());
        return result;
    }
}
