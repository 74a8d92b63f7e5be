package app.home.startup

import app.settings.unread.ApiClientHolder
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.selverix.chatrecommend.ChatRecommendStateStore
import app.report.usecase.DailyUnreportedWarningChecker
import app.logout.contract.LogoutContract
import app.training.presentation.TrainingViewModel

/**
 * Field bag for home startup; HomeInfoCombiner reads only chatRecommendStatePreference. Field
 * names differ from their types, so wire by type.
 */
class HomeStartupDependencies(
    val userLocalClient: DataSource,
    val selveRixLocalClient: DailyUnreportedWarningChecker,
    val getUnreadInfoService: ApiClientHolder,
    val chatRecommendStatePreference: ChatRecommendStateStore,
    val trainingLocalClient: TrainingViewModel,
    val appFlavorProvider: ModelProvider,
) : LogoutContract
