/*
 * Maps one training item's JSON onto an id, its training id, an optional time limit and sequence
 * number, and several optional content parts: commentary, sound, image, pdf, text and a page of
 * sub-items. equals and hashCode cover all ten fields in the same order. Unlike most classes in
 * this package, the hash starts from the id hash rather than from 17.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TrainingItem {

    @SerializedName("id")
    public String id;

    @SerializedName("trainingId")
    public String trainingId;

    /**
     * Boxed Double; equality goes through Double.equals, which compares bit patterns, so NaN
     * equals NaN and 0.0 differs from -0.0.
     */
    @SerializedName("timeLimit")
    public Double timeLimit;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("commentary")
    public Commentary commentary;

    @SerializedName("sound")
    public Sound sound;

    /**
     * Image content arrives wrapped: the JSON object under image holds its own item key, which
     * ImageQuestionWrapper reads.
     */
    @SerializedName("image")
    public ImageQuestionWrapper image;

    @SerializedName("pdf")
    public PdfItemWrapper pdf;

    @SerializedName("text")
    public MultipleQuestionWrapper text;

    @SerializedName("subItems")
    public PagedSubItemList subItems;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TrainingItem.class != o.getClass()) return false;

        TrainingItem that = (TrainingItem) o;

        // Each test returns false as soon as one field differs, including null on one side and a
        // value on the other.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (trainingId != null ? !trainingId.equals(that.trainingId) : that.trainingId != null) return false;
        if (timeLimit != null ? !timeLimit.equals(that.timeLimit) : that.timeLimit != null) return false;
        if (sequenceId != null ? !sequenceId.equals(that.sequenceId) : that.sequenceId != null) return false;
        if (commentary != null ? !commentary.equals(that.commentary) : that.commentary != null) return false;
        if (sound != null ? !sound.equals(that.sound) : that.sound != null) return false;
        if (image != null ? !image.equals(that.image) : that.image != null) return false;
        if (pdf != null ? !pdf.equals(that.pdf) : that.pdf != null) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        // The comparison of the last field is itself the result once all earlier fields have
        // matched.
        return subItems != null ? subItems.equals(that.subItems) : that.subItems == null;
    }

    @Override
    public int hashCode() {
        int result;
        // There is no seed of 17: with id null the hash starts from 0, so an item with every field
        // null hashes to 0.
        result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (trainingId != null ? trainingId.hashCode() : 0);
        result = 31 * result + (timeLimit != null ? timeLimit.hashCode() : 0);
        result = 31 * result + (sequenceId != null ? sequenceId.hashCode() : 0);
        result = 31 * result + (commentary != null ? commentary.hashCode() : 0);
        result = 31 * result + (sound != null ? sound.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (pdf != null ? pdf.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (subItems != null ? subItems.hashCode() : 0);
        return result;
    }
}
