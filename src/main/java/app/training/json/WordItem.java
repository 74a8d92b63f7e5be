/*
 * Holds one word record decoded by Gson: two ids, a sequence number, a draft id, the English word
 * and its phonetic symbol. It has value-based equality over all six fields, so equal records
 * collapse into one in hash-based sets.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class WordItem {

  @SerializedName("id")
  public String id;

  @SerializedName("trainingId")
  public String trainingId;

  /**
   * The boxed Long keeps a missing value as null; null equals only null here.
   */
  @SerializedName("sequenceId")
  public Long sequenceId;

  @SerializedName("draftId")
  public String draftId;

  @SerializedName("wordEn")
  public String wordEn;

  @SerializedName("phoneticSymbol")
  public String phoneticSymbol;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    // getClass must match exactly, so a subclass instance never equals a WordItem.
    if(obj == null || !WordItem.class.equals(obj.getClass())) {
      return false;
    }
    WordItem other = (WordItem)obj;
    return nullableEquals(this.id, other.id)
           && nullableEquals(this.trainingId, other.trainingId)
           && nullableEquals(this.sequenceId, other.sequenceId)
           && nullableEquals(this.draftId, other.draftId)
           && nullableEquals(this.wordEn, other.wordEn)
           && nullableEquals(this.phoneticSymbol, other.phoneticSymbol);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (id == null ? 0 : id.hashCode());
    result = 31 * result + (trainingId == null ? 0 : trainingId.hashCode());
    result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
    result = 31 * result + (draftId == null ? 0 : draftId.hashCode());
    result = 31 * result + (wordEn == null ? 0 : wordEn.hashCode());
    result = 31 * result + (phoneticSymbol == null ? 0 : phoneticSymbol.hashCode());
    // Seed 17, multiplier 31, fields in declaration order; with all fields null the hash wraps to
    // -2092306607.
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
