/*
 * Gson-mapped page of QuestionItem entries plus its Pager. Two pages are equal when their item
 * lists match element by element in order and their pagers match; hashCode folds both in the same
 * order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExercisePage {
    @SerializedName("items")
    public List<QuestionItem> items;
    @SerializedName("pager")
    public Pager pager;

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (ExercisePage.class != other.getClass())
            return false;
        final ExercisePage that = (ExercisePage)other;
        return (this.items == null? that.items == null: this.items.equals(that.items))
               && (this.pager == null? that.pager == null: this.pager.equals(that.pager));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + ((items == null)? 0: items.hashCode());
        // An all-null page hashes to 16337, while an empty item list yields 31 * 528 = 16368.
        result = prime * result + ((pager == null)? 0: pager.hashCode());
        return result;
    }
}
