/*
 * Gson-mapped pair of a CourseInfo under curriculum and a ReviewList under
 * reviewLessonStudyRecords. Equality requires both fields to match, each compared null-safely
 * through its own type's equals. hashCode mixes the same two fields in the same order, so equal
 * objects hash alike.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class CurriculumProgress {

    @SerializedName("curriculum")
    public CourseInfo curriculum;
    
    @SerializedName("reviewLessonStudyRecords")
    public ReviewList reviewLessonStudyRecords;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (CurriculumProgress.class != other.getClass())
            return false;
        final CurriculumProgress that = (CurriculumProgress)other;
        // The && short-circuits, so reviewLessonStudyRecords is compared only once the curricula
        // match.
        return (this.curriculum == null? that.curriculum == null: this.curriculum.equals(that.curriculum))
               && (this.reviewLessonStudyRecords == null? that.reviewLessonStudyRecords == null: this.reviewLessonStudyRecords
                .equals(that.reviewLessonStudyRecords));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((curriculum == null)? 0: curriculum.hashCode());
        // With both fields null the result is 31 * (31 * 17) = 16337.
        result = prime * result + ((reviewLessonStudyRecords == null)? 0: reviewLessonStudyRecords.hashCode());
        return result;
    }
}
