/*
 * Maps one training item from JSON: ids, a time limit, a sequence number, English and Japanese
 * sentences, and two nested pages for sentence fragments and sub-items. equals recurses into
 * SentenceFragmentPage and HistoryPage through their own equals. hashCode folds the same eight
 * fields, so items compare by content only as far as those nested types define equals and
 * hashCode.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public class LorbeZoItem {

    @SerializedName("id")
    public String itemId;

    @SerializedName("trainingId")
    public String trainingId;

    // This is boxed, so a JSON null or an absent key leaves it null. Double.hashCode uses the same
    // bits that Double.equals compares, which keeps equal items at equal hashes.
    @SerializedName("timeLimit")
    public Double timeLimit;

    @SerializedName("sequenceId")
    public Long sequenceId;

    @SerializedName("sentenceEn")
    public String sentenceEn;

    @SerializedName("sentenceJa")
    public String sentenceJa;

    @SerializedName("sentenceFragments")
    public SentenceFragmentPage sentenceFragments;

    @SerializedName("subItems")
    public HistoryPage subItems;


    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        LorbeZoItem that = (LorbeZoItem) o;

        // Use "equals" method for Double for NaN, Infinity, -0.0 etc.
        return (itemId == null ? that.itemId == null : itemId.equals(that.itemId))
                && (trainingId == null ? that.trainingId == null : trainingId.equals(that.trainingId))
                && (timeLimit == null ? that.timeLimit == null : timeLimit.equals(that.timeLimit))
                && (sequenceId == null ? that.sequenceId == null : sequenceId.equals(that.sequenceId))
                && (sentenceEn == null ? that.sentenceEn == null : sentenceEn.equals(that.sentenceEn))
                && (sentenceJa == null ? that.sentenceJa == null : sentenceJa.equals(that.sentenceJa))
                && (sentenceFragments == null ? that.sentenceFragments == null: sentenceFragments.equals(that.sentenceFragments))
                && (subItems == null ? that.subItems == null : subItems.equals(that.subItems));
    }


    @Override
    public int hashCode() {

        // The nested pages contribute their own hashCode. If those pages hash by content, changing
        // one after the item is stored as a HashMap key or HashSet entry makes the item unfindable
        // there.
        int result = 17;

        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (trainingId == null ? 0 : trainingId.hashCode());
        result = 31 * result + (timeLimit == null ? 0 : timeLimit.hashCode());
        result = 31 * result + (sequenceId == null ? 0 : sequenceId.hashCode());
        result = 31 * result + (sentenceEn == null ? 0 : sentenceEn.hashCode());
        result = 31 * result + (sentenceJa == null ? 0 : sentenceJa.hashCode());
        result = 31 * result + (sentenceFragments == null ? 0 : sentenceFragments.hashCode());
        result = 31 * result + (subItems == null ? 0 : subItems.hashCode());

        return result;
    }
}
