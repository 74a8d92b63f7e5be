/*
 * Marker type for the lesson list screen that adds nothing to ActivityContextProvider.
 */
package app.selverix.studyprogress.lesson

import app.ui.base2.ActivityContextProvider

interface LessonListScreen : ActivityContextProvider
