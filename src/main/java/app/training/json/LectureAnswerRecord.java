package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * One lecture item's result in the lecture post: the item's measured time and its answer time, in seconds.
 */
public class LectureAnswerRecord {
    @SerializedName("lectureTrainingItemId")
    public final String lectureTrainingItemId;

    @SerializedName("elapsedTime")
    public final double elapsedTime;

    @SerializedName("answerTime")
    public final double answerTime;

    public LectureAnswerRecord(String lectureTrainingItemId, double elapsedTime, double answerTime) {
        this.lectureTrainingItemId = lectureTrainingItemId;
        this.elapsedTime = elapsedTime;
        this.answerTime = answerTime;
    }
}
