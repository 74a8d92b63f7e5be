/*
 * Maps a draft training's JSON onto nullable objects: several string identifiers and texts, a Long
 * sequence number, an Integer type code and a nested PagedItems page. equals compares all nine
 * fields pairwise, with null matching only null. hashCode combines the same nine fields in the
 * same order, so the two stay consistent.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TrainingDraft2 {

    @SerializedName("id")
    public String id;

    @SerializedName("curriculumId")
    public String curriculumId;

    /**
     * Boxed Long, so an absent key gives null rather than 0.
     */
    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("draftId")
    public String draftId;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("directive")
    public String directive;

    @SerializedName("trainingType")
    public Integer trainingType;

    /**
     * A nested page whose list order counts toward equality, because PagedItems compares its lists
     * element by element.
     */
    @SerializedName("items")
    public PagedItems items;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TrainingDraft2.class != o.getClass()) return false;

        TrainingDraft2 that = (TrainingDraft2) o;

        // The && chain stops at the first differing field, so the string checks run before the
        // nested items page is compared.
        return (id == null ? that.id == null : id.equals(that.id))
                && (curriculumId == null ? that.curriculumId == null : curriculumId.equals(that.curriculumId))
                && (sequenceId == null ? that.sequenceId == null : sequenceId.equals(that.sequenceId))
                && (draftId == null ? that.draftId == null : draftId.equals(that.draftId))
                && (name == null ? that.name == null : name.equals(that.name))
                && (description == null ? that.description == null : description.equals(that.description))
                && (directive == null ? that.directive == null : directive.equals(that.directive))
                && (trainingType == null ? that.trainingType == null : trainingType.equals(that.trainingType))
                && (items == null ? that.items == null : items.equals(that.items));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Any field hashed here must also be compared in equals, or two equal drafts could get
        // different hashes.
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (curriculumId == null ? 0 : curriculumId.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (draftId == null ? 0 : draftId.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (directive == null ? 0 : directive.hashCode());
        result = 31 * result + (trainingType == null ? 0 : trainingType.hashCode());
        result = 31 * result + (items == null ? 0 : items.hashCode());
        return result;
    }
}
