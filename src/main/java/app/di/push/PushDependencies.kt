/*
 * Groups five client and service values for push settings with no behavior of their own, and tags
 * the group with the FeatureContract marker.
 */
package app.di.push

import app.analytics2.AnalyticsTracker
import app.di.contract.FeatureContract
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.push.settings.usecase.PushSettingsInteractor
import reminder.settings.ReminderSettingsDependencies

class PushDependencies(
    val pushLocalClient: PushSettingsInteractor,
    val userLocalClient: DataSource,
    val zalveLinLocalClient: ReminderSettingsDependencies,
    val appFlavorProvider: ModelProvider,
    val tracker: AnalyticsTracker
) : FeatureContract
