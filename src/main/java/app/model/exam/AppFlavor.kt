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
    Student
}
