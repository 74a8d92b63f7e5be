/*
 * Wraps a list of items, each paired with its review state, under the JSON key items.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemReviewList {

  @SerializedName("items")
  public List<ItemWithReviewState> items;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !ItemReviewList.class.equals(obj.getClass())) {
      return false;
    }
    ItemReviewList other = (ItemReviewList)obj;
    // Lists are equal only with equal elements in the same order, using ItemWithReviewState.equals
    // for each element.
    return items == null ? other.items == null : items.equals(other.items);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null list gives 527; an empty list gives 31*17+1 = 528.
    result = 31 * result + (items == null ? 0 : items.hashCode());
    return result;
  }

}
