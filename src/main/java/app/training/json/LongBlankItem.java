/*
 * Holds one question item decoded by Gson: its own id, lorbeZoTrainingItemId, a sequence number,
 * question and commentary text, and a nested SentencePage under choices. equals and hashCode run
 * over all six fields, including the nested page.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class LongBlankItem {

  @SerializedName("id")
  public String id;

  @SerializedName("lorbeZoTrainingItemId")
  public String lorbeZoTrainingItemId;

  @SerializedName("sequenceId")
  public Long sequenceId;

  @SerializedName("question")
  public String question;

  @SerializedName("commentary")
  public String commentary;

  /**
   * Nested page object: equals and hashCode below call into SentencePage, so their result and cost
   * depend on that class and grow with its contents.
   */
  @SerializedName("choices")
  public SentencePage choices;

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null || !LongBlankItem.class.equals(obj.getClass())) {
      return false;
    }
    LongBlankItem other = (LongBlankItem)obj;
    // The string and number fields are compared before choices, so the nested page is walked only
    // when everything else matches.
    return nullableEquals(this.id,other.id)
           && nullableEquals(this.lorbeZoTrainingItemId,other.lorbeZoTrainingItemId)
           && nullableEquals(this.sequenceId,other.sequenceId)
           && nullableEquals(this.question,other.question)
           && nullableEquals(this.commentary,other.commentary)
           && nullableEquals(this.choices,other.choices);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (id == null ? 0 : id.hashCode());
    result = 31 * result + (lorbeZoTrainingItemId == null ? 0 : lorbeZoTrainingItemId.hashCode());
    result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
    result = 31 * result + (question == null ? 0 : question.hashCode());
    result = 31 * result + (commentary == null ? 0 : commentary.hashCode());
    // choices is folded in last; with all fields null the hash is 17*31^6, which wraps to
    // -2092306607.
    result = 31 * result + (choices == null ? 0 : choices.hashCode());
    return result;
   }

  private static boolean nullableEquals(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
