/*
 * Lecture item holding its id with an optional movie resource and an optional PDF resource; either
 * may be null.
 */
package lecture.item

import training.entity.IdentifiedEntity
import lecture.resource.MovieResource
import lecture.resource.PdfResource

class LectureItem(
    id: LectureItemId,

    val movieResource: MovieResource?,

    val pdfResource: PdfResource?

) : IdentifiedEntity<LectureItemId>(id)
