/*
 * Holds one audio sentence mapped from JSON by Gson, where each @SerializedName key links a JSON
 * key to a public field; the "id" key lands in itemId. equals and hashCode compare and hash the
 * same eight fields in the same order, so instances can serve as HashMap keys or HashSet elements.
 * The defaultShowSubtitle flag takes part in neither.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class AudioSentence {
    @SerializedName("id")
    public String itemId;

    @SerializedName("trainingId")
    public String trainingId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    /**
     * A primitive, so it reads false when the JSON omits the key, unlike the boxed sequenceId,
     * which stays null.
     */
    @SerializedName("defaultShowSubtitle")
    public boolean defaultShowSubtitle;

    @SerializedName("sentenceEn")
    public String sentenceEn;

    @SerializedName("sentenceJa")
    public String sentenceJa;

    @SerializedName("soundPath")
    public String soundPath;

    @SerializedName("soundPathFast")
    public String soundPathFast;

    @SerializedName("soundPathSlow")
    public String soundPathSlow;

    @Override
    public boolean equals(Object obj) {
        // Requires the exact class rather than instanceof, so a subclass instance never equals an
        // AudioSentence in either direction, which keeps the relation symmetric.
        if (this == obj) return true;
        if (obj == null || AudioSentence.class != obj.getClass()) return false;
        AudioSentence other = (AudioSentence) obj;
        // Each field is compared null-safely: two nulls match, but a null and a non-null do not.
        // Two sentences that differ only in defaultShowSubtitle are equal.
        return (itemId == null ? other.itemId == null : itemId.equals(other.itemId))
                && (trainingId == null ? other.trainingId == null : trainingId.equals(other.trainingId))
                && (sequenceId == null ? other.sequenceId == null : sequenceId.equals(other.sequenceId))
                && (sentenceEn == null ? other.sentenceEn == null : sentenceEn.equals(other.sentenceEn))
                && (sentenceJa == null ? other.sentenceJa == null : sentenceJa.equals(other.sentenceJa))
                && (soundPath == null ? other.soundPath == null : soundPath.equals(other.soundPath))
                && (soundPathFast == null ? other.soundPathFast == null : soundPathFast.equals(other.soundPathFast))
                && (soundPathSlow == null ? other.soundPathSlow == null : soundPathSlow.equals(other.soundPathSlow));
    }

    @Override
    public int hashCode() {
        // Seeds with 17 * 31 = 527 and folds in each field as result = 31 * result + hash, with a
        // null adding 0. Int overflow wraps silently, which is harmless for hashing.
        int result = 17 * 31 + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (trainingId == null ? 0 : trainingId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (sentenceEn == null ? 0 : sentenceEn.hashCode());
        result = 31 * result + (sentenceJa == null ? 0 : sentenceJa.hashCode());
        result = 31 * result + (soundPath == null ? 0 : soundPath.hashCode());
        result = 31 * result + (soundPathFast == null ? 0 : soundPathFast.hashCode());
        result = 31 * result + (soundPathSlow == null ? 0 : soundPathSlow.hashCode());
        return result;
    }
}
