/*
 * Lists one sentence training entry as it appears in a page of items: ids, a sequence number, a
 * draft id, a time limit and the English sentence, without the translation, sounds or choices that
 * SentenceTrainingDetail carries. All six fields take part in equals and hashCode.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class SentenceTrainingItem {

    @SerializedName("id")
    public String id;

    @SerializedName("trainingId")
    public String trainingId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("draftId")
    public String draftId;

    /**
     * Declared as Object, so it holds whatever Gson builds for the JSON value, and equality uses
     * that runtime type's equals.
     */
    @SerializedName("timeLimit")
    public Object timeLimit;

    @SerializedName("sentenceEn")
    public String englishSentence;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SentenceTrainingItem.class != o.getClass()) return false;
        SentenceTrainingItem that = (SentenceTrainingItem) o;
        if (id == null ? that.id != null : !id.equals(that.id)) return false;
        if (trainingId == null ? that.trainingId != null : !trainingId.equals(that.trainingId))
            return false;
        if (sequenceId == null ? that.sequenceId != null : !sequenceId.equals(that.sequenceId))
            return false;
        if (draftId == null ? that.draftId != null : !draftId.equals(that.draftId)) return false;
        // A Double 30.0 and a Long 30 would not be equal here, because each wrapper's equals
        // requires an object of its own class.
        if (timeLimit == null ? that.timeLimit != null : !timeLimit.equals(that.timeLimit))
            return false;
        return englishSentence == null ? that.englishSentence == null : englishSentence.equals(that.englishSentence);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (trainingId == null ? 0 : trainingId.hashCode());
        hash = 31 * hash + (sequenceId == null ? 0 : sequenceId.hashCode());
        hash = 31 * hash + (draftId == null ? 0 : draftId.hashCode());
        hash = 31 * hash + (timeLimit == null ? 0 : timeLimit.hashCode());
        hash = 31 * hash + (englishSentence == null ? 0 : englishSentence.hashCode());
        return hash;
    }
}
