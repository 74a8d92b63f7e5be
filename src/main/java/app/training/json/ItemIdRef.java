package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * A training item as referenced from a study record: only its id is read.
 */
public class ItemIdRef {
    @SerializedName("id")
    public String id;
}
