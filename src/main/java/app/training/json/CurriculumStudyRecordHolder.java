package app.training.json;

import com.google.gson.annotations.SerializedName;


/**
 * Response or request body holding item.
 */
public class CurriculumStudyRecordHolder {
    @SerializedName("item")
    public CurriculumStudyRecordJson item;

}
