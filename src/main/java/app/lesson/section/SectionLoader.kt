package app.lesson.section

import b1.a.i.b.s
import training.entity.IdentifiedEntity

interface SectionLoader{
    /**
     * Accepts any SectionId subtype, so items come back as wildcard entities.
     */
    fun loadSection(id: SectionId) : s<LessonSection<IdentifiedEntity<*>>>
}
