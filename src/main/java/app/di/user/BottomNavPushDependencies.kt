/*
 * Pairs a ChatRecommendSubjectHolder with a DailyUnreportedWarningChecker; it carries no behavior
 * of its own.
 */
package app.di.user

import app.report.usecase.DailyUnreportedWarningChecker
import app.tutorial.subject.ChatRecommendSubjectHolder

class BottomNavPushDependencies(
    val bottomNavigationPushReceiveService: ChatRecommendSubjectHolder,
    val selveRixLocalClient: DailyUnreportedWarningChecker
)
