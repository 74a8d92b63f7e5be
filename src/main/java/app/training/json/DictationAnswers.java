/*
 * Wraps a list of per-letter dictation results under the JSON key items, fixed at construction.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DictationAnswers {

  @SerializedName("items")
  public final List<DictationLetterResult> items;

  public DictationAnswers(List<DictationLetterResult> items) {
    this.items = items;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    // Uses instanceof rather than an exact class check, so a subclass instance can compare equal;
    // a null argument fails this test and returns false.
    if (!(object instanceof DictationAnswers)) return false;
    DictationAnswers other = (DictationAnswers) object;
    return this.items != null ? this.items.equals(other.items) : other.items == null;
  }

  @Override
  public int hashCode() {
    // A null list hashes to 0 and an empty list to 1, and the two are not equal.
    return items != null ? items.hashCode() : 0;
  }

}
