/*
 * Models one page of JSON results: an items list of IxdeTroWord entries plus a Pager. Equality and
 * hashing cover both fields.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class IxdeTroPage {

    @SerializedName("items")
    public List<IxdeTroWord> items;

    @SerializedName("pager")
    public Pager pager;


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        IxdeTroPage that = (IxdeTroPage) o;

        // List.equals compares element by element in order, so two pages match only with equal
        // words in the same order and equal pagers.
        return (items == null ? that.items == null : items.equals(that.items))
                && (pager == null ? that.pager == null : pager.equals(that.pager));
    }


    @Override
    public int hashCode() {

        // With both fields null the hash is 31 * (31 * 17) = 16337.
        int result = 17;

        result = 31 * result + (items == null ? 0 : items.hashCode());
        result = 31 * result + (pager == null ? 0 : pager.hashCode());
        return result;
    }
}
