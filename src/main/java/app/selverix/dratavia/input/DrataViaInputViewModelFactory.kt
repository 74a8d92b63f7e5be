/*
 * Builds a DrataViaInputViewModel for a DrataViaInputFragment when a ViewModelProvider asks for
 * one. create reads the session id from the fragment's arguments and reaches the app-level
 * component through the fragment's viewModelCreator. It builds each collaborator from that
 * component's repositories and API client, then passes them with the session id to the view model
 * constructor. The fragment's arguments must already hold the session id when create runs.
 */
package app.selverix.dratavia.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent2
import app.selverix.report.session.DailyTextBookReportHolder
import app.selverix.report.session.ReportRepositoryHolder
import app.selverix.report.session.ReportRepositoryProvider
import app.selverix.report.session.SessionRepositoryHolder
import app.selverix.report.session.TodayTextBookReportCreator
import app.cache.sessions.ApiClientHolder
import app.daily.report.date.DateChangeRefresher
import app.report.textbook.TextBookReportCreateSessionId
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel

class DrataViaInputViewModelFactory(private val fragment: DrataViaInputFragment) :
	ViewModelProvider.NewInstanceFactory()
{
	/**
	 * Ignores modelClass and always returns DrataViaInputViewModel. Use this factory only for
	 * that type.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		val viewModelFactory = fragment.viewModelCreator
		// requireArguments throws if the fragment has no arguments, and a missing key yields null,
		// which the cast to the non-null TextBookReportCreateSessionId type rejects with an
		// exception.
		val sessionId = fragment.requireArguments().getSerializable("TextBookReportCreateSessionId") as TextBookReportCreateSessionId
		
		// Requires the fragment's factory to be a DrataViaInputViewModelFactoryImpl. Otherwise
		// this throws ClassCastException.
		val component = (viewModelFactory as app.di.DrataViaInputViewModelFactory).component
		// The chain walks from the fragment's component up to the app-level component that
		// supplies every dependency built below.
		val appComponent = component.activityInjector.activityComponent.appComponent
		val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
		val sessionRepositoryHolder = SessionRepositoryHolder(appComponent.sessionRepository())
		val sessionCreator = AppComponent2.sessionCreator(appComponent)
		// This creator and the holder below each get their own ApiClientHolder, though both wrap
		// appComponent.apiClient().
		val todayTextBookReportCreator = TodayTextBookReportCreator(
			appComponent.reportRepository(),
			appComponent.textBookRepository(),
			ApiClientHolder(appComponent.apiClient()),
			appComponent.studyLogRepository()
		)
		val dailyTextBookReportHolder = DailyTextBookReportHolder(
			appComponent.textBookRepository(),
			ApiClientHolder(appComponent.apiClient()),
			appComponent.studyLogRepository()
		)
		// Both this holder and the provider on the next line wrap reportCacheRepository(), not
		// reportRepository().
		val reportRepositoryHolder = ReportRepositoryHolder(appComponent.reportCacheRepository())
		val reportRepositoryProvider = ReportRepositoryProvider(appComponent.reportCacheRepository())
		val continuousLearningUseCase = appComponent.continuousLearningUseCase()
		val dateChangeRefresher = DateChangeRefresher(
			appComponent.reportRepository(),
			appComponent.textBookRepository(),
			appComponent.reportDateRepository()
		)
		
		// Arguments are positional. Keep this order in step with the DrataViaInputViewModel
		// constructor.
		return DrataViaInputViewModel(
			application,
			sessionRepositoryHolder,
			sessionCreator,
			todayTextBookReportCreator,
			dailyTextBookReportHolder,
			reportRepositoryHolder,
			reportRepositoryProvider,
			continuousLearningUseCase,
			dateChangeRefresher,
			sessionId
		) as T
	}
}
