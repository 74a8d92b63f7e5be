/*
 * Gson model of a page of multiple-choice answers with its pager, compared by value: equals and
 * hashCode both use items and pager, with two nulls counting as equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChoiceList {

  @SerializedName("items")
  public List<MultipleChoiceAnswer> items;

  @SerializedName("pager")
  public Pager pager;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    // The exact class must match, so a subclass instance never equals a ChoiceList.
    if(obj == null || !ChoiceList.class.equals(obj.getClass())) {
      return false;
    }
    ChoiceList other = (ChoiceList)obj;
    return nullableEquals(this.items, other.items)
           && nullableEquals(this.pager, other.pager);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null field adds 0, consistent with nullableEquals treating null as equal only to null.
    result = 31 * result + (items == null ? 0 : items.hashCode());
    result = 31 * result + (pager == null ? 0 : pager.hashCode());
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
