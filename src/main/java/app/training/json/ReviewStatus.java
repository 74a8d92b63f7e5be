/*
 * Maps one review entry: the ReviewLessonJson it concerns, a count of review items and a numeric
 * record status. All three fields take part in equals and hashCode, each with null equal only to
 * null.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class ReviewStatus {

    @SerializedName("reviewLesson")
    public ReviewLessonJson reviewLesson;

    // This is boxed, so an absent count stays null, and equals treats null as different from 0.
    @SerializedName("reviewItemCount")
    public Integer reviewItemCount;

    @SerializedName("reviewRecordStatus")
    public Integer reviewRecordStatus;


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ReviewStatus that = (ReviewStatus) o;

        return (reviewLesson == null ? that.reviewLesson == null : reviewLesson.equals(that.reviewLesson))
                && (reviewItemCount == null ? that.reviewItemCount == null : reviewItemCount.equals(that.reviewItemCount))
                && (reviewRecordStatus == null ?
                        that.reviewRecordStatus == null :
                        reviewRecordStatus.equals(that.reviewRecordStatus));
    }


    @Override
    public int hashCode() {

        // For a status with every field null the hash is 17 * 31^3 = 506447.
        int result = 17;

        result = 31 * result + (reviewLesson == null ? 0 : reviewLesson.hashCode());
        result = 31 * result + (reviewItemCount == null ? 0 : reviewItemCount.hashCode());
        result = 31 * result + (reviewRecordStatus == null ? 0 : reviewRecordStatus.hashCode());

        return result;
    }
}
