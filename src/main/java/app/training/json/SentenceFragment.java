package app.training.json;

import com.google.gson.annotations.SerializedName;

/**
 * One fragment of a blank-sentence item; isBlank marks the fragment the user fills in.
 */
public class SentenceFragment {
    @SerializedName("id")
    public String id;

    @SerializedName("sentenceFragment")
    public String sentenceFragment;

    @SerializedName("isBlank")
    public Boolean isBlank;
}
