/*
 * Pairs one SentenceTrainingItem with an AnswerFlags value read from the JSON key itemReviewState,
 * so the two can be compared as a unit. Equality and hash combine both parts, and two null parts
 * count as equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ItemWithReviewState {

  @SerializedName("item")
  public SentenceTrainingItem item;

  @SerializedName("itemReviewState")
  public AnswerFlags itemReviewState;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !ItemWithReviewState.class.equals(obj.getClass())) {
      return false;
    }
    ItemWithReviewState other = (ItemWithReviewState)obj;
    // The item is checked first and && short-circuits, so the review state is compared only when
    // the items match.
    return nullableEquals(this.item, other.item)
           && nullableEquals(this.itemReviewState, other.itemReviewState);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (item == null ? 0 : item.hashCode());
    // Order matters: an item hash of 1 and a state hash of 2 give (527+1)*31+2 = 16370, and
    // swapping the lines gives a different value.
    result = 31 * result + (itemReviewState == null ? 0 : itemReviewState.hashCode());
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
