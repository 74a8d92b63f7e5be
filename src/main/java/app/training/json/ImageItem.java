/*
 * Carries one image record decoded by Gson: two ids, a sequence number, a draft id, a time limit
 * of no fixed type and an image path. equals and hashCode run over all six fields.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ImageItem {

  @SerializedName("id")
  public String id;

  @SerializedName("trainingId")
  public String trainingId;

  @SerializedName("sequenceId")
  public Long sequenceId;

  @SerializedName("draftId")
  public String draftId;

  /**
   * Declared as Object, so Gson picks the runtime type from the JSON: a number arrives as a Double
   * and an object as a map, and equals then depends on that type's own equals.
   */
  @SerializedName("timeLimit")
  public Object timeLimit;

  @SerializedName("imagePath")
  public String imagePath;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    // getClass must match exactly, so a subclass instance never equals an ImageItem.
    if(obj == null || !ImageItem.class.equals(obj.getClass())) {
      return false;
    }
    ImageItem other = (ImageItem)obj;
    return nullableEquals(this.id, other.id)
           && nullableEquals(this.trainingId, other.trainingId)
           && nullableEquals(this.sequenceId, other.sequenceId)
           && nullableEquals(this.draftId, other.draftId)
           && nullableEquals(this.timeLimit, other.timeLimit)
           && nullableEquals(this.imagePath, other.imagePath);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (id == null ? 0 : id.hashCode());
    result = 31 * result + (trainingId == null ? 0 : trainingId.hashCode());
    result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
    result = 31 * result + (draftId == null ? 0 : draftId.hashCode());
    result = 31 * result + (timeLimit == null ? 0 : timeLimit.hashCode());
    // imagePath is folded in last; with every field null the hash is 17*31^6, which overflows int
    // and wraps to -2092306607.
    result = 31 * result + (imagePath == null ? 0 : imagePath.hashCode());
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
