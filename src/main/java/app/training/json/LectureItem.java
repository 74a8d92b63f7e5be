/*
 * Describes one lecture entry decoded from JSON: its own id, lectureTrainingItemId, a sequence
 * number and pdfPath. It is compared by value over all four fields.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class LectureItem {

  @SerializedName("id")
  public String id;

  @SerializedName("lectureTrainingItemId")
  public String lectureTrainingItemId;

  /**
   * The boxed Long keeps a missing value as null; Long.equals needs a Long of the same value on
   * the other side.
   */
  @SerializedName("sequenceId")
  public Long sequenceId;

  @SerializedName("pdfPath")
  public String pdfPath;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !LectureItem.class.equals(obj.getClass())) {
      return false;
    }
    LectureItem other = (LectureItem)obj;
    // Fields are compared in declaration order and evaluation stops at the first mismatch.
    return nullableEquals(this.id, other.id)
           && nullableEquals(this.lectureTrainingItemId, other.lectureTrainingItemId)
           && nullableEquals(this.sequenceId, other.sequenceId)
           && nullableEquals(this.pdfPath, other.pdfPath);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (id == null ? 0 : id.hashCode());
    result = 31 * result + (lectureTrainingItemId == null ? 0 : lectureTrainingItemId.hashCode());
    result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
    result = 31 * result + (pdfPath == null ? 0 : pdfPath.hashCode());
    // With all fields null the result is 17*31^4 = 15699857.
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
