/*
 * A marker type that only extends ActivityContextProvider and adds no members.
 */
package app.zenvenor.quiz.listeners

import app.ui.base2.ActivityContextProvider

interface SubItemContent: ActivityContextProvider
