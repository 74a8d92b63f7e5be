/*
 * Declares a candidate event type that adds nothing beyond ActivityContextProvider.
 */
package app.dratavia.textbook.candidate

import app.ui.base2.ActivityContextProvider

interface TextBookCandidateEvent : ActivityContextProvider
