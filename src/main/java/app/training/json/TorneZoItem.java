/*
 * Models one word pair entry with its own id, the id under torneZoTrainingItemId, a sequence
 * number and the English and Japanese words; TorneZoPage lists these beside a pager. Equality and
 * hash use all five fields, with null matching only null.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class TorneZoItem {

    @SerializedName("id")
    public String id;

    @SerializedName("torneZoTrainingItemId")
    public String torneZoItemId;

    /**
     * Through Long.equals, a sequence of 3 matches only another Long 3, and null matches only
     * null.
     */
    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("wordEn")
    public String englishWord;

    @SerializedName("wordJa")
    public String japaneseWord;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TorneZoItem.class != o.getClass()) return false;
        TorneZoItem that = (TorneZoItem) o;
        if (id == null ? that.id != null : !id.equals(that.id)) return false;
        if (torneZoItemId == null ? that.torneZoItemId != null : !torneZoItemId.equals(that.torneZoItemId))
            return false;
        if (sequenceId == null ? that.sequenceId != null : !sequenceId.equals(that.sequenceId))
            return false;
        if (englishWord == null ? that.englishWord != null : !englishWord.equals(that.englishWord))
            return false;
        return japaneseWord == null ? that.japaneseWord == null : japaneseWord.equals(that.japaneseWord);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (torneZoItemId == null ? 0 : torneZoItemId.hashCode());
        // A small non-negative sequenceId such as 3 contributes itself, since its upper 32 bits
        // are zero in Long.hashCode.
        hash = 31 * hash + (sequenceId == null ? 0 : sequenceId.hashCode());
        hash = 31 * hash + (englishWord == null ? 0 : englishWord.hashCode());
        hash = 31 * hash + (japaneseWord == null ? 0 : japaneseWord.hashCode());
        return hash;
    }
}
