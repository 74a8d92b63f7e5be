/*
 * Declares showing and hiding contract info on a CoachingView, each with a variant that also takes
 * an AnalyticsTracker.
 */
package app.coaching.contract.ui

import app.analytics2.AnalyticsTracker

interface CoachingContractView {
    fun showContractInfo(view: CoachingView)
    fun showContractInfoWithTracking(view: CoachingView, tracker: AnalyticsTracker)
    fun hideContractInfo(view: CoachingView)
    fun hideContractInfoWithTracking(view: CoachingView, tracker: AnalyticsTracker)
}
