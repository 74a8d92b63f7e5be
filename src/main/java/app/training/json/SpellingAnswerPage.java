/*
 * One page of SpellingAnswer entries with its Pager, bound by Gson and compared by value over both
 * fields.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpellingAnswerPage {

  @SerializedName("items")
  public List<SpellingAnswer> items;

  @SerializedName("pager")
  public Pager pager;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !SpellingAnswerPage.class.equals(obj.getClass())) {
      return false;
    }
    SpellingAnswerPage other = (SpellingAnswerPage)obj;
    // List.equals walks the list in order and calls SpellingAnswer.equals on each element, so the
    // cost grows with page size.
    return nullableEquals(this.items, other.items)
           && nullableEquals(this.pager, other.pager);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (items == null ? 0 : items.hashCode());
    // Null fields count as 0: both null gives 31*(31*17) = 16337.
    result = 31 * result + (pager == null ? 0 : pager.hashCode());
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
