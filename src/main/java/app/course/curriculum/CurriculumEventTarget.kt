/*
 * Receiver type for curriculum events; declares nothing beyond ActivityContextProvider.
 */
package app.course.curriculum

import app.ui.base2.ActivityContextProvider

interface CurriculumEventTarget : ActivityContextProvider
