/*
 * Gson-mapped lecture training record: an id, a LessonSummary, a boxed trainingType and a
 * DrawingItemPage of media. Equality and hash walk all four fields null-safely and delegate into
 * the nested types.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class LectureTrainingJson {
    @SerializedName("id")
    public String id;
    
    @SerializedName("summary")
    public LessonSummary summary;
    
    /**
     * Integer rather than int, so a JSON object without this key leaves it null instead of 0, and
     * equals treats null and 0 as different.
     */
    @SerializedName("trainingType")
    public Integer trainingType;
    
    @SerializedName("items")
    public DrawingItemPage items;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (LectureTrainingJson.class != other.getClass())
            return false;
        final LectureTrainingJson that = (LectureTrainingJson)other;
        return (this.id == null? that.id == null: this.id.equals(that.id))
               && (this.summary == null? that.summary == null: this.summary.equals(that.summary))
               && (this.trainingType == null? that.trainingType == null: this.trainingType.equals(that.trainingType))
               && (this.items == null? that.items == null: this.items.equals(that.items));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((id == null)? 0: id.hashCode());
        result = prime * result + ((summary == null)? 0: summary.hashCode());
        // Integer.hashCode is the int value itself, so a trainingType of 3 adds exactly 3 at this
        // step.
        result = prime * result + ((trainingType == null)? 0: trainingType.hashCode());
        result = prime * result + ((items == null)? 0: items.hashCode());
        return result;
    }
}
