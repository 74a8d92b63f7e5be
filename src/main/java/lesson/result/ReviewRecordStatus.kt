package lesson.result

/**
 * 復習記録のステータス.
 *
 * @property statusCode ステータス KEY
 */
enum class ReviewRecordStatus(val statusCode: Int) {
    /** 不明. */
    Unknown(statusCode = -1),
    /** 未学習. */
    NotStudied(statusCode = 0),
    /** 復習項目あり. */
    HasReviewRecords(statusCode = 1),
    /** 復習項目なし. */
    NoReviewRecords(statusCode = 2);

    /**
     * Empty companion object so extension members can be declared on ReviewRecordStatus.
     */
    companion object
}
