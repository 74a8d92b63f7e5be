/*
 * Maps a lesson content record of lessonId, contentId and hash from JSON.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class LessonContent {
    @SerializedName("lessonId")
    public String lessonId;

    @SerializedName("contentId")
    public String contentId;

    @SerializedName("hash")
    public String hash;

    // Equality and hash depend only on the content hash.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || LessonContent.class != obj.getClass()) return false;
        LessonContent other = (LessonContent) obj;
        // Two records with different lessonId or contentId but the same hash are equal, so a
        // HashSet keeps only the first of them. Two null hashes also match.
        return hash == null ? other.hash == null : hash.equals(other.hash);
    }

    @Override
    public int hashCode() {
        return 17 * 31 + (hash == null ? 0 : hash.hashCode());
    }
}
