/*
 * Holds one exam result as read by Gson, with score and the reading and listening scores kept as
 * separate nullable Integers. equals matches all five fields by value and hashCode combines the
 * same five, so instances can key a HashMap or be deduplicated in a HashSet.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ExamResult {
    @SerializedName("id")
    public String id;

    @SerializedName("examDate")
    public Long examDate;

    @SerializedName("score")
    public Integer score;

    @SerializedName("readingScore")
    public Integer readingScore;

    @SerializedName("listeningScore")
    public Integer listeningScore;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || ExamResult.class != obj.getClass()) return false;
        ExamResult that = (ExamResult)obj;
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.examDate == null ? that.examDate == null : this.examDate.equals(that.examDate))
          && (this.score == null ? that.score == null : this.score.equals(that.score))
          && (this.readingScore == null ? that.readingScore == null : this.readingScore.equals(that.readingScore))
          && (this.listeningScore == null ? that.listeningScore == null : this.listeningScore.equals(that.listeningScore));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        // Long.hashCode for examDate xors its upper and lower 32 bits; the Integer scores on the
        // next lines hash to their own values, so a score of 800 adds exactly 800 at its step.
        result = 31 * result + (this.examDate == null ? 0 : this.examDate.hashCode());
        result = 31 * result + (this.score == null ? 0 : this.score.hashCode());
        result = 31 * result + (this.readingScore == null ? 0 : this.readingScore.hashCode());
        result = 31 * result + (this.listeningScore == null ? 0 : this.listeningScore.hashCode());
        return result;
    }
}
