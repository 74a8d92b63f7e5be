package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of TrainingItem entries. It differs from SentenceFragmentPage only in element type, and an
 * instance of one never equals an instance of the other.
 */
public class TrainingItemPage {
    @SerializedName("items")
    public List<TrainingItem> items;
    
    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (TrainingItemPage.class != other.getClass())
            return false;
        final TrainingItemPage that = (TrainingItemPage)other;
        return (this.items == null? that.items == null: this.items.equals(that.items))
               && (this.pager == null? that.pager == null: this.pager.equals(that.pager));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // With both fields null the hash is 17*31*31 = 16337.
        result = prime * result + ((items == null)? 0: items.hashCode());
        result = prime * result + ((pager == null)? 0: pager.hashCode());
        return result;
    }
}
