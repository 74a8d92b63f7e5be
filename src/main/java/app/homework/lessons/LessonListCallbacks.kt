/*
 * Callbacks for lesson list actions, adding nothing beyond ActivityContextProvider.
 */
package app.homework.lessons

import app.ui.base2.ActivityContextProvider

interface LessonListCallbacks : ActivityContextProvider
