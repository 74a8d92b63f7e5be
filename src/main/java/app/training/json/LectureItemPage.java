/*
 * One page of LectureItem entries with its Pager, laid out like the other item pages and compared
 * and hashed over the list and the pager.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LectureItemPage {

  @SerializedName("items")
  public List<LectureItem> items;

  @SerializedName("pager")
  public Pager pager;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    // Needs an exact class match, so a LectureItemPage never equals another page type, even with
    // identical fields.
    if(obj == null || !LectureItemPage.class.equals(obj.getClass())) {
      return false;
    }
    LectureItemPage other = (LectureItemPage)obj;
    return nullableEquals(this.items, other.items)
           && nullableEquals(this.pager, other.pager);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Both null gives 16337; an empty list hashes to 1, so an empty list with a null pager gives
    // (527+1)*31 = 16368.
    result = 31 * result + (items == null ? 0 : items.hashCode());
    result = 31 * result + (pager == null ? 0 : pager.hashCode());
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
