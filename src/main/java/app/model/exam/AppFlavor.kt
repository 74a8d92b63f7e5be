package app.model.exam

/**
 * The app's flavour (one per product line); ModelProvider gives the one this build runs as.
 * Declaration order is read by ordinal in some callers.
 */
enum class AppFlavor {
    TOEIC,
    FourSkills,
    Biz,
    Everyday,
    Student;

    /** The id of this flavor's one course (same ids as FlavorCourseProvider). */
    fun courseId(): String = when (this) {
        TOEIC -> "70c43580-49d8-11e7-b303-acde48001122"
        FourSkills -> "577e7240-ddaf-11e8-9081-acde48001122"
        Biz -> "33690250-5508-11e9-8838-4aaddd7bde98"
        Everyday -> "f6569750-8c5f-4572-9443-e2e62568adb5"
        Student -> "h84e3f03-4da0-4f6a-a198-94428b5627c0"
    }
}
