package app.payment.model

/**
 * A paid product item, matched by the numeric code the profile's payment json lists
 * (paidProductItemCodes); codes that match no constant map to NOTHING.
 */
enum class ProductType(@JvmField val code: Int) {
    NOTHING(0),
    ECP_TOEIC_PREMIUM_COACHING_3_MONTH_CONTINUE(1),
    ECP_TOEIC_PREMIUM_COACHING_6_MONTH_CONTINUE(2);

    companion object
}
