/*
 * Lists three levels of update urgency, from mandatory to none.
 */
package app.version

enum class UpdateRequirement {
    MustUpdate,
    ShouldUpdate,
    NoNeedToUpdate;
}
