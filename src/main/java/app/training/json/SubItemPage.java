/*
 * Holds one page of SentenceTrainingDetail entries plus its Pager as read by Gson, comparing the
 * list element by element in order and the pager through its own equals.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubItemPage {
    @SerializedName("items")
    public List<SentenceTrainingDetail> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || SubItemPage.class != obj.getClass()) return false;
        SubItemPage that = (SubItemPage)obj;
        return (this.items == null ? that.items == null : this.items.equals(that.items))
          && (this.pager == null ? that.pager == null : this.pager.equals(that.pager));
    }
    @Override
    public int hashCode() {
        int result = 17;
        // Each element's hash feeds in through List.hashCode, so reordering the items usually
        // changes the page's hash.
        result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
        result = 31 * result + (this.pager == null ? 0 : this.pager.hashCode());
        return result;
    }
}
