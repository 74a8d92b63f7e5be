package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST/PUT v1/toeic_score: the same fields as an ExamResult without its id.
 */
public class ToeicScoreRequest {
    @SerializedName("examDate")
    public final Long examDate;

    @SerializedName("readingScore")
    public final Integer readingScore;

    @SerializedName("listeningScore")
    public final Integer listeningScore;

    public ToeicScoreRequest(Long examDate, Integer readingScore, Integer listeningScore) {
        this.examDate = examDate;
        this.readingScore = readingScore;
        this.listeningScore = listeningScore;
    }
}
