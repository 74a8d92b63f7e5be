/*
 * Marks a view as a coaching view while adding no members beyond ActivityContextProvider.
 */
package app.coaching.contract.ui

import app.ui.base2.ActivityContextProvider

interface CoachingView: ActivityContextProvider
