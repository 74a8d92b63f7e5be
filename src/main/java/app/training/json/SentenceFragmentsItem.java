/*
 * Represents one item read from JSON: ids, a time limit, a sequence number, a Japanese sentence,
 * commentary and two nested pages, one under sentenceFragments and one under choices. equals and
 * hashCode cover all eight fields, so two items compare equal only when both nested pages also
 * compare equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SentenceFragmentsItem {

  @SerializedName("id")
  public String id;

  @SerializedName("trainingId")
  public String trainingId;

  /**
   * Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN values are equal.
   */
  @SerializedName("timeLimit")
  public Double timeLimit;

  @SerializedName("sequenceId")
  public Long sequenceId;

  @SerializedName("sentenceJa")
  public String sentenceJa;

  @SerializedName("commentary")
  public String commentary;

  @SerializedName("sentenceFragments")
  public SentenceFragmentPage sentenceFragments;

  /**
   * Typed as SelriRaBlankItemPage, not as the fragment page type, so the two nested pages are
   * compared by different equals methods.
   */
  @SerializedName("choices")
  public SelriRaBlankItemPage choices;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !SentenceFragmentsItem.class.equals(obj.getClass())) {
      return false;
    }
    SentenceFragmentsItem other = (SentenceFragmentsItem)obj;
    // Scalar fields come first and && short-circuits, so the nested pages are compared only when
    // all six scalars match.
    return nullableEquals(this.id, other.id)
           && nullableEquals(this.trainingId, other.trainingId)
           && nullableEquals(this.timeLimit, other.timeLimit)
           && nullableEquals(this.sequenceId, other.sequenceId)
           && nullableEquals(this.sentenceJa, other.sentenceJa)
           && nullableEquals(this.commentary, other.commentary)
           && nullableEquals(this.sentenceFragments, other.sentenceFragments)
           && nullableEquals(this.choices, other.choices);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (id == null ? 0 : id.hashCode());
    result = 31 * result + (trainingId == null ? 0 : trainingId.hashCode());
    result = 31 * result + (timeLimit == null ? 0 : timeLimit.hashCode());
    result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
    result = 31 * result + (sentenceJa == null ? 0 : sentenceJa.hashCode());
    result = 31 * result + (commentary == null ? 0 : commentary.hashCode());
    result = 31 * result + (sentenceFragments == null ? 0 : sentenceFragments.hashCode());
    result = 31 * result + (choices == null ? 0 : choices.hashCode());
    // The seed is 17 and eight fields follow; adding, removing or reordering a field changes the
    // hash of every instance.
    return result;
  }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
