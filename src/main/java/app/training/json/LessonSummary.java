/*
 * Gson-mapped text summary of a lesson: name, description and directive. Two summaries are equal
 * only when all three strings match, with null equal only to null. The hash mixes the same three
 * fields in declaration order.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class LessonSummary {

    @SerializedName("name")
    public String name;
    
    @SerializedName("description")
    public String description;
    
    @SerializedName("directive")
    public String directive;

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (LessonSummary.class != other.getClass())
            return false;
        final LessonSummary that = (LessonSummary)other;
        return (this.name == null? that.name == null: this.name.equals(that.name))
               && (this.description == null? that.description == null: this.description.equals(that.description))
               && (this.directive == null? that.directive == null: this.directive.equals(that.directive));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // There is no named prime constant here, but the arithmetic matches the other classes.
        // With all three fields null, the result is 17 * 31 * 31 * 31 = 506447.
        result = 31 * result + (name == null? 0: name.hashCode());
        result = 31 * result + (description == null? 0: description.hashCode());
        result = 31 * result + (directive == null? 0: directive.hashCode());
        return result;
    }
}
