/*
 * Maps a JSON object with the keys reviewLesson and itemStudyRecords; either key may be missing,
 * which leaves its field null, and a null field counts as equal only to null.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a review lesson with its item study records. Equality delegates to the equals of
 * ReviewLessonJson and SpellReviewResultList.
 */
public class ReviewLessonRecords {

    @SerializedName("reviewLesson")
    public ReviewLessonJson reviewLesson;

    @SerializedName("itemStudyRecords")
    public SpellReviewResultList itemStudyRecords;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ReviewLessonRecords.class != o.getClass()) return false;
        ReviewLessonRecords that = (ReviewLessonRecords) o;
        // The lesson is compared first; if it differs, the records are never examined.
        if (reviewLesson == null ? that.reviewLesson != null : !reviewLesson.equals(that.reviewLesson))
            return false;
        return itemStudyRecords == null ? that.itemStudyRecords == null : itemStudyRecords.equals(that.itemStudyRecords);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // The lesson hash is mixed before the records hash; reordering these steps changes the
        // hash values but keeps them consistent, as long as equals uses the same two fields.
        hash = 31 * hash + (reviewLesson == null ? 0 : reviewLesson.hashCode());
        hash = 31 * hash + (itemStudyRecords == null ? 0 : itemStudyRecords.hashCode());
        return hash;
    }
}
