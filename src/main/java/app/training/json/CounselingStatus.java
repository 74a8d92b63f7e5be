/*
 * Carries a single nullable Boolean read by Gson and compares it by value, treating two nulls as
 * equal.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class CounselingStatus {
    @SerializedName("isSubmittedCounselingSheet")
    public Boolean isSubmittedCounselingSheet;

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || CounselingStatus.class != obj.getClass()) return false;
        CounselingStatus that = (CounselingStatus)obj;
        return (this.isSubmittedCounselingSheet == null ? that.isSubmittedCounselingSheet == null : this.isSubmittedCounselingSheet.equals(that.isSubmittedCounselingSheet));
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Null gives 31*17 = 527; Boolean.TRUE adds 1231 for 1758 and FALSE adds 1237 for 1764, so
        // all three states hash apart.
        result = 31 * result + (this.isSubmittedCounselingSheet == null ? 0 : this.isSubmittedCounselingSheet.hashCode());
        return result;
    }
}
