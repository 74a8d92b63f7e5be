/*
 * Wraps the list of ExamResult under the JSON key items and compares wrappers through List.equals,
 * which needs equal results in the same order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamResultList {

    @SerializedName("items")
    public List<ExamResult> items;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || ExamResultList.class != obj.getClass()) return false;
        ExamResultList that = (ExamResultList)obj;
        return (this.items == null ? that.items == null : this.items.equals(that.items));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Null items gives 527, while an empty list hashes to 1 and gives 528.
        result = 31 * result + (this.items == null ? 0 : this.items.hashCode());
        return result;
    }
}
