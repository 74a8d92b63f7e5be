/*
 * Holds the full detail of one sentence training entry as read from JSON: its ids, a time limit, a
 * sequence number, the English and Japanese sentences, three sound paths for the plain, fast and
 * slow keys, a commentary and a list of choices. Equality goes field by field across all eleven
 * fields, and hashCode mixes the same eleven, so the two methods must be edited together. Unlike
 * several sibling classes, the hash starts from the id hash instead of a seed of 17.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SentenceTrainingDetail {

    @SerializedName("id")
    public String id;

    @SerializedName("trainingId")
    public String trainingId;

    /**
     * Boxed Double, so an absent limit stays null, and equals keeps it apart from a limit of zero.
     */
    @SerializedName("timeLimit")
    public Double timeLimit;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("sentenceEn")
    public String englishSentence;

    @SerializedName("sentenceJa")
    public String japaneseSentence;

    @SerializedName("soundPath")
    public String soundPath;

    @SerializedName("soundPathFast")
    public String fastSoundPath;

    @SerializedName("soundPathSlow")
    public String slowSoundPath;

    @SerializedName("commentary")
    public String commentary;

    /**
     * ChoiceList equality decides whether two details with otherwise identical fields still count
     * as equal.
     */
    @SerializedName("choices")
    public ChoiceList choices;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SentenceTrainingDetail.class != o.getClass()) return false;
        SentenceTrainingDetail that = (SentenceTrainingDetail) o;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (trainingId != null ? !trainingId.equals(that.trainingId) : that.trainingId != null)
            return false;
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN limits are
        // equal.
        if (timeLimit != null ? !timeLimit.equals(that.timeLimit) : that.timeLimit != null)
            return false;
        if (sequenceId != null ? !sequenceId.equals(that.sequenceId) : that.sequenceId != null)
            return false;
        if (englishSentence != null ? !englishSentence.equals(that.englishSentence) : that.englishSentence != null)
            return false;
        if (japaneseSentence != null ? !japaneseSentence.equals(that.japaneseSentence) : that.japaneseSentence != null)
            return false;
        if (soundPath != null ? !soundPath.equals(that.soundPath) : that.soundPath != null)
            return false;
        if (fastSoundPath != null ? !fastSoundPath.equals(that.fastSoundPath) : that.fastSoundPath != null)
            return false;
        if (slowSoundPath != null ? !slowSoundPath.equals(that.slowSoundPath) : that.slowSoundPath != null)
            return false;
        if (commentary != null ? !commentary.equals(that.commentary) : that.commentary != null)
            return false;
        return choices != null ? choices.equals(that.choices) : that.choices == null;
    }

    @Override
    public int hashCode() {
        // With every field null the result is 0, since each step adds 0 to 31 times zero.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (trainingId != null ? trainingId.hashCode() : 0);
        result = 31 * result + (timeLimit != null ? timeLimit.hashCode() : 0);
        result = 31 * result + (sequenceId != null ? sequenceId.hashCode() : 0);
        result = 31 * result + (englishSentence != null ? englishSentence.hashCode() : 0);
        result = 31 * result + (japaneseSentence != null ? japaneseSentence.hashCode() : 0);
        result = 31 * result + (soundPath != null ? soundPath.hashCode() : 0);
        result = 31 * result + (fastSoundPath != null ? fastSoundPath.hashCode() : 0);
        result = 31 * result + (slowSoundPath != null ? slowSoundPath.hashCode() : 0);
        result = 31 * result + (commentary != null ? commentary.hashCode() : 0);
        result = 31 * result + (choices != null ? choices.hashCode() : 0);
        return result;
    }
}
