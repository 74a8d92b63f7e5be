/*
 * Callback contract for a curriculum click; unlike the category listener, the id may be null.
 */
package app.selverix.studyprogress.curriculum

import app.curriculum.CurriculumId

interface SelectCurriculumListener {
    fun onCurriculumClicked(
        host: CurriculumRowHost,
        curriculumId: CurriculumId?,
    )
}
