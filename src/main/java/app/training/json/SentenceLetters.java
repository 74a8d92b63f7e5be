package app.training.json;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page of the letters of one dictation sentence, with its pager.
 */
public class SentenceLetters {
    @SerializedName("items")
    public List<DictationLetter> items;

    @SerializedName("pager")
    public Pager pager;
}
