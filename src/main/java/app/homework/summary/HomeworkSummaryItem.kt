/*
 * Summary item type that adds nothing beyond ActivityContextProvider.
 */
package app.homework.summary

import app.ui.base2.ActivityContextProvider

interface HomeworkSummaryItem : ActivityContextProvider
