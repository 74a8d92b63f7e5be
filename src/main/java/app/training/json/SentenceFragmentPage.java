/*
 * Equality compares the SentenceFragment list through List.equals, so both element order and each
 * element's equals count, then compares the pager. hashCode mixes the two fields in the same
 * order, so equal pages hash alike.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of SentenceFragment entries with its pager. Both fields are public and mutable.
 */
public class SentenceFragmentPage {
    @SerializedName("items")
    public List<SentenceFragment> items;
    
    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (SentenceFragmentPage.class != other.getClass())
            return false;
        final SentenceFragmentPage that = (SentenceFragmentPage)other;
        return (this.items == null? that.items == null: this.items.equals(that.items))
               && (this.pager == null? that.pager == null: this.pager.equals(that.pager));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((items == null)? 0: items.hashCode());
        // Both null gives 16337; an empty list instead gives 16368, because List.hashCode of an
        // empty list is 1.
        result = prime * result + ((pager == null)? 0: pager.hashCode());
        return result;
    }
}
