/*
 * An event type handed to the summary listener; it adds no members of its own to
 * ActivityContextProvider.
 */
package app.studyrecord.tutorial

import app.ui.base2.ActivityContextProvider

interface StudyRecordSummaryEvents : ActivityContextProvider
