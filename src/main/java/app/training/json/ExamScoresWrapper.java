/*
 * Wraps a single ExamScores value under the JSON key item, set once in the constructor.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ExamScoresWrapper {

  @SerializedName("item")
  public final ExamScores item;

  public ExamScoresWrapper(ExamScores item) {
    this.item = item;
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !ExamScoresWrapper.class.equals(obj.getClass())) {
      return false;
    }
    ExamScoresWrapper other = (ExamScoresWrapper)obj;
    // Equality is delegated to item's own equals; two wrappers whose item is null are equal.
    return item == null ? other.item == null : item.equals(other.item);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null item gives 31*17+0 = 527.
    result = 31 * result + (item == null ? 0 : item.hashCode());
    return result;
  }

}
