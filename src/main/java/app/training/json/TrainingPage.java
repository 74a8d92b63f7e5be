/*
 * Reads the same four keys as TrainingDetail (id, summary, trainingType and items) but binds items
 * to ItemPageResponse, so its equality reaches down through that page's item list and pager.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TrainingPage {

    @SerializedName("id")
    public String id;

    @SerializedName("summary")
    public LessonSummary summary;

    @SerializedName("trainingType")
    public Integer trainingType;

    /**
     * Two pages are equal only if ItemPageResponse.equals holds, which needs the item lists in the
     * same order and equal pagers.
     */
    @SerializedName("items")
    public ItemPageResponse items;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TrainingPage.class != o.getClass()) return false;
        TrainingPage that = (TrainingPage) o;
        if (id == null ? that.id != null : !id.equals(that.id)) return false;
        if (summary == null ? that.summary != null : !summary.equals(that.summary)) return false;
        if (trainingType == null ? that.trainingType != null : !trainingType.equals(that.trainingType))
            return false;
        return items == null ? that.items == null : items.equals(that.items);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (summary == null ? 0 : summary.hashCode());
        hash = 31 * hash + (trainingType == null ? 0 : trainingType.hashCode());
        hash = 31 * hash + (items == null ? 0 : items.hashCode());
        return hash;
    }
}
