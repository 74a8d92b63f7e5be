/*
 * Immutable Gson record of one exam result: an examDate as a Long, an overall score and reading
 * and listening scores. All four are nullable boxed values compared field by field.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class ExamScores {
    @SerializedName("examDate")
    public final Long examDate;

    @SerializedName("score")
    public final Integer score;

    @SerializedName("readingScore")
    public final Integer readingScore;

    @SerializedName("listeningScore")
    public final Integer listeningScore;

    /**
     * Any argument may be null; equals and hashCode treat null as a value of its own rather than
     * failing.
     */
    public ExamScores(Long examDate, Integer score, Integer readingScore, Integer listeningScore) {
        this.examDate = examDate;
        this.score = score;
        this.readingScore = readingScore;
        this.listeningScore = listeningScore;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        ExamScores that = (ExamScores) o;

        // Each check returns false at the first field that differs, with null matching only null.
        if (examDate == null ? that.examDate != null : !examDate.equals(that.examDate)) { return false; }
        if (score == null ? that.score != null : !score.equals(that.score)) { return false; }
        if (readingScore == null ? that.readingScore != null : !readingScore.equals(that.readingScore)) { return false; }
        return listeningScore == null ? that.listeningScore == null : listeningScore.equals(that.listeningScore);
    }

    @Override
    public int hashCode() {
        // The hash starts at 527 and each later field multiplies by 31, with null adding 0; with
        // all four fields null the result is 527 × 31 × 31 × 31 = 15699857.
        int result = 527 + (examDate == null ? 0 : examDate.hashCode());
        result = 31 * result + (score == null ? 0 : score.hashCode());
        result = 31 * result + (readingScore == null ? 0 : readingScore.hashCode());
        return 31 * result + (listeningScore == null ? 0 : listeningScore.hashCode());
    }
}
