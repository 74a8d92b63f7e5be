/*
 * Maps one JSON sentence record onto public fields that Gson fills by the serialized names: two
 * ids, a sequence number, English and Japanese text, and a nullable correctness flag. equals and
 * hashCode cover all six fields, so decoded records can be compared or kept in hash-based
 * collections.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class BrateNexSentenceItem {

  @SerializedName("id")
  public String id;

  @SerializedName("brateNexTrainingItemId")
  public String brateNexTrainingItemId;

  @SerializedName("sequenceId")
  public Long sequenceId;

  @SerializedName("sentenceEn")
  public String sentenceEn;

  @SerializedName("sentenceJa")
  public String sentenceJa;

  /**
   * Boxed, so an absent JSON value stays null, and in equals null is not equal to false.
   */
  @SerializedName("isCorrect")
  public Boolean isCorrect;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    // getClass must match exactly, so a subclass instance never equals an instance of this class,
    // which keeps equals symmetric.
    if(obj == null || !BrateNexSentenceItem.class.equals(obj.getClass())) {
      return false;
    }
    BrateNexSentenceItem other = (BrateNexSentenceItem)obj;
    return nullableEquals(this.id, other.id)
           && nullableEquals(this.brateNexTrainingItemId, other.brateNexTrainingItemId)
           && nullableEquals(this.sequenceId, other.sequenceId)
           && nullableEquals(this.sentenceEn, other.sentenceEn)
           && nullableEquals(this.sentenceJa, other.sentenceJa)
           && nullableEquals(this.isCorrect, other.isCorrect);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Fields are mixed in declaration order, starting from 17; reordering these lines changes
    // every hash value, and int overflow simply wraps.
    result = 31 * result + (id == null ? 0 : id.hashCode());
    result = 31 * result + (brateNexTrainingItemId == null ? 0 : brateNexTrainingItemId.hashCode());
    result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
    result = 31 * result + (sentenceEn == null ? 0 : sentenceEn.hashCode());
    result = 31 * result + (sentenceJa == null ? 0 : sentenceJa.hashCode());
    result = 31 * result + (isCorrect == null ? 0 : isCorrect.hashCode());
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
