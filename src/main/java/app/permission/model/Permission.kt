/*
 * Permissions as free and premium pairs per course, each with a unique integer code that fromCode
 * maps back to an entry.
 */
package app.permission.model

enum class Permission(val code: Int) {
    /**
     * What fromCode returns for any unmatched code, such as 3, 4 or 21.
     */
    UNKNOWN(0),

    // EGS
    EGS_FREE(1),
    EGS_PREMIUM(2),

    // TOEIC
    ECP_TOEIC_FREE(5),
    ECP_TOEIC_PREMIUM(6),

    // TOEIC coaching
    ECP_TOEIC_COACHING_FREE(7),
    ECP_TOEIC_COACHING_PREMIUM(8),

    // Four skills
    ECP_FOUR_SKILLS_FREE(9),
    ECP_FOUR_SKILLS_PREMIUM(10),

    // Biz
    ECP_BIZ_FREE(11),
    ECP_BIZ_PREMIUM(12),

    // Everyday
    ECP_EVERYDAY_FREE(13),
    ECP_EVERYDAY_PREMIUM(14),

    // Biz conversation set
    ECP_BIZ_CONVERSATION_SET_FREE(15),
    ECP_BIZ_CONVERSATION_SET_PREMIUM(16),

    // Student
    ECP_STUDENT_FREE(17),
    ECP_STUDENT_PREMIUM(18),

    // Everyday conversation set
    ECP_EVERYDAY_CONVERSATION_SET_FREE(19),
    ECP_EVERYDAY_CONVERSATION_SET_PREMIUM(20);

    companion object {
        /**
         * Scans entries in declaration order; codes are unique, so at most one matches.
         */
        fun fromCode(code: Int) = values().find { it.code == code } ?: UNKNOWN

        /**
         * Fixed list of eight premium entries, built once with the companion.
         */
        val premiumPermissions = listOf(
            EGS_PREMIUM,
            ECP_TOEIC_PREMIUM,
            ECP_TOEIC_COACHING_PREMIUM,
            ECP_FOUR_SKILLS_PREMIUM,
            ECP_BIZ_PREMIUM,
            ECP_EVERYDAY_PREMIUM,
            ECP_BIZ_CONVERSATION_SET_PREMIUM,
            ECP_EVERYDAY_CONVERSATION_SET_PREMIUM
        )
    }
}
