/*
 * Maps one payment record from JSON: an id, a numeric item type and status, a price, and
 * submission and cancellation values held as Long. Every field is a reference type, so a key
 * absent from the JSON leaves its field null, and equals and hashCode treat null as a value of its
 * own.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class OnDemandPayment {

    @SerializedName("id")
    public String id;

    @SerializedName("paymentItemType")
    public Integer paymentItemType;

    /**
     * Renaming the field leaves the JSON unchanged; editing the annotation string changes which
     * key is read.
     */
    @SerializedName("ondemandPaymentStatus")
    public Integer paymentStatus;

    @SerializedName("price")
    public Long price;

    @SerializedName("submissionDate")
    public Long submissionDate;

    @SerializedName("cancellationDate")
    public Long cancellationDate;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || OnDemandPayment.class != o.getClass()) return false;
        OnDemandPayment that = (OnDemandPayment) o;
        if (id == null ? that.id != null : !id.equals(that.id)) return false;
        if (paymentItemType == null ? that.paymentItemType != null : !paymentItemType.equals(that.paymentItemType))
            return false;
        if (paymentStatus == null ? that.paymentStatus != null : !paymentStatus.equals(that.paymentStatus))
            return false;
        // Long.equals compares values only between Long objects, so a price of 0 and a missing
        // price are unequal.
        if (price == null ? that.price != null : !price.equals(that.price)) return false;
        if (submissionDate == null ? that.submissionDate != null : !submissionDate.equals(that.submissionDate))
            return false;
        return cancellationDate == null ? that.cancellationDate == null : cancellationDate.equals(that.cancellationDate);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + (id == null ? 0 : id.hashCode());
        hash = 31 * hash + (paymentItemType == null ? 0 : paymentItemType.hashCode());
        hash = 31 * hash + (paymentStatus == null ? 0 : paymentStatus.hashCode());
        // Long.hashCode xors the upper 32 bits into the lower 32, so a price of 5 contributes 5.
        hash = 31 * hash + (price == null ? 0 : price.hashCode());
        hash = 31 * hash + (submissionDate == null ? 0 : submissionDate.hashCode());
        hash = 31 * hash + (cancellationDate == null ? 0 : cancellationDate.hashCode());
        return hash;
    }
}
