package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of SentenceItem entries with its pager.
 */
public class ReviewPage {
    @SerializedName("items")
    public List<SentenceItem> items;
    
    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (ReviewPage.class != other.getClass())
            return false;
        final ReviewPage that = (ReviewPage)other;
        return (this.items == null? that.items == null: this.items.equals(that.items))
               && (this.pager == null? that.pager == null: this.pager.equals(that.pager));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Both fields null hash to 16337. The list hash depends on element order, like the
        // order-sensitive List.equals.
        result = prime * result + ((items == null)? 0: items.hashCode());
        result = prime * result + ((pager == null)? 0: pager.hashCode());
        return result;
    }
}
