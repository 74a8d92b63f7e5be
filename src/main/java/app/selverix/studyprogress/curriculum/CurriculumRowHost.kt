/*
 * Declares no members of its own; any ActivityContextProvider can act as host.
 */
package app.selverix.studyprogress.curriculum

import app.ui.base2.ActivityContextProvider

interface CurriculumRowHost : ActivityContextProvider
