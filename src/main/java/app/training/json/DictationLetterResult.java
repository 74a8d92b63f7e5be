/*
 * Records whether one dictation letter, identified by its id, was answered correctly; Gson writes
 * these Java fields under the JSON keys dictationTrainingItemLetterId and isCorrect.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class DictationLetterResult {

  @SerializedName("dictationTrainingItemLetterId")
  public final String dictationLetterId;

  @SerializedName("isCorrect")
  public final boolean correct;

  public DictationLetterResult(String dictationLetterId, boolean correct) {
    this.dictationLetterId = dictationLetterId;
    this.correct = correct;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof DictationLetterResult)) return false;
    DictationLetterResult other = (DictationLetterResult) object;
    return (this.correct == other.correct)
        && (this.dictationLetterId != null ? this.dictationLetterId.equals(other.dictationLetterId) : other.dictationLetterId == null);
  }

  @Override
  public int hashCode() {
    int result = dictationLetterId != null ? dictationLetterId.hashCode() : 0;
    // The id hash is folded in first, then 1 or 0 for the flag: a null id with correct true gives
    // 0*31+1 = 1.
    result = 31 * result + (correct ? 1 : 0);
    return result;
  }

}
