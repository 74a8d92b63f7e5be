/*
 * Holds one Gson-bound page: a list of BrateNexSentenceItem entries plus a Pager, compared and
 * hashed field by field so that two pages decoded from identical JSON are equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson page of BrateNexSentenceItem entries with its pager.
 */
public class BrateNexPage {

  @SerializedName("items")
  public List<BrateNexSentenceItem> items;

  @SerializedName("pager")
  public Pager pager;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !BrateNexPage.class.equals(obj.getClass())) {
      return false;
    }
    BrateNexPage other = (BrateNexPage)obj;
    // A null list equals only a null list; otherwise List.equals compares element by element in
    // order, so the same items in another order make the pages unequal.
    return nullableEquals(this.items, other.items)
           && nullableEquals(this.pager, other.pager);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Null fields count as 0, so with both fields null the hash is 31*(31*17+0)+0 = 16337.
    result = 31 * result + (items == null ? 0 : items.hashCode());
    result = 31 * result + (pager == null ? 0 : pager.hashCode());
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
