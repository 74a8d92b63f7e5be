/*
 * Gson fields that pair a training's id, trainingId and sequenceId with a LectureItemPage under
 * "pdfs" and a LectureItemWrapper under "movie". Equality and the hash reach into those nested
 * objects through their own equals and hashCode.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TrainingMedia {
    @SerializedName("id")
    public String id;

    @SerializedName("trainingId")
    public String trainingId;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("pdfs")
    public LectureItemPage pdfs;

    @SerializedName("movie")
    public LectureItemWrapper movie;

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        TrainingMedia that = (TrainingMedia) o;

        if (id == null ? that.id != null : !id.equals(that.id)) { return false; }
        if (trainingId == null ? that.trainingId != null : !trainingId.equals(that.trainingId)) { return false; }
        if (sequenceId == null ? that.sequenceId != null : !sequenceId.equals(that.sequenceId)) { return false; }
        // Two records match on pdfs and movie only when those objects' own equals reports them
        // equal, or both are null.
        if (pdfs == null ? that.pdfs != null : !pdfs.equals(that.pdfs)) { return false; }
        return movie == null ? that.movie == null : movie.equals(that.movie);
    }

    @Override
    public int hashCode() {
        // The hash starts at 527 and multiplies by 31 per field; a null nested object adds 0, the
        // same as a nested object whose own hash is 0.
        int result = 527 + (id == null ? 0 : id.hashCode());
        result = 31 * result + (trainingId == null ? 0 : trainingId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (pdfs == null ? 0 : pdfs.hashCode());
        return 31 * result + (movie == null ? 0 : movie.hashCode());
    }
}
