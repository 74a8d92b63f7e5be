package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single ExamScores under the key "item". The field is final and set only by the
 * constructor.
 */
public class ItemWrapper4 {

  @SerializedName("item")
  public final ExamScores item;

  public ItemWrapper4(ExamScores item) {
    this.item = item;
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !ItemWrapper4.class.equals(obj.getClass())) {
      return false;
    }
    ItemWrapper4 other = (ItemWrapper4)obj;
    return item == null ? other.item == null : item.equals(other.item);
  }

  /**
   * With a null item the hash is 31 * 17 + 0 = 527.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (item == null ? 0 : item.hashCode());
    return result;
  }

}
