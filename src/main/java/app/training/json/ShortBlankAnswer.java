/*
 * Immutable record of one answer to a blank item, keyed by selriRaBlankTrainingItemId: whether it
 * was correct, whether it is a review, and two timing values. All fields are set only through the
 * constructor and written by Gson under the given JSON keys. Every field is boxed, so any may be
 * null, and equality treats null as a value of its own.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ShortBlankAnswer {

  @SerializedName("selriRaBlankTrainingItemId")
  public final String selriRaBlankTrainingItemId;

  @SerializedName("isCorrect")
  public final Boolean correct;

  @SerializedName("isReview")
  public final Boolean review;

  @SerializedName("elapsedTime")
  public final Double elapsedTime;

  @SerializedName("answerTime")
  public final Double answerTime;

  /**
   * Stores the values as given, with no checks; any null field is left out of the JSON when
   * written by a Gson instance with default settings.
   */
  public ShortBlankAnswer(String selriRaBlankTrainingItemId, Boolean correct, Boolean review, Double elapsedTime, Double answerTime) {
    this.selriRaBlankTrainingItemId = selriRaBlankTrainingItemId;
    this.correct = correct;
    this.review = review;
    this.elapsedTime = elapsedTime;
    this.answerTime = answerTime;
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !ShortBlankAnswer.class.equals(obj.getClass())) {
      // getClass must match exactly, so a subclass instance never equals a ShortBlankAnswer.
      return false;
    }
    ShortBlankAnswer other = (ShortBlankAnswer)obj;
    return nullableEquals(this.selriRaBlankTrainingItemId, other.selriRaBlankTrainingItemId)
           && nullableEquals(this.correct, other.correct)
           && nullableEquals(this.review, other.review)
           && nullableEquals(this.elapsedTime, other.elapsedTime)
           && nullableEquals(this.answerTime, other.answerTime);
  }

  @Override
  public int hashCode() {
    // The seed is 0 rather than 17, so an answer with every field null hashes to 0.
    int result = 0;
    result = 31 * result + (selriRaBlankTrainingItemId == null ? 0 : selriRaBlankTrainingItemId.hashCode());
    result = 31 * result + (correct == null ? 0 : correct.hashCode());
    result = 31 * result + (review == null ? 0 : review.hashCode());
    // Double.hashCode folds the 64 bits of the value, so 0.0 and -0.0 hash differently, which
    // matches Double.equals.
    result = 31 * result + (elapsedTime == null ? 0 : elapsedTime.hashCode());
    result = 31 * result + (answerTime == null ? 0 : answerTime.hashCode());
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
