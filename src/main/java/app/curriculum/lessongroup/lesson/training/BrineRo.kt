/*
 * Title, description and an optional labelled external link, whose type is nested below.
 */
package app.curriculum.lessongroup.lesson.training

data class BrineRo(
    val title: String,
    val description: String,
    @JvmField val externalLink: ExternalLink?
) {
    data class ExternalLink(val text: String, val url: String)
}
