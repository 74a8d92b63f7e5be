/*
 * Holds one page of SelriRaBlankItem entries together with its Pager, both read by Gson. Two pages
 * are equal only when their item lists hold equal elements in the same order and their pagers are
 * equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelriRaBlankItemPage {
    @SerializedName("items")
    public List<SelriRaBlankItem> items;

    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || SelriRaBlankItemPage.class != obj.getClass()) return false;
        SelriRaBlankItemPage that = (SelriRaBlankItemPage)obj;
        return (this.items == null ? that.items == null : this.items.equals(that.items))
          && (this.pager == null ? that.pager == null : this.pager.equals(that.pager));
    }
    @Override
    public int hashCode() {
        int result = 17;
        // Null items and a null pager give 17*31*31 = 16337.
        result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
        result = 31 * result + (this.pager == null ? 0 : this.pager.hashCode());
        return result;
    }
}
