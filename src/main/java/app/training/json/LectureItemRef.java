/*
 * Holds three nullable string ids read by Gson from the keys named in its @SerializedName
 * annotations and compares them all by value, so two references match only when each id matches or
 * both are null.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class LectureItemRef {
    @SerializedName("id")
    public String id;

    @SerializedName("lectureTrainingItemId")
    public String lectureTrainingItemId;

    @SerializedName("movieReferenceId")
    public String movieReferenceId;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || LectureItemRef.class != obj.getClass()) return false;
        LectureItemRef that = (LectureItemRef)obj;
        // String.equals is case-sensitive, so ids that differ only in letter case do not match.
        return (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.lectureTrainingItemId == null ? that.lectureTrainingItemId == null : this.lectureTrainingItemId.equals(that.lectureTrainingItemId))
          && (this.movieReferenceId == null ? that.movieReferenceId == null : this.movieReferenceId.equals(that.movieReferenceId));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Field order matters for the hash: swapping two ids between fields usually changes the
        // result.
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.lectureTrainingItemId == null ? 0 : this.lectureTrainingItemId.hashCode());
        result = 31 * result + (this.movieReferenceId == null ? 0 : this.movieReferenceId.hashCode());
        return result;
    }
}
