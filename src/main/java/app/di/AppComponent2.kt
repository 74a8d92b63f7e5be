/*
 * Builds the app's object graph by hand. Long-lived collaborators are private lazy properties,
 * built on first read and kept for the component's life; reading one builds the lazies it reads,
 * so first use of errorDialogs also builds the analytics tracker. The inject, show, open and
 * navigate overrides fill fields of screens, services and receivers, mostly with presenters or
 * view-model factories built fresh on each call around those shared lazies. ActivityComponent,
 * ActivityInjector and FragmentInjector form the Hilt levels below, each keeping the one above,
 * while ViewModelC and internalFactoryFactory feed Hilt's view-model factory; their builders need
 * an activity, fragment or SavedStateHandle set before build.
 */
package app.di

import analytics.tracker.ActivityLifecycleTracker
import analytics.tracker.AnalyticsTrackerImpl
import analytics.tracker.AppNavigatorImpl
import analytics.tracker.EverydayFlavorProvider
import android.app.Application
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.home.callback.HomeCallback
import app.home.callback.HomeTutorialController
import app.home.navigation.BottomNavigationPresenter
import app.home.navigation.TopFragmentCallback
import app.menu.drawer.MenuDrawerCallback
import app.ui.top.TopActivityInjector
import app.ui.trademark.TrademarkListener
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Provider
import jp.prideno.ecp.android.ui.TopActivity
import jp.prideno.ecp.android.ui.home.HomeFragment
import jp.prideno.ecp.android.ui.menu.MenuDrawerFragment
import jp.prideno.ecp.android.ui.top.TopFragment
import jp.prideno.ecp.android.ui.trademark.TrademarkFragment
import app.agreement.check.AuthUserDependencies
import app.agreement.check.UserHolder
import app.analytics.di.provider.AnalyticsDependencies
import app.analytics.event.AnalyticsHelper
import app.analytics.session.impl.LogSessionRepositoryImpl
import app.analytics.session.impl.RefreshSessionUseCaseImpl
import app.push.appsflyer.AppsFlyerTokenListener
import app.analytics2.AnalyticsTracker
import app.auth.pref.autologin.AutoLoginPreference
import app.auth.autologin.AutoLoginRepositoryImpl
import app.auth.autologin.token.TokenStoreUseCaseImpl
import app.auth.clear.action.AutoLoginTokenHolder
import app.auth.facade.AuthFacade
import app.auth.facade.AuthFacadeImpl
import app.auth.login.LoginUseCaseImpl
import app.auth.model.TokenRepository
import app.auth.save.action.TokenRepositoryHolder
import app.auth.save.task.OrganizationTokenDependencies
import app.auth.session.SharedPrefsTokenRepository
import app.auth.pref.token.TokenPreference
import app.auth.session.filter.TokenValidatorImpl
import app.auth.session.mapper.RefreshTokenUseCaseImpl
import app.chat.cache2.FileChatSummariesCache
import app.chat.cache3.FileChatDetailCache
import app.chat.channel.ChatClientProviderImpl
import app.chat.client.ChatClientConfig
import app.clear.ClearPreferences
import app.coach.status.CoachingStatusProvider
import app.curriculum.state.CurriculumPreferences
import app.curriculum.state.UserAuthDependencies
import app.data.update.combine.CheckShouldUpdateUseCaseImpl
import app.data.update.mapper.VersionRepository
import app.di.auth.AuthDependencies
import app.dialog.ErrorPresenter
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.flavor.Navigator
import app.home.domain.DataSource
import app.home.domain.HomeRepository
import app.home.holder.ChatClientInitTask
import app.initial.reset.LogoutUseCase
import app.launch.LaunchPresenter
import app.mapper.course.CoachingContractInfoRepository
import app.mapper.course.PaymentApiClientHolder
import app.preferences.sound.BgmPreference
import app.preferences.sound.MovieSoundPreference
import app.preferences.sound.RecordedSoundPreference
import app.push.studyunreported.StudyUnreportedPushHandler
import app.push3.BottomNavigationPushHandler
import app.review.curriculum.CurriculumReviewPreference
import app.review.curriculum.CurriculumTutorial
import app.settings.clear.CoachingTutorialStateHolder
import app.settings.clear.HomeTutorialStateHolder
import app.selverix.chatrecommend.ChatRecommendStatePreference
import app.selverix.hometutorial.HomeGuidanceTutorialPreference
import app.selverix.coaching.CoachingTutorialPreference
import app.sso.SsoUtils
import app.training.review.TrainingFunctionsKt
import app.ui.injector.UserPresentationInjector
import app.update.check.UpdateChecker
import app.update.version.remote.VersionApiClient
import app.user.api.AccountApi
import app.user.api.CoachApi
import app.user.api.studycontinuation.StudyContinuationApi
import app.user.cache.CoachingInfoCache
import app.user.profile.cache.UserProfileRepositoryImpl
import app.mapper.text.AccountFlavorRepository
import app.mapper.text.AccountRepository
import app.coach.status.CoachingContractInfoFinder
import app.mapper.course.CoachingOkawariRepository
import app.mapper.error.StudyContinuationDependencies
import app.mapper.error.StudyContinuationRepository
import app.analytics.preference.store.LogSessionPreference
import app.push2.ReproTracker
import app.quavitro.QuaviTroUrlBuilder
import app.training.prefs.VoiceSpeedClearRepository
import app.settings.voice.VoiceSpeedPreference
import app.training.tutorial.TutorialStateManager
import app.tutorial.training.shadowing.ShadowingTutorial
import app.tutorial.training.mileza.MileZaTutorial
import app.tutorial.training.multiplequestion.MultipleQuestionTutorial
import app.tutorial.review.ixdetro.result.TorveRiaIxdeTroResultTutorial
import app.tutorial.training.ixdetro.result.IxdeTroResultTutorial
import app.review.spell.IxdeTroStartPreference
import app.selverix.continuous.storage.LastOpenedAtPreferences
import app.selverix.di.preference.PreferenceHolder
import app.reminder.impl.ReminderFirstSettingPreferences
import app.reminder.impl.RemindTimePreferences
import app.cache.actions.ReportStream
import app.cache.event.EventEmitter
import app.cache.journal.CacheFileHolder
import app.report.cache.DailyReportDraftCache
import app.reminder.expiry.RecentReportStatusesLoader
import app.cache.mapping.ReportStatusRepository
import app.usecase.learning.ContinuousLearningUseCase
import app.report.usecase.DailyUnreportedWarningChecker
import reminder.settings.ReminderSettingsDependencies
import telephone.module.usecases.TelephoneUseCases
import app.telephone.voice.TwilioVoiceRepository
import app.zalvelin.usecase.clear.ClearReminderPreferenceUseCase
import app.zalvelin.usecase.remindtime.RemindTimeStoreUseCase
import app.chat.accesstoken.GetAccessTokenUseCaseImpl
import app.push.settings.usecase.PushSettingsInteractor
import app.push.settings.SharedPrefsPushSettingsStore
import app.push.fcm.FirebaseTokenSource
import app.push.token.firebase.FirebasePushTokenProvider
import app.push.token.notification.PushTokenRegistrarImpl
import app.push.core.usecase.settings.PushTypeCheckerImpl
import app.push.core.usecase.settings.PushTypeSetterImpl
import app.push.core.usecase.register.RegisterPushTokenUseCase
import app.push.PushMessageParser
import app.push.retention.RetentionHolder
import app.push.studyunreported.ActivityProviderHolder
import app.tutorial.subject.ChatRecommendSubjectHolder
import app.ui.dialog.DialogPresenter
import app.auth.holder2.AuthLocalClientHolder
import app.auth.login2.AuthCompletableUseCase
import app.auth.login2.AuthLocalHolder
import app.auth.login2.LoginPermissionChecker
import app.auth.usecase2.AuthTokenStore
import app.auth.usecase2.AuthTokenUseCase
import app.login.dialog.OnboardingPresenter
import app.login.error.LoginErrorState
import app.login.error.PasswordExpiredState
import app.login.view.ChangeAutoLoginPresenter
import app.login.view.LogoutPresenter
import app.mapper.image.FirebaseConfigRepository
import app.onboarding.usecase.OnboardingImagesUseCase
import app.report.api2.ReportApi
import app.training.presentation.TrainingViewModel
import app.auth.logout.DownloadAudioTrackImpl
import app.auth.logout.DownloadLessonContentImpl
import app.auth.logout.DownloadTorveRiaContentImpl
import app.auth.logout.GetAudioTrackContentImpl
import app.auth.logout.GetDownloadStatusesImpl
import app.auth.logout.GetLessonContentImpl
import app.auth.logout.GetTorveRiaContentImpl
import app.auth.logout.IsAudioTrackContentMissingImpl
import app.auth.logout.IsLessonContentMissingImpl
import app.auth.logout.IsTorveRiaContentMissingImpl
import app.cache.CacheFactory
import app.cache.content.LessonDownloadStatusRepository
import app.cache.content.LocalAudioTrackRepository
import app.cache.content.LocalHashFileRepository
import app.cache.content.LocalLessonContentRepository
import app.cache.content.LocalTorveRiaContentRepository
import app.cache.content.NetworkHashRepository
import app.cache.content.sync.AudioTrackZipDownloader
import app.cache.content.sync.InMemoryAudioTrackProgressStore
import app.cache.content.sync.InMemoryLessonProgressStore
import app.cache.content.sync.LessonContentDownloader
import app.course.category.cache.CategoryRepository
import app.course.category.cache.CurrentCategoryRepository
import app.course.curriculum.cache.CurriculumRepositoryImpl
import app.homework.api.CurriculumService
import app.homework.api.HomeworkService
import app.homework.list.HomeworkRepositoryImpl
import app.lesson.cache.training.DownloadTrainingRepository
import app.localcontent.LessonDirProvider
import app.localcontent.NormeMexContentDirProvider
import app.localcontent.ReviewLessonDirProvider
import app.movie.facade.MovieInteractor
import app.api.ApiClients
import app.movie.lookup.BrightcoveMp4UrlProvider
import app.movie.lookup.ContextLocalMovieDirSupplier
import app.movie.lookup.MovieResolver
import app.movie.preference.PlaybackSpeedPreference
import app.movie.sendview.BrightcoveViewEventSender
import app.movie.session.BrightcoveSession
import app.movie.usecase.impl.DownloadUrlUseCaseImpl
import app.movie.usecase.impl.GetMovieUseCaseImpl
import app.movie.usecase.impl.LocalMovieDirUseCaseImpl
import app.movie.usecase.impl.SendMovieViewsEventUseCaseImpl
import app.movie.usecase.impl.UpdatePlaybackSpeedUseCaseImpl
import com.brightcove.player.edge.Catalog
import app.network.NetworkTypeProvider
import app.training.api.LessonContentApi
import app.training.download.TrainingContentRepository
import app.training.mapper.count.HomeworkUseCase
import app.training.mapper.nullable.CurriculumDetailUseCase
import app.training.mapper.nullable.CurriculumLatestUseCase
import app.training.mapper.nullable.CurriculumUseCase
import app.training.mapper.stats.CategoryUseCase
import app.training.mapper.stats.CourseCategoryUseCase
import app.training.mapper.stats.CourseLessonUseCase
import app.usecase.curriculum.lessongroup.LessonGroupUseCase
import homework.course.provider.FlavorCourseProvider
import lesson.type.LessonType
import app.telephone.auth.GetAccessTokenService
import app.chat.accesstoken.AccessTokenRepository
import app.chat.accesstoken.AccessTokenRepositoryImpl
import app.chat.accesstoken.api.ChatClientApiClient
import app.telephone.auth.GetAccessTokenServiceImpl
import telephone.client.accesstoken.api.GetAccessTokenApi
import app.config.AppUrls
import app.error.mapping.ResponseCallAdapterFactory
import app.error.mapping.RxCallAdapterFactory
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.voice.service.ReadyVoiceServiceAdapter
import app.voice.service.RegisterVoiceServiceAdapter
import app.voice.service.UnregisterVoiceServiceAdapter
import app.voice.usecase.impl.ReadyVoiceUseCaseImpl
import app.voice.usecase.impl.RegisterVoiceUseCaseImpl
import app.voice.usecase.impl.UnregisterVoiceUseCaseImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.internal.GeneratedComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import jp.prideno.ecp.android.EcpApplication
import jp.prideno.ecp.android.application.push.noticeStudyUnreported.NoticeStudyUnreportedPushHandlerService
import jp.prideno.ecp.android.application.push.retention.FollowUpContinuousLearnerNotificationPushHandlerService
import jp.prideno.ecp.android.ui.alteDor.AlteDorActivity
import jp.prideno.ecp.android.ui.alteDor.AlteDorFragment
import jp.prideno.ecp.android.ui.coaching.movie.PlayMovieFragment
import jp.prideno.ecp.android.ui.coaching.usageGuide.firstGuide.UsageFirstGuideDialog
import jp.prideno.ecp.android.ui.coaching.usageGuide.setting.UsageGuideSettingFragment
import jp.prideno.ecp.android.ui.menu.confirmRid.ConfirmRidDialog
import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserFragment
import jp.prideno.ecp.android.ui.settings.SettingsFragment
import jp.prideno.ecp.android.ui.settings.license.LicenseFragment
import jp.prideno.ecp.android.ui.settings.sound.SoundSettingFragment
import jp.prideno.ecp.android.ui.splash.SplashActivity
import jp.prideno.ecp.android.ui.splash.SplashFragment
import jp.prideno.ecp.android.ui.splash.clearLocalSettings.ClearLocalSettingsSplashFragment
import jp.prideno.ecp.android.ui.tutorial.HomeTutorialDialog
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.OrganizationActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.OrganizationFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationLoginAccountErrorDialog
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationSignUpConfirmDialog
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.AlreadyHasRidDialog
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidLoginActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidLoginFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration.RidRegistrationActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration.RidRegistrationFragment
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoFragment
import jp.prideno.ecp.android.userpresentation.ui.coaching.contractUserInfoEdit.CoachingContractUserInfoEditFragment
import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.CounselingSheetFragment
import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedFragment
import jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileFragment
import jp.prideno.ecp.android.userpresentation.ui.profile.registration.ProfileRegistrationActivity
import jp.prideno.ecp.android.userpresentation.ui.profile.registration.ProfileRegistrationFragment
import jp.prideno.ecp.android.userpresentation.ui.profile.setting.ProfileSettingsFragment
import jp.prideno.ecp.android.userpresentation.ui.score.ToeicScoreFragment
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputFragment
import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberActivity
import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberFragment
import app.analytics.AnalyticsModule
import app.analytics.preference.PreferenceModule
import app.analytics.session.SessionModule
import app.update.version.VersionConstants
import app.data.update.combine.UpdateDomainConstants
import app.version.VersionSupport
import app.ecp.main.modules.audio.holder.AudioEmptyHolder
import app.audio.track.AudioTrackPlayback
import app.auth.api.AuthApiConstants
import app.auth.facade.AuthFacadeConstants
import app.auth.AuthSupport
import app.banner.api.BannerApi
import t.a.a.a.training.TrainingHelper
import app.cache.CacheSupport
import app.chat.ChatUtils
import app.chat.channel.ChatDefaults
import app.chat.settings.ChatSettings
import app.course.CourseContract
import app.homework.HomeworkModule
import app.worker.download.callback.DownloadRepositoryFactory
import app.photo.save.ImageStorage
import app.selverix.SelveRixModule
import analytics.tracker.ActivityLifecycleHelper
import t.a.a.a.notification.api.NotificationApiHelper
import app.lorviria.di.PaymentModule
import app.push.PushModule
import app.push.core.PushUtils
import app.push.payload.EmptyPushPayload
import app.push.token.PushTokenSupport
import app.report.config.DrataViaConfig
import study.target.StudyTargetUtil
import app.telephone.call.ModuleMarker
import app.voice.usecase.VoiceUseCaseModule
import app.training.model.TrainingConstants
import app.course.data.curriculum.lessongroup.lesson.LessonDataMarker
import app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types.EmptyTrainingHolder
import app.training.placeholder.EmptyPlaceholder
import app.seldarix.result.FeedbackHelper
import app.speaking.feedback.FeedbackPlaceholder
import app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types.holder.FeedbackHolder
import app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types.navigation.TrainingNavigation
import app.session.feedback.usecase.Placeholder
import app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types.reviewfeedback.ReviewFeedbackHolder
import app.training.dictation.session.SessionMarker
import app.speaking.placeholder.SpeakingPlaceholder
import app.training.feedback3.UnusedPlaceholder
import app.seldarix.report.FeedbackUseCaseHolder
import app.training.review.longsentence.LorbeZoReviewModule
import app.training.review.mapper.summary.MultipleQuestionReviewModule
import app.training.review.mapper.detail.BrateNexReviewModule
import app.training.review.mapper.quiz.ResponseReviewModule
import app.review.selrira.SelriRaBlankReviewMarker
import app.training.review.mapper.reading.SpellReviewMarker
import app.training.review.LessonModels
import app.ui.common.ReviewUiHolder
import app.user.api.root.UserModuleHolder
import app.video.player.VideoCatalogHolder
/**
 * The application component, written by hand: Hilt_EcpApplication builds it once with its module
 * objects (the last argument is always null) and every screen looks it up through
 * ContainerApplication. Single-instance collaborators are created on first use and kept.
 */
internal class AppComponent2(
    @JvmField val activityLifecycleHelper: ActivityLifecycleHelper,
    @JvmField val selveRixModule: SelveRixModule,
    @JvmField val versionSupport: VersionSupport,
    @JvmField val versionConstants: VersionConstants,
    @JvmField val updateDomainConstants: UpdateDomainConstants,
    @JvmField val applicationModule: ApplicationContextModule,
    @JvmField val authSupport: AuthSupport,
    @JvmField val authFacadeConstants: AuthFacadeConstants,
    @JvmField val authApiConstants: AuthApiConstants,
    @JvmField val audioTrackPlayback: AudioTrackPlayback,
    @JvmField val audioEmptyHolder: AudioEmptyHolder,
    @JvmField val bannerApi: BannerApi,
    @JvmField val chatDefaults: ChatDefaults,
    @JvmField val chatUtils: ChatUtils,
    @JvmField val chatSettings: ChatSettings,
    @JvmField val trainingNavigation: TrainingNavigation,
    @JvmField val sessionMarker: SessionMarker,
    @JvmField val imageStorage: ImageStorage,
    @JvmField val drataViaConfig: DrataViaConfig,
    @JvmField val studyTargetUtil: StudyTargetUtil,
    @JvmField val feedbackHelper: FeedbackHelper,
    @JvmField val lessonDataMarker: LessonDataMarker,
    @JvmField val lorbeZoReviewModule: LorbeZoReviewModule,
    @JvmField val feedbackUseCaseHolder: FeedbackUseCaseHolder,
    @JvmField val videoCatalogHolder: VideoCatalogHolder,
    @JvmField val multipleQuestionReviewModule: MultipleQuestionReviewModule,
    @JvmField val feedbackHolder: FeedbackHolder,
    @JvmField val notificationApiHelper: NotificationApiHelper,
    @JvmField val paymentModule: PaymentModule,
    @JvmField val brateNexReviewModule: BrateNexReviewModule,
    @JvmField val placeholder: Placeholder,
    @JvmField val pushTokenSupport: PushTokenSupport,
    @JvmField val emptyPushPayload: EmptyPushPayload,
    @JvmField val pushModule: PushModule,
    @JvmField val pushUtils: PushUtils,
    @JvmField val reviewFeedbackHolder: ReviewFeedbackHolder,
    @JvmField val emptyPlaceholder: EmptyPlaceholder,
    @JvmField val cacheSupportB: CacheSupport,
    @JvmField val responseReviewModule: ResponseReviewModule,
    @JvmField val selriRaBlankReviewMarker: SelriRaBlankReviewMarker,
    @JvmField val unusedPlaceholder: UnusedPlaceholder,
    @JvmField val speakingPlaceholder: SpeakingPlaceholder,
    @JvmField val spellReviewMarker: SpellReviewMarker,
    @JvmField val feedbackPlaceholder: FeedbackPlaceholder,
    @JvmField val moduleMarker: ModuleMarker,
    @JvmField val voiceUseCaseModule: VoiceUseCaseModule,
    @JvmField val sessionModule: SessionModule,
    @JvmField val preferenceModule: PreferenceModule,
    @JvmField val analyticsModule: AnalyticsModule,
    @JvmField val courseContract: CourseContract,
    @JvmField val trainingHelper: TrainingHelper,
    @JvmField val downloadRepositoryFactory: DownloadRepositoryFactory,
    @JvmField val homeworkModule: HomeworkModule,
    @JvmField val emptyTrainingHolder: EmptyTrainingHolder,
    @JvmField val lessonModels: LessonModels,
    @JvmField val trainingConstants: TrainingConstants,
    @JvmField val reviewUiHolder: ReviewUiHolder,
    @JvmField val userModuleHolder: UserModuleHolder,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : EcpApplicationInjector, AppComponent, UserPresentationInjector, GeneratedComponent,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    app.download.ui.DownloadInjector, app.notification.api.NotificationScreens, app.chat2.ChatInjector,
    app.banner.BannerScreenRouter, app.homework.navigation.HomeworkNavigator, app.picasso.PicassoComponent,
    telephone.module.TelephoneInjector, training.dialogs.YearMonthSelectorCallback,
    app.webview.component.SimpleWebViewComponent,
    app.training.injection.TrainingInjector, app.api.ReminderComponent, app.push.PushInjector,
    app.normemex.view.NormeMexView {

    // This is a getter, not a stored value. Every read calls
    // ApplicationContextModule_ProvideApplicationFactory.provideApplication on applicationModule
    // again, and every application argument in this class goes through that call.
    val application: Application
        get() = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationModule)

    // Application-wide singletons

    private val appFlavorProvider: ModelProvider by lazy { EverydayFlavorProvider() }
    // Kotlin's by lazy is synchronized by default, so two threads reading a property for the first
    // time still get one instance. This tracker is handed to EcpApplication in
    // inject(EcpApplication), to the push handler services' presenters and to
    // ChatNotificationPushHandler, so all of them share its state.
    private val activityLifecycleTracker by lazy { ActivityLifecycleTracker() }
    // One cache object is passed both to userProfileRepository and to the analytics parts built in
    // analyticsTracker, so both sides work on the same instance.
    private val coachingInfoCache by lazy { CoachingInfoCache() }
    // The first read builds the tracker together with all its helpers. Many other lazies
    // (errorDialogs, chatDetailRepository, chatClientProvider) take it as an argument, so
    // whichever of them is read first also triggers this initializer.
    private val analyticsTracker: AnalyticsTracker by lazy {
        // One preference object is made here and passed both to the session refresh chain and to
        // the initializer, so both read and write the same log-session preference instance.
        val logSessionPreference = LogSessionPreference(application)
        AnalyticsTrackerImpl(
            application,
            appFlavorProvider,
            AppsFlyerTokenListener(application),
            AnalyticsDependencies(coachingInfoCache, activityLifecycleTracker),
            app.ads.identifier.AnalyticsInitializer(
                application, coachingInfoCache,
                RefreshSessionUseCaseImpl(LogSessionRepositoryImpl(logSessionPreference)),
                logSessionPreference, appFlavorProvider
            ),
            ReproTracker(application, appFlavorProvider, coachingInfoCache),
            QuaviTroUrlBuilder(coachingInfoCache, appFlavorProvider, app.quavitro.AnalyticsInitializer(application)),
            AnalyticsHelper(coachingInfoCache, appFlavorProvider, application),
        )
    }
    // ErrorPresenter takes the tracker, so building this also builds analyticsTracker. The same
    // instance is assigned as errorHandler, helper, dataFactory or tracker across nearly every
    // screen below.
    private val errorDialogs: ErrorDialogs by lazy { ErrorPresenter(analyticsTracker, appFlavorProvider) }
    // The one navigator instance goes to EcpApplication, to every activity's
    // externalScreenTransition, to the push handler services and to AlteDorActivity's
    // viewModelFactory field.
    private val navigator: Navigator by lazy { AppNavigatorImpl() }
    // The same holder is given to BottomNavigationPushHandler in inject and to
    // BottomNavPushDependencies in provideBottomNavigationPresenter, so both hold one object.
    private val chatRecommendSubjectHolder by lazy { ChatRecommendSubjectHolder() }

    // Network

    private val okHttpClient by lazy { SsoUtils.createHttpClient(authFacadeConstants) }
    // One token repository is shared by the authenticated client, the refresh use case's owner and
    // every part of authFacade, so every token read and write goes through the same object over
    // TokenPreference.
    private val tokenRepository: TokenRepository by lazy { SharedPrefsTokenRepository(TokenPreference(application)) }
    // The refresh-token API client is built on the plain okHttpClient. Reading
    // authenticatedOkHttpClient inside its own initializer would re-enter this lazy on the same
    // thread and recurse.
    private val authenticatedOkHttpClient by lazy {
        SsoUtils.createAuthenticatedHttpClient(
            authFacadeConstants, tokenRepository, appFlavorProvider,
            RefreshTokenUseCaseImpl(SsoUtils.createRefreshTokenApiClient(authApiConstants, okHttpClient))
        )
    }
    // Each of these three API clients is built once, on the authenticated client, through
    // TrainingFunctionsKt with userModuleHolder.
    private val accountApi: AccountApi by lazy { TrainingFunctionsKt.provideAccountApiClient(userModuleHolder, authenticatedOkHttpClient) }
    private val coachApi: CoachApi by lazy { TrainingFunctionsKt.providePaymentApiClient(userModuleHolder, authenticatedOkHttpClient) }
    // Used by StudyContinuationDependencies and StudyContinuationRepository inside
    // userLocalClient, so both hold this one client.
    private val studyContinuationApi: StudyContinuationApi by lazy {
        TrainingFunctionsKt.provideStudyContinuationApiClient(userModuleHolder, authenticatedOkHttpClient)
    }

    // Auth and user

    private val autoLoginRepository by lazy { AutoLoginRepositoryImpl(AutoLoginPreference(application)) }
    // The token store and organization login use cases get API clients on the plain okHttpClient,
    // not the authenticated one. tokenRepository and autoLoginRepository are each passed to
    // several parts, so all parts see one token store and one auto-login store.
    private val authFacade: AuthFacade by lazy {
        AuthFacadeImpl(
            tokenRepository,
            TokenValidatorImpl(tokenRepository),
            autoLoginRepository,
            TokenStoreUseCaseImpl(SsoUtils.createAuthApiClient(authApiConstants, okHttpClient), tokenRepository, autoLoginRepository),
            TokenRepositoryHolder(tokenRepository),
            OrganizationTokenDependencies(
                tokenRepository,
                LoginUseCaseImpl(SsoUtils.createOrganizationAuthApiClient(authApiConstants, okHttpClient))
            ),
            AutoLoginTokenHolder(tokenRepository, autoLoginRepository),
        )
    }
    // Built once over accountApi and coachingInfoCache. It is passed into HomeRepository, the
    // coaching status provider, the login permission checks and the profile screens, so they all
    // share it.
    private val userProfileRepository by lazy { UserProfileRepositoryImpl(accountApi, coachingInfoCache) }
    // The coaching API client is made once here. CoachingContractInfoFinder and
    // CoachingStatusProvider both wrap this same repository.
    private val coachingContractInfoRepository by lazy {
        CoachingContractInfoRepository(TrainingFunctionsKt.provideCoachingApiClient(userModuleHolder, authenticatedOkHttpClient))
    }
    // HomeRepository is built once from eight collaborators; userProfileRepository, accountApi,
    // coachApi and studyContinuationApi each go into several of them. The result is handed to a
    // large share of the screens and use cases below under the DataSource type.
    private val userLocalClient: DataSource by lazy {
        HomeRepository(
            userProfileRepository,
            StudyContinuationDependencies(accountApi, studyContinuationApi, userProfileRepository, appFlavorProvider),
            CoachingStatusProvider(userProfileRepository, coachingContractInfoRepository, PaymentApiClientHolder(coachApi), appFlavorProvider),
            CoachingContractInfoFinder(coachingContractInfoRepository),
            CoachingOkawariRepository(coachApi),
            StudyContinuationRepository(studyContinuationApi, appFlavorProvider),
            AccountRepository(accountApi),
            AccountFlavorRepository(accountApi, appFlavorProvider),
        )
    }
    // The same instance goes to EcpApplication, to provideLogoutUseCase and to the sound settings
    // screen.
    private val bgmPreference by lazy { BgmPreference(application, appFlavorProvider) }
    // Shared by provideTutorialStateManager and the launch presenter's CurriculumPreferences.
    // provideCurriculumViewModel builds its own CurriculumTutorial instead of using this one.
    private val curriculumTutorial by lazy { CurriculumTutorial(application) }
    // Shared by provideTutorialStateManager and CurriculumPreferences. provideCurriculumViewModel
    // constructs a separate CurriculumReviewPreference.
    private val curriculumReviewPreference by lazy { CurriculumReviewPreference(application) }
    // One preferences object backs the clear and store use cases in
    // provideReminderSettingsDependencies and remindTimeRepository.
    private val remindTimePreferences by lazy { RemindTimePreferences(application) }
    // Event streams shared by the report screens
    private val reportStream by lazy { ReportStream() }
    // The same emitter is passed to every DailyUnreportedWarningChecker and returned by
    // studyLogRepository.
    private val eventEmitter by lazy { EventEmitter() }

    // createApi builds a new Retrofit on each call, so keeping the result in a lazy makes one
    // client for textBooks, goingRepository, dailyReportRepository and each
    // ReportStatusRepository.
    private val reportApi: ReportApi by lazy { createApi("https://study-api.example/study-api/", ReportApi::class.java) }
    // Every PushTypeCheckerImpl and PushTypeSetterImpl, here and in the push settings view model,
    // is built over this one store.
    private val pushSettingsStore by lazy { SharedPrefsPushSettingsStore(application) }
    // Passed twice into pushLocalClient, to the token registration use case and directly, so both
    // hold the same provider.
    private val pushTokenRepository by lazy { FirebasePushTokenProvider(FirebaseTokenSource()) }
    // Built once and shared by the telephone use cases, the chat access-token use case and the
    // bottom navigation, so push settings and token registration act on one interactor.
    private val pushLocalClient by lazy {
        PushSettingsInteractor(
            PushTypeCheckerImpl(pushSettingsStore),
            PushTypeSetterImpl(pushSettingsStore),
            RegisterPushTokenUseCase(
                pushTokenRepository,
                PushTokenRegistrarImpl(PushMessageParser.createNotificationApi(emptyPushPayload, authenticatedOkHttpClient), appFlavorProvider)
            ),
            pushTokenRepository,
        )
    }

    // Its Retrofit is built with createApi on first read and kept. Only TwilioVoiceRepository in
    // provideTelephoneUseCases uses it.
    private val getAccessTokenService: GetAccessTokenService by lazy {
        GetAccessTokenServiceImpl(createApi("https://communication-api.example/communication-api/", GetAccessTokenApi::class.java))
    }
    // This repository gets its own Retrofit instance even though coachRepository and chatApi use
    // the same base; each createApi call builds a separate Retrofit.
    private val accessTokenRepository: AccessTokenRepository by lazy {
        AccessTokenRepositoryImpl(
            createApi("https://communication-api.example/communication-api/", ChatClientApiClient::class.java),
            appFlavorProvider
        )
    }

    // Training settings: each setting is kept per lesson type in its own preference file
    private val voiceSpeedStore by lazy { app.training.prefs.VoiceSpeedRepository(VoiceSpeedPreference(application)) }
    // Each store wraps one preference class and is created once. The settings page, the review
    // settings page and the play screens build their use cases over these same store instances.
    private val trainingOrderModeStore by lazy { app.training.order.TrainingOrderModeRepository(app.training.pref.order.TrainingOrderModePreference(application)) }
    private val ixdeTroTypeStore by lazy { app.training.spell.IxdeTroTypeRepository(app.training.pref.spell.IxdeTroTypePreference(application)) }
    private val repeatModeStore by lazy { app.training.prefs.repeat.RepeatModeRepository(app.training.pref.repeat.RepeatModePreference(application)) }
    private val keyboardTypeStore by lazy { app.training.keyboard.KeyboardTypeRepository(app.training.pref.keyboard.KeyboardTypePreference(application)) }
    private val answerModeStore by lazy { app.training.answermode.AnswerModeRepository(app.training.pref.answermode.AnswerModePreference(application)) }
    // Each call returns a new factory. The map maps the view-model class to a Provider that runs
    // only when the factory is asked for that class.
    fun provideBraraLioViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = app.ui.observer.ViewModelFactory(mapOf(
        jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            // A new view model is made each time the provider runs. The first six arguments are
            // list or read use cases and the last six set use cases, and they share the six
            // stores; TrainingConfigFinder and TrainingConfigRepositoryImpl both wrap
            // voiceSpeedStore.
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel(
                app.training.config.load.TrainingConfigFinder(voiceSpeedStore),
                app.training.config.order.TrainingOrderModeListUseCase(trainingOrderModeStore),
                app.training.config.spelling.IxdeTroTypeListUseCase(ixdeTroTypeStore),
                app.training.config.repeat.RepeatModeListUseCase(repeatModeStore),
                app.training.config.keyboard.KeyboardTypeListUseCase(keyboardTypeStore),
                app.training.config.answermode.AnswerModeListUseCase(answerModeStore),
                app.training.config.load.TrainingConfigRepositoryImpl(voiceSpeedStore),
                app.training.config.order.TrainingOrderModeUseCase(trainingOrderModeStore),
                app.training.config.spelling.IxdeTroTypeUseCase(ixdeTroTypeStore),
                app.training.config.repeat.RepeatModeUseCase(repeatModeStore),
                app.training.config.keyboard.KeyboardTypeUseCase(keyboardTypeStore),
                app.training.config.answermode.AnswerModeUseCase(answerModeStore),
            )
        },
    ))

    // Training: course, curriculum and lesson repositories, and the downloaded lesson contents
    private val trainingLocalClient: TrainingViewModel by lazy { provideTrainingViewModel() }
    // One CurriculumService proxy serves the category, curriculum and lesson-group repositories
    // and several use cases built per call.
    private val curriculumService: CurriculumService by lazy { createApi("https://study-api.example/study-api/", CurriculumService::class.java) }
    // Shared by the lesson download, hash and status repositories in the download section and
    // provideTrainingContentRepository.
    private val lessonContentApi: LessonContentApi by lazy { createApi("https://study-api.example/study-api/", LessonContentApi::class.java) }
    // One provider is shared by the category screens, the curriculum list and
    // provideTrainingViewModel.
    private val courseRepository by lazy { FlavorCourseProvider(appFlavorProvider) }
    // Made once over curriculumService. CategoriesWithTargetProvider, CategorySelector and
    // CourseCategoryUseCase wrap this instance.
    private val categoryRepository by lazy { CategoryRepository(curriculumService) }
    // Built once with CacheFactory, so every CurriculumUseCase, CurriculumDetailUseCase and
    // curriculum finder reads through it.
    private val curriculumRepository by lazy { CurriculumRepositoryImpl(curriculumService, CacheFactory) }
    // This is the instance provideCaldenixTrainingContentRepository returns. Direct calls to
    // provideTrainingContentRepository elsewhere build separate repositories.
    private val trainingContentRepository: TrainingContentRepository by lazy { provideTrainingContentRepository() }
    // The video part brings this one's graph (the Brightcove catalog behind its use cases).
    private val catalog by lazy { Catalog("BRIGHTCOVE_ACCOUNT_ID", "BRIGHTCOVE_POLICY_KEY", AppUrls.resolve("https://edge.api.brightcove.com/playback/v1/")) }
    // One MovieInteractor serves the training, commentary, lecture and storage screens.
    private val movieLocalClient: MovieInteractor by lazy {
        // The same preference goes to MovieResolver and UpdatePlaybackSpeedUseCaseImpl, so the
        // speed one writes is read by the other.
        val playbackSpeedPreference = PlaybackSpeedPreference(application)
        // catalog is passed to the resolver, the MP4 URL provider and the view event sender. Two
        // separate ContextLocalMovieDirSupplier instances are made, one for the resolver and one
        // for LocalMovieDirUseCaseImpl.
        MovieInteractor(
            GetMovieUseCaseImpl(MovieResolver(ContextLocalMovieDirSupplier(application), catalog, playbackSpeedPreference)),
            UpdatePlaybackSpeedUseCaseImpl(playbackSpeedPreference),
            DownloadUrlUseCaseImpl(BrightcoveMp4UrlProvider(catalog)),
            LocalMovieDirUseCaseImpl(ContextLocalMovieDirSupplier(application)),
            SendMovieViewsEventUseCaseImpl(BrightcoveViewEventSender(
                ApiClients.createBrightcoveClient(videoCatalogHolder, okHttpClient), BrightcoveSession(), appFlavorProvider, catalog
            ))
        )
    }

    // Built once with a fresh GetAccessTokenUseCaseImpl from provideAccessTokenUseCase, which
    // shares accessTokenRepository and pushLocalClient with other callers.
    private val chatClientProvider by lazy {
        ChatClientProviderImpl(ChatClientConfig(application, provideAccessTokenUseCase(), analyticsTracker))
    }
    // Read by the chat view-model factories
    val chatRepositoryProvider: app.chat.model.event.ChatRepositoryProvider by lazy {
        // The chat repository factory gets the one chatClientProvider and a key-value store built
        // here.
        app.chat.cache.ChatRepositoryFactory(chatClientProvider, app.chat.cache2.SharedPrefsKeyValueStore(application))
    }
    // The same CoachDataRepository feeds the chat list, the chat search and the coach checks in
    // provideBottomNavigationPresenter.
    val coachRepository: app.chat.source.CoachProfile by lazy {
        app.coach.repository.CoachDataRepository(createApi("https://communication-api.example/communication-api/", app.chat.api.CoachApi::class.java))
    }
    // One repository with one file cache is shared by every reader of chatDetailRepository.
    val chatDetailRepository: chat.listener.ChatEventListener by lazy {
        app.chat.cache.load.ChatDetailRepository(FileChatDetailCache(application), analyticsTracker)
    }
    // Another createApi call, so this proxy has its own Retrofit, made once.
    val chatApi: app.chat.api.ChatApi by lazy { createApi("https://communication-api.example/communication-api/", app.chat.api.ChatApi::class.java) }
    // One per app: the incoming-call service registers the call here and the call screen finds it
    val connectionInstanceService: app.telephone.call.ConnectionInstanceService by lazy {
        // Kept for the whole component, so every reader of connectionInstanceService, including
        // VoiceIncomingPresenter and its TelephoneClient, gets the same instance.
        app.telephone.call.ConnectionInstanceServiceImpl(application)
    }
    // The chat list screen (ChatListFragment's injected factory builds these)
    private val chatEventPublisher: app.chat.events.model.ChatEventSource by lazy { app.chat.events.ChatEventPublisher(provideUiScheduler()) }
    // Each call builds a new view model, and one ChatSummariesCacheImpl is made per call.
    fun provideChatListViewModel(): jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel {
        // This single cache goes to both ChatSummaryDependencies and ChatSummariesCacheProvider,
        // so within one view model they share it.
        val chatSummariesCache = app.chat.cache.ChatSummariesCacheImpl(FileChatSummariesCache(application))
        // userLocalClient is wrapped three times, by UserLocalClientProvider,
        // UserLocalClientHolder and UserLocalHolder; chatEventPublisher is the component's one
        // publisher.
        return jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel(
            application,
            app.chat.repo.loaders.UserLocalClientProvider(userLocalClient),
            app.chat.usecase.CoachExistenceChecker(coachRepository),
            app.chat.repo.loaders.UserLocalClientHolder(userLocalClient),
            app.chat.repo.loaders.ChatSummaryDependencies(coachRepository, chatClientProvider, chatSummariesCache),
            app.chat.usecase.UserLocalHolder(userLocalClient),
            app.chat.repo.loaders.ChatListPushEventHolder(chatEventPublisher),
            app.chat.repo.loaders.ChatSummariesCacheProvider(chatSummariesCache),
            appFlavorProvider,
            analyticsTracker,
        )
    }
    // A new factory per call. ChatListViewModel comes from provideChatListViewModel only when
    // requested, and SelectorViewModel is built with no arguments.
    fun provideChatListViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = app.ui.observer.ViewModelFactory(mapOf(
        jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> { provideChatListViewModel() },
        app.ui.viewmodel.SelectorViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> { app.ui.viewmodel.SelectorViewModel() },
    ))

    /**
     * A client for one of the app's APIs, signed in through the authenticated OkHttp client. The host
     * follows AppUrls' override.
     */
    private fun <T> createApi(baseUrl: String, api: Class<T>): T = Retrofit.Builder()
        .baseUrl(AppUrls.resolve(baseUrl))
        .client(authenticatedOkHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(ResponseCallAdapterFactory())
        .addCallAdapterFactory(RxCallAdapterFactory())
        .build()
        .create(api)

    // Downloads: the lesson, review and audio track downloads are shared with the training content repository, so a
    // download running for one screen is joined by the others.
    val downloadManager: app.download.usecase.DownloadLessonContentUseCase by lazy {
        // Shared by provideTrainingContentRepository and provideLessonNavigator, so both use one
        // InMemoryLessonProgressStore.
        DownloadLessonContentImpl(
            NetworkHashRepository(lessonContentApi),
            LessonContentDownloader(lessonContentApi, LessonDirProvider(application), analyticsTracker),
            InMemoryLessonProgressStore()
        )
    }
    // Shared between every TrainingContentRepository built by provideTrainingContentRepository.
    val downloadRepository: app.download.usecase.DownloadTorveRiaContentUseCase by lazy {
        // The same downloader class as the lessons', but pointed at ReviewLessonDirProvider, so
        // these files go under a separate directory.
        DownloadTorveRiaContentImpl(LessonContentDownloader(lessonContentApi, ReviewLessonDirProvider(application), analyticsTracker))
    }
    // Private and built once, so every TrainingContentRepository shares one
    // InMemoryAudioTrackProgressStore.
    private val audioTrackDownloader by lazy {
        // Files are written under NormeMexContentDirProvider's directory and fetched through
        // lessonContentApi.
        DownloadAudioTrackImpl(AudioTrackZipDownloader(NormeMexContentDirProvider(application), lessonContentApi), InMemoryAudioTrackProgressStore())
    }
    // Filled on first use by LessonGroupDownloadViewModelFactory (double-checked)
    @JvmField var downloadRepository2: Any = dagger.internal.MemoizedSentinel()

    // Notifications: one dispatcher for the list, detail and item screens
    private val notificationApi by lazy { createApi("https://notification-api.example/notification-api/", t.a.a.a.notification.api.NotificationApi::class.java) }
    // NotificationDispatcherImpl is built once over notificationApi. The list view model, the menu
    // drawer's notification holder and both accessors below get this instance.
    private val notificationDispatcher: t.a.a.a.notification.model.NotificationDispatcher by lazy {
        app.notification.mapper.NotificationDispatcherImpl(
            notificationApi,
            appFlavorProvider
        )
    }
    // A getter that returns the same dispatcher on each read.
    val repository: t.a.a.a.notification.model.NotificationDispatcher get() = notificationDispatcher
    // Returns the same dispatcher as repository, not a new object.
    fun createReminderUseCase(): t.a.a.a.notification.model.NotificationDispatcher = notificationDispatcher
    // The note update and fetch use cases in the notification factory are both built over this one
    // repository.
    private val noteRepository by lazy {
        app.notification.mapper.NoteRepositoryImpl(
            notificationApi,
            appFlavorProvider
        )
    }
    // Each call builds a new factory. NotificationListViewModel gets the shared dispatcher,
    // NotificationListActivityViewModel takes no arguments and NoteViewModel gets two use cases
    // over noteRepository.
    fun provideNotificationViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = app.ui.observer.ViewModelFactory(mapOf(
        jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            jp.prideno.ecp.android.notification.ui.list.NotificationListViewModel(notificationDispatcher)
        },
        jp.prideno.ecp.android.notification.ui.list.NotificationListActivityViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            jp.prideno.ecp.android.notification.ui.list.NotificationListActivityViewModel()
        },
        jp.prideno.ecp.android.notification.ui.note.NoteViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            jp.prideno.ecp.android.notification.ui.note.NoteViewModel(
                jp.prideno.ecp.android.notification.data.usecase.update.NoteUpdateUseCase(noteRepository),
                jp.prideno.ecp.android.notification.data.usecase.update.NoteFetchUseCase(noteRepository),
                analyticsTracker
            )
        },
    ))

    // DownloadInjector

    override fun injectLessonDownloadDialog(lessonDownloadDialog: jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog) {
        // The factory is given this component and reads what it needs from it when it creates the
        // view model.
        lessonDownloadDialog.viewModelFactory = LessonDownloadViewModelFactory(this)
        lessonDownloadDialog.errorHandler = errorDialogs
    }

    override fun injectDownloadCautionDialog(downloadDialog: jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog) {
        // A new placeholder presenter per injection.
        downloadDialog.presenter = app.download.util.DownloadPlaceholder()
    }

    // FragmentInjector.handle calls this too, so the dialog gets the same field either way.
    override fun injectDownloadDialog(downloadDialog: jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.DownloadDialog) {
        downloadDialog.errorHandler = errorDialogs
    }

    override fun injectTorveRiaDownloadDialog(TorveRiaDownloadDialog: jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.TorveRiaDownloadDialog) {
        // Like LessonDownloadDialog, the factory receives the component itself.
        TorveRiaDownloadDialog.viewModelFactory = TorveRiaDownloadViewModelFactory(this)
        TorveRiaDownloadDialog.errorHandler = errorDialogs
    }

    // Only the error handler is set.
    override fun injectBulkDownloadDialog(bulkDownloadDialog: jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadDialog) {
        bulkDownloadDialog.errorHandler = errorDialogs
    }

    override fun injectLessonGroupDownloadDialog(lessonGroupDownloadDialog: jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadDialog) {
        // This field is named factory, unlike the viewModelFactory of the other dialogs.
        lessonGroupDownloadDialog.factory = LessonGroupDownloadViewModelFactory(this)
        lessonGroupDownloadDialog.errorHandler = errorDialogs
    }

    override fun injectManageLocalStorageFragment(manageLocalStorageFragmnt: jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageFragment) {
        // Set before viewModelFactory; the two assignments do not depend on each other.
        manageLocalStorageFragmnt.errorHandler = errorDialogs
        // Manage local storage: the downloaded contents per curriculum, review lessons and auto listening
        manageLocalStorageFragmnt.viewModelFactory = manageLocalStorageViewModelFactory
    }

    // Manage local storage: sizes from the content folders, deletion through the content cleaners
    private val curriculumWithCategoryRepository by lazy {
        // Built once with its own CurriculumApi proxy. The storage usage source and
        // LocalContentClearer share it.
        app.cache.content.index.CachedCurriculumWithCategoryRepository(
            appFlavorProvider, createApi("https://study-api.example/study-api/", app.training.api.CurriculumApi::class.java)
        )
    }
    // A plain val, so this object is created during construction. Its create body reads
    // movieLocalClient, curriculumWithCategoryRepository and courseStorageUsage only when a view
    // model is requested, so no lazy is forced at construction. Each create calls
    // getLocalLessonContentService three times, building three LocalLessonContentRepository
    // instances, and builds new directory providers.
    private val manageLocalStorageViewModelFactory = object : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel(
                app.auth.logout.GetStoragesImpl(app.cache.content.dispose.LocalContentUsageSource(
                    ReviewLessonDirProvider(application), NormeMexContentDirProvider(application), movieLocalClient,
                    getLocalLessonContentService(), curriculumWithCategoryRepository
                )),
                app.auth.logout.GetAppStorageImpl(courseStorageUsage),
                app.auth.logout.ClearStoragesImpl(
                    app.cache.content.dispose.LocalNormeMexClearer(NormeMexContentDirProvider(application)),
                    app.cache.content.dispose.LocalLessonContentClearer(LessonDirProvider(application)),
                    app.cache.content.dispose.LocalMovieContentClearer(movieLocalClient),
                    app.cache.content.dispose.LocalContentClearer(movieLocalClient, getLocalLessonContentService(), curriculumWithCategoryRepository),
                    app.cache.content.dispose.LessonContentDirClearer(ReviewLessonDirProvider(application)),
                    app.cache.content.dispose.LessonAndMovieFileClearer(movieLocalClient, getLocalLessonContentService())
                )
            ) as T
    }

    // NotificationScreens

    override fun showDetail(fragment: jp.prideno.ecp.android.notification.ui.detail.NotificationDetailFragment) {
        // The factory receives this component, as the other download and notification factories
        // do.
        fragment.viewModelFactory = NotificationDetailViewModelFactory(this)
        // Both this fragment and NoteFragment use the same errorDialogs.
        fragment.errorHandler = errorDialogs
        // The tracker is the component-wide analyticsTracker.
        fragment.tracker = analyticsTracker
    }

    override fun showNote(fragment: jp.prideno.ecp.android.notification.ui.note.NoteFragment) {
        // A fresh factory per call, over the shared noteRepository and dispatcher.
        fragment.viewModelFactory = provideNotificationViewModelFactory()
        fragment.errorHandler = errorDialogs
    }

    // dataFactory is assigned errorDialogs.
    override fun showList(fragment: jp.prideno.ecp.android.notification.ui.list.NotificationListFragment) {
        fragment.dataFactory = errorDialogs
        // viewModelFactory and activityViewModelFactory each receive a separate factory instance,
        // because provideNotificationViewModelFactory runs twice.
        fragment.viewModelFactory = provideNotificationViewModelFactory()
        // The activity-scoped factory builds NotificationListActivityViewModel, so the list and
        // item fragments can reach one activity-level model through it.
        fragment.activityViewModelFactory = provideNotificationViewModelFactory()
    }

    override fun showItem(fragment: jp.prideno.ecp.android.notification.ui.list.item.NotificationItemFragment) {
        // helper receives errorDialogs.
        fragment.helper = errorDialogs
        fragment.tracker = analyticsTracker
        // The item factory gets this component; the activity factory below is another fresh
        // instance of the shared notification factory.
        fragment.viewModelFactory = NotificationItemViewModelFactory(this)
        fragment.activityViewModelFactory = provideNotificationViewModelFactory()
    }

    // Report drafts being edited, kept in memory by session id; one store for every report screen
    private val textBookReportSessions by lazy { app.cache.sessions.TextBookReportRepository() }
    // getTrainingSettings returns this same object, so both accessors share one
    // TextBookReportRepository.
    fun sessionRepository(): app.report.textbook.TextBookReportRepository = textBookReportSessions
    // Built once over reportApi and trainingLocalClient; textBookTags and companion sessionCreator
    // return or use this instance.
    private val textBooks: app.textbook.model.TextBookTag by lazy { app.selverix.textbook.cache.TextBookRepositoryImpl(reportApi, trainingLocalClient) }

    // Report screens: the day's draft, the reports by date, the date-change events and the time type
    private val dailyReportDraftRepository by lazy { CacheFileHolder(DailyReportDraftCache(application, analyticsTracker)) }
    // Built once; provideLessonFileCache and reportRepository both return it.
    private val goingRepository: app.report.api.ReportApiFactory by lazy {
        app.cache.course.GoingRepository(reportApi, trainingLocalClient, app.cache.RequestCacheSupport(), CacheFactory)
    }
    // One subject. getFeedbackMapper and reportDateRepository return it, and ViewModelC's report
    // viewer models build PublishDateChangedUseCase over it, so they share this subject.
    private val dateChangedEvents: app.report.api.ReportApiService by lazy { app.cache.course.CourseEventSubject() }
    // Daily and weekly reports, cached per day / week; one for every report screen
    private val dailyReportRepository: app.report.Report by lazy {
        // getCommentaryHelper and textBookRepository both return this one repository.
        app.selverix.repository.SelveRixRepository(reportApi, trainingLocalClient, app.cache.RequestCacheSupport(), CacheFactory)
    }
    // Same instance as textBookRepository.
    fun getCommentaryHelper(): app.report.Report = dailyReportRepository
    fun textBookRepository(): app.report.Report = dailyReportRepository
    // Returns the shared flavor provider.
    fun whatLearnedRepository(): ModelProvider = appFlavorProvider
    // Returns the lazy trainingLocalClient, the same object trainingLocalClient() and
    // provideTrainingRepositories return.
    fun trainingClient(): TrainingViewModel = trainingLocalClient
    fun apiClient(): ReportApi = reportApi
    // The draft cache holder is returned here under the ReportChangeObserver type; the same object
    // goes into every DailyUnreportedWarningChecker.
    fun getSpeakingTracker(): app.report.changes.ReportChangeObserver = dailyReportDraftRepository
    // Same goingRepository as reportRepository.
    fun provideLessonFileCache(): app.report.api.ReportApiFactory = goingRepository
    fun reportRepository(): app.report.api.ReportApiFactory = goingRepository
    // Same subject as reportDateRepository.
    fun getFeedbackMapper(): app.report.api.ReportApiService = dateChangedEvents
    fun reportDateRepository(): app.report.api.ReportApiService = dateChangedEvents
    // The shared eventEmitter, the one the warning checker receives.
    fun studyLogRepository(): app.report.events.ReportEventHandler = eventEmitter
    // Same object as sessionRepository.
    fun getTrainingSettings(): app.report.textbook.TextBookReportRepository = textBookReportSessions
    // A new PreferenceHolder and preferences wrapper on every call.
    fun reportCacheRepository(): app.report.textbook.period.DisplayCountSource =
        app.cache.sessions.types.PreferenceHolder(app.selverix.dratavia.storage.DrataViaTimeTypePreferences(application))
    // A new use case per call, with a new LastOpenedAtPreferences wrapper.
    fun continuousLearningUseCase(): ContinuousLearningUseCase =
        ContinuousLearningUseCase(userLocalClient, PreferenceHolder(LastOpenedAtPreferences(application)), appFlavorProvider)
    // Report screens (r5): the user's textbooks, the textbook candidates (a config file), the top screen's toolbar model
    fun textBookTags(): app.textbook.model.TextBookTag = textBooks
    // This client reaches the shared config base with the authenticated client.
    private val textBookCandidateApi by lazy { createApi("https://shared-config.example/", app.report.api2.UserTextbookCandidateApi::class.java) }
    // Each call wraps the one cached API in a new source.
    fun textBookCandidateSource(): app.selverix.textbook.cache.summary.TextBookRemoteSource =
        app.selverix.textbook.cache.summary.TextBookRemoteSource(textBookCandidateApi)
    // Only SelectorViewModel is mapped; several report fragments receive a fresh copy of this
    // factory.
    fun provideReportActivityViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = app.ui.observer.ViewModelFactory(mapOf(
        app.ui.viewmodel.SelectorViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> { app.ui.viewmodel.SelectorViewModel() },
    ))


    // TrainingInjector (training screens): the start/play/result screens, review screens and
    // deep link reach the application component through ContainerApplication.getComponent.
    // An empty body: that screen's collaborators are not in the build yet. The start screens of normal
    // trainings take their start data, session and start time from app/di/TrainingRunProvisions.kt.

    override fun injectLorbeZoTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.LorbeZoTrainingFragment) {
        // Long-sentence blank play screen: the session's items from the downloaded lesson; its
        // score from the session's results, posted to the study API
        target.presenter = app.training.feedback.screen3.TrainingFeedbackPresenter(
            createPlayTrainingSessionFactory(),
            app.nav.media.PauseDurationRecorderFactory(),
            app.seldarix.report.FeedbackUseCaseImpl(
                createSessionResultsCollector(),
                app.training.longsentence.score.LorbeZoScoreRepository(caldenixTrainingApi)
            ),
            provideUiScheduler(), errorDialogs
        )
    }

    // One long-sentence blank item of a session: the item, its sub-items' study records, its
    // choices, reviews and times in the session stores
    private fun lorbeZoItemUseCaseFactory() =
        app.english.learning.android.feature.application.impl.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.ItemStudyRecordZipper(
            app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
            CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.subItemReviewResultRepository,
            CaldenixSessionStores.studyRecordStore,
            app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
        )

    // Every start screen gets new instances of the same three collaborators from
    // createTrainingStartLoader, createTrainingSessionCreator and createTrainingSessionStarter,
    // plus the flavor provider, the main-thread scheduler and the error dialogs.
    override fun injectLorbeZoTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.start.LorbeZoTrainingStartFragment) {
        // The presenter is built anew per injection, so its state lasts only as long as the
        // fragment keeps it.
        target.presenter = app.training.start.presenter.TrainingPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // lorbeZoItemUseCaseFactory builds a new zipper each call, but all of them read the one
    // content repository and CaldenixSessionStores' members.
    override fun injectLorbeZoTrainingItemFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.LorbeZoTrainingItemFragment) {
        // Three separate media factories feed the presenter's timing; the scheduler is the main
        // thread.
        target.presenter = app.lorbezo.screen.LorbeZoPresenter(
            lorbeZoItemUseCaseFactory(), app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(),
            app.nav.media.PauseDurationRecorderFactory(), provideUiScheduler(), errorDialogs
        )
    }

    // SubItemReviewCheckPreference is built here; the item screen does not receive one.
    override fun injectLorbeZoTrainingItemCommentaryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.commentary.LorbeZoTrainingItemCommentaryFragment) {
        // Same item factory as the play screen, built again.
        target.presenter = app.lorbezo.commentary.listeners.LorbeZoResultPresenter(
            lorbeZoItemUseCaseFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.review.subitem.SubItemReviewCheckPreference(application), provideUiScheduler(), errorDialogs
        )
    }

    // The dialog gets a third copy of the item factory plus the scheduler and error dialogs.
    override fun injectLorbeZoTrainingItemMonologueDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.monologue.LorbeZoTrainingItemMonologueDialog) {
        target.presenter = app.lorbezo.monologue.listeners.MonologueDialogPresenter(lorbeZoItemUseCaseFactory(), provideUiScheduler(), errorDialogs)
    }

    // The play screens of LorbeZo, SelriRa, Response and BrateNex share this shape and differ in
    // the feedback use case and its score repository.
    override fun injectSelriRaBlankTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.SelriRaBlankTrainingFragment) {
        // Short-sentence blank play screen: the session's items from the downloaded lesson; its
        // score from the session's results, posted to the study API
        target.presenter = app.selrira.training.TrainingFeedbackPresenter(
            createPlayTrainingSessionFactory(),
            app.nav.media.PauseDurationRecorderFactory(),
            app.course.lesson.item.feedback.FeedbackSelriRaNormalTrainingUseCase(
                createSessionResultsCollector(),
                app.training.score.selrira.SelriRaScoreRepository(caldenixTrainingApi)
            ),
            provideUiScheduler(), errorDialogs
        )
    }

    // The item presenter gets its own TrainingItemSessionUseCase instead of an item factory shared
    // with other screens.
    override fun injectSelriRaBlankTrainingItemFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment) {
        // One short-sentence blank item: the item and its study record of the session, its answer and times in the session stores
        target.presenter = app.selrira.training.animation.SelriRaBlankResultPresenter(
            app.training.feedback.session.TrainingItemSessionUseCase(
                app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
                CaldenixSessionStores.studyRecordStore,
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            ),
            app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.review.check.ReviewCheckPreference(application), provideUiScheduler(), errorDialogs
        )
    }

    // The presenter class lives in a package with single-letter segments; it is called with the
    // same arguments as the other start presenters.
    override fun injectSelriRaBlankTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.start.SelriRaBlankTrainingStartFragment) {
        target.presenter = t.a.a.a.b2.h.b.b.b1.a.g0.l0.start.SelriRaBlankPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Same start trio as the other training types.
    override fun injectResponseTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.start.ResponseTrainingStartFragment) {
        target.presenter = app.training.start.screen.StartTrainingPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // SessionFeedbackCollector pairs a new results collector with the Response score repository.
    override fun injectResponseTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.ResponseTrainingFragment) {
        // Response play screen: the session's items from the downloaded lesson; its score from
        // the session's results, posted to the study API
        target.presenter = app.training.feedback.TrainingPresenter(
            createPlayTrainingSessionFactory(),
            app.nav.media.PauseDurationRecorderFactory(),
            app.training.review.mapping2.SessionFeedbackCollector(
                createSessionResultsCollector(),
                app.training.results.TrainingScoreRepository(caldenixTrainingApi)
            ),
            provideUiScheduler(), errorDialogs
        )
    }

    // ItemResultCollector reads the same stores as the other item screens; TrainingSettingsBuilder
    // reads voice speed from the shared store.
    override fun injectResponseTrainingItemFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment) {
        // One response item: the item and its study record of the session, its answer and times in the session stores
        target.presenter = app.training.response.item.finish.ResponseItemPresenter(
            session.feedback.item.ItemResultCollector(
                app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
                CaldenixSessionStores.studyRecordStore,
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            ),
            app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore),
            app.lesson.listener.DelayedCompletion(), app.nav.media.MediaPlayerFactory(application),
            app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.review.check.ReviewCheckPreference(application), provideUiScheduler(), errorDialogs
        )
    }

    // Same start trio as the other training types.
    override fun injectTorneZoTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.start.TorneZoTrainingStartFragment) {
        target.presenter = app.tornezo.start.listeners.TrainingScreenState(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Dialogue check play screens: the item from the downloaded lesson, its answer and times in
    // the in-memory session stores; the session's result posts v1/dialogue_check
    override fun injectTorneZoTrainingItemFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.TorneZoTrainingItemFragment) {
        // createDocumentTrainingFactory builds a new factory, and the feedback dependencies hold
        // two score sources over the same API, one universal and one for TorneZo.
        target.presenter = app.seldarix.torneZo.feedback.TorneZoFeedbackPresenter(
            createDocumentTrainingFactory(),
            app.training.document.dependencies.FeedbackDependencies(
                app.lesson.cache.training.DownloadTrainingRepository(provideCaldenixTrainingContentRepository()),
                createSessionResultsCollector(),
                app.training.score.universal.UniversalNoneScoreSource(caldenixTrainingApi),
                app.training.score.universal.TorneZoScoreSource(caldenixTrainingApi)
            ),
            app.nav.media.StopWatchFactory(), app.nav.media.PauseDurationRecorderFactory(), provideUiScheduler(), errorDialogs
        )
    }

    // This screen reads the repeat mode from the shared repeatModeStore and plays through a
    // PlayerFactory rather than a MediaPlayerFactory.
    override fun injectTorneZoTrainingItemPhrasesFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.phrase.TorneZoTrainingItemPhrasesFragment) {
        // errorDialogs comes before the scheduler here, the reverse of most presenters.
        target.presenter = dialogue.check.phrase.listeners.TorneZoTrainingPresenter(
            createDocumentTrainingFactory(), app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore),
            app.training.config.repeat.RepeatModeListUseCase(repeatModeStore), app.nav.media.PlayerFactory(application),
            errorDialogs, provideUiScheduler()
        )
    }

    // Shares createDocumentTrainingFactory with the item and phrases screens, each call a new
    // instance over the same stores.
    override fun injectTorneZoTrainingItemCommentariesFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.commentary.TorneZoTrainingItemCommentariesFragment) {
        // Only the document factory, error dialogs and scheduler are given.
        target.presenter = tornezo.commentary.CommentariesPresenter(createDocumentTrainingFactory(), errorDialogs, provideUiScheduler())
    }

    // Bundles the session factory, the item repository, the item result store and two trackers,
    // one per item and one for the whole session's elapsed time, so TorneZo's three screens see
    // the same session data.
    private fun createDocumentTrainingFactory() = app.training.document.model.DocumentTrainingFactoryImpl(
        createPlayTrainingSessionFactory(),
        app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
        CaldenixSessionStores.itemResultRepository,
        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore),
        app.cache.elapsed.TotalElapsedTimeTracker(app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore)
    )

    // Besides the start trio, the spell start screen gets IxdeTroStartPreference, built here per
    // injection.
    override fun injectIxdeTroStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.IxdeTroStartFragment) {
        // The argument order places the preference between the flavor provider and the scheduler.
        target.presenter = app.spell.start.listeners.StartTrainingPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, IxdeTroStartPreference(application), provideUiScheduler(), errorDialogs
        )
    }

    // createSpellSessionGateway is shared with IxdeTroResultFragment; each call builds a new
    // gateway over the same stores.
    override fun injectIxdeTroItemFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.IxdeTroItemFragment) {
        // One spell item: the session's items with their study records and answers, the
        // spell and answer modes set for the lesson type
        target.presenter = app.training.spell.playback.SpellPlaybackPresenter(
            createSpellSessionGateway(), app.lesson.listener.DelayedCompletion(), app.nav.media.MediaPlayerFactory(application),
            app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.training.config.spelling.IxdeTroTypeListUseCase(ixdeTroTypeStore),
            app.training.config.answermode.AnswerModeListUseCase(answerModeStore), provideUiScheduler(), errorDialogs
        )
    }

    // The spell session's items: the downloaded lesson's items, the session's answers, study records and times
    private fun createSpellSessionGateway() = app.speaking.feedback.session.SpellSessionGateway(
        app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
        CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
        CaldenixSessionStores.studyRecordStore,
        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
    )

    // The Caldenix start presenter also gets a config holder over
    // CaldenixSessionStores.trainingConfigCache, between the loader and the session creator.
    override fun injectCaldenixTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.start.CaldenixTrainingStartFragment) {
        // Caldenix start: a new session, its start time and the session's manner-mode setting
        target.presenter = app.caldenix.start.listeners.TrainingStartPresenter(
            createTrainingStartLoader(), app.training.result.CaldenixTrainingConfigHolder(CaldenixSessionStores.trainingConfigCache),
            createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // The caldenix frames build their view models from the fragment's arguments and this component
    override fun injectCaldenixTrainingSttFrameFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameFragment) {
        // The three Caldenix frame factories each receive this component.
        target.errorHandler = errorDialogs
        // The factory reads the component's members when the fragment asks for its view model.
        target.viewModelFactory = app.di.CaldenixTrainingSttFrameViewModelFactory(this)
    }

    override fun injectCaldenixTrainingSttFrameCommentaryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryFragment) {
        // Each commentary frame gets its own factory instance.
        target.errorHandler = errorDialogs
        target.viewModelFactory = app.di.CaldenixTrainingSttFrameCommentaryViewModelFactory(this)
    }

    // The recording frame differs only in the factory class.
    override fun injectCaldenixTrainingVoiceRecordingFrameFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameFragment) {
        target.errorHandler = errorDialogs
        target.viewModelFactory = app.di.CaldenixTrainingVoiceRecordingFrameViewModelFactory(this)
    }

    // Only this frame's factory is given the fragment, not the component.
    override fun injectCaldenixTrainingNextButtonFrameFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameFragment) {
        target.errorHandler = errorDialogs
        // NextButtonFrameViewModelFactory takes target, so it works from the fragment's own state.
        target.viewModelFactory = app.training.frame.nextbutton.NextButtonFrameViewModelFactory(target)
    }

    // Two classes are mapped; the question view model reads its training from trainingLocalClient
    // and plays sounds through a new MediaPlayerFactory.
    override fun injectCompositionTrainingCommentaryQuestionV2Dialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2Dialog) {
        // The item's question dialog: the item from the downloaded lesson, its sounds played on tap
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            app.ui.viewmodel.SelectorViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> { app.ui.viewmodel.SelectorViewModel() },
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built fresh each time the provider runs.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog.CompositionTrainingCommentaryQuestionV2ViewModel(
                    app.training.navigation.TrainingByIdFromLocal(trainingLocalClient), app.nav.media.MediaPlayerFactory(application))
            },
        ))
    }

    // Same start trio as the other training types.
    override fun injectWritingTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.start.WritingTrainingStartFragment) {
        // The writing start presenter shares the TrainingPresenter simple name with other
        // packages; the package keeps them apart.
        target.presenter = app.training.writing.start.TrainingPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Writing screens use view-model factories instead of presenters.
    override fun injectWritingTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingFragment) {
        // Set before the factory; order does not matter between these two fields.
        target.errorHandler = errorDialogs
        // Writing play screen: the item from the downloaded lesson, the answer and times in the
        // in-memory session stores
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Each view model gets a new session factory and item use case over the same
                // content repository and stores.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel(
                    createPlayTrainingSessionFactory(), createPlayWritingItemUseCase(),
                    app.nav.media.MediaPlayerFactory(application), app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(),
                    app.nav.media.PauseDurationRecorderFactory(), provideUiScheduler()
                )
            }
        ))
    }

    // The commentary and play screens call the same two helper builders, so they read one
    // session's data.
    override fun injectWritingTrainingCommentaryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment) {
        // Same error dialogs as the play screen.
        target.errorHandler = errorDialogs
        // Writing commentary: the item's commentary and movie; the session's answers posted to the
        // study API for its score
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // FeedbackStateHolder pairs a results collector with the writing score repository;
                // movieLocalClient is the shared interactor.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel(
                    createPlayTrainingSessionFactory(), createPlayWritingItemUseCase(),
                    app.course.lesson.item.feedbackstate.FeedbackStateHolder(
                        createSessionResultsCollector(), app.training.verified.submit.WritingTrainingScoreRepository(caldenixTrainingApi)
                    ),
                    app.nav.media.MediaPlayerFactory(application), app.nav.media.PauseDurationRecorderFactory(),
                    app.video.player.VideoPlayerFactory(application), movieLocalClient
                )
            }
        ))
    }

    // The writing item use case reads through DownloadTrainingRepository rather than the item
    // TrainingRepository used by most item screens.
    private fun createPlayWritingItemUseCase() = app.training.play.writing.PlayWritingItemUseCase(
        app.lesson.cache.training.DownloadTrainingRepository(provideCaldenixTrainingContentRepository()),
        CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
        CaldenixSessionStores.studyRecordStore,
        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
    )

    // Same start trio as the other training types.
    override fun injectDictationTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.start.DictationTrainingStartFragment) {
        // DictationScreenPresenter gets the same shape of arguments as the other start presenters.
        target.presenter = app.seldarix.dictation.screen.DictationScreenPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Unlike the other play screens, this presenter builds its own session starter over
    // courseTrainingRepository and its own SessionV2ResultsCollector instead of
    // createSessionResultsCollector, passing the same six stores.
    override fun injectDictationTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment) {
        // Dictation play screen: the session is read from the in-memory session stores the start
        // screen filled; results are scored through the study API
        target.presenter = app.dictation.listeners.DictationTrainingPresenter(
            dictation.session.state.DictationStateFactoryImpl(),
            app.training.dictation.session.DictationSessionStarter(
                courseTrainingRepository, CaldenixSessionStores.totalElapsedTimeStore,
                CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
                CaldenixSessionStores.studyRecordStore,
                app.cache.elapsed.TotalElapsedTimeTracker(app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore),
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            ),
            app.training.letter.dependencies.LetterDependencies(
                app.training.session.result.SessionV2ResultsCollector(
                    CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
                    CaldenixSessionStores.subItemReviewResultRepository, CaldenixSessionStores.totalElapsedTimeStore,
                    CaldenixSessionStores.itemElapsedTimeStore, CaldenixSessionStores.subItemElapsedTimeStore
                ),
                app.training.score.dictation.DictationScoreSource(caldenixTrainingApi)
            ),
            app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore),
            app.training.config.keyboard.KeyboardTypeListUseCase(keyboardTypeStore),
            app.lesson.listener.DelayedCompletion(), app.nav.media.MediaPlayerFactory(application),
            app.nav.media.StopWatchFactory(), app.nav.media.PauseDurationRecorderFactory(), app.nav.media.TimerFactory(),
            app.review.check.ReviewCheckPreference(application), provideUiScheduler(), errorDialogs
        )
    }

    // Same start trio as the other training types.
    override fun injectReadAndLookUpTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.start.ReadAndLookUpTrainingStartFragment) {
        // The package is training.readandlookup, outside app.
        target.presenter = training.readandlookup.start.listeners.TrainingStartPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // The play view model gets a use-case factory with the session's total time tracker and a
    // separate item store factory.
    override fun injectReadAndLookUpTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingFragment) {
        // Set before the factory is assigned.
        target.errorHandler = errorDialogs
        // Read-and-look-up play screen: the training and its questions from the downloaded lesson,
        // the session's answers and times in the in-memory session stores
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Two new StopWatchFactory instances fill two separate parameters; the
                // RecorderFactory and CacheFileProvider support recording.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.ReadAndLookUpTrainingViewModel(
                    jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.readAndLookUp.PlayReadAndLookUpTrainingUseCaseFactory(
                        app.lesson.cache.training.DownloadTrainingRepository(provideCaldenixTrainingContentRepository()),
                        app.cache.elapsed.TotalElapsedTimeTracker(app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore)
                    ),
                    app.training.session.item.SessionItemStoreFactory(
                        app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                        CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
                        CaldenixSessionStores.studyRecordStore,
                        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
                    ),
                    app.nav.media.MediaPlayerFactory(application), app.nav.media.RecorderFactory(),
                    app.nav.media.StopWatchFactory(), app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(),
                    app.nav.media.PauseDurationRecorderFactory(), app.nav.media.CacheFileProvider(application), provideUiScheduler()
                )
            }
        ))
    }

    // Shares error dialogs with the play screen.
    override fun injectReadAndLookUpTrainingCommentaryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryFragment) {
        // sessionItems is called twice below, so the PlaybackViewModel and the commentary view
        // model each get their own SessionItemStoreFactory, both over the same stores.
        target.errorHandler = errorDialogs
        // Read-and-look-up commentary: the session's item and answers, its video and sounds; the
        // session's score from its results, posted to the study API
        val sessionItems = {
            app.training.session.item.SessionItemStoreFactory(
                app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
                CaldenixSessionStores.studyRecordStore,
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            )
        }
        // OverlayPresenter pairs a results collector with ReadAndLookUpTrainingScoreRepository for
        // scoring.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // A new view model per provider call, built from the PlaybackViewModel built just
                // before it.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel(
                    app.composition.playback.PlaybackViewModel(
                        sessionItems(), app.nav.media.MediaPlayerFactory(application), app.video.player.VideoPlayerFactory(application),
                        movieLocalClient, app.preferences.sound.RecordedSoundSettings(RecordedSoundPreference(application))
                    ),
                    jp.prideno.ecp.android.seldarix.usecase.course.curriculum.lessonGroup.lesson.training.readAndLookUp.PlayReadAndLookUpTrainingUseCaseFactory(
                        app.lesson.cache.training.DownloadTrainingRepository(provideCaldenixTrainingContentRepository()),
                        app.cache.elapsed.TotalElapsedTimeTracker(app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore)
                    ),
                    sessionItems(),
                    app.training.session.item.OverlayPresenter(
                        createSessionResultsCollector(),
                        app.verify.submit.ReadAndLookUpTrainingScoreRepository(caldenixTrainingApi)
                    ),
                    app.nav.media.PauseDurationRecorderFactory()
                )
            }
        ))
    }

    // Same start trio as the other training types.
    override fun injectKeyphraseTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.start.KeyphraseTrainingStartFragment) {
        // This presenter's class shares the TrainingPresenter simple name with writing's; only the
        // package differs.
        target.presenter = app.training.keyphrase.start.TrainingPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Keyphrase uses a view-model factory rather than a presenter.
    override fun injectKeyphraseTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingFragment) {
        // Set before the factory is assigned.
        target.errorHandler = errorDialogs
        // Keyphrase play screen: the session's items from the downloaded lesson, timed
        // in the in-memory session stores the start screen recorded its start in
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // One DownloadTrainingRepository is made per view model and passed to both the
                // session factory and the item dependencies below, so those two share it.
                val trainings = app.lesson.cache.training.DownloadTrainingRepository(provideCaldenixTrainingContentRepository())
                // ReviewDependencies pairs a results collector with the keyphrase score source.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel(
                    app.training.navigation.TrainingSessionFactory(
                        trainings, CaldenixSessionStores.totalElapsedTimeStore,
                        app.cache.elapsed.TotalElapsedTimeTracker(app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore),
                        trainingOrderModeStore
                    ),
                    app.seldarix.loading.DictationSessionDependencies(
                        trainings, CaldenixSessionStores.itemResultRepository,
                        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
                    ),
                    app.training.play.feedback.elapsed.ReviewDependencies(
                        createSessionResultsCollector(),
                        app.training.score.keyphrase.KeyphraseScoreSource(caldenixTrainingApi)
                    ),
                    app.nav.media.MediaPlayerFactory(application), app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(),
                    app.nav.media.PauseDurationRecorderFactory(), provideUiScheduler()
                )
            }
        ))
    }

    // The commentary view model gets the ZenveNor item factory, an overlay that submits results,
    // settings built over voiceSpeedStore and a player factory.
    override fun injectZenveNorTrainingItemCommentaryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryFragment) {
        // Each ZenveNor screen gets the same error dialogs.
        target.errorHandler = errorDialogs
        // The skit quiz's commentary: the last item's next button posts the session's results
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Constructed whenever the factory is asked for it;
                // createZenveNorItemUseCaseFactory runs each time.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel(
                    createZenveNorItemUseCaseFactory(),
                    app.training.session.subitemresult.OverlayPresenter(
                        createSessionResultsCollector(), app.training.scoring.mapper.ZenveNorSubmitRepository(caldenixTrainingApi)
                    ),
                    app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore), app.nav.media.PlayerFactory(application),
                    app.nav.media.PauseDurationRecorderFactory()
                )
            }
        ))
    }

    // The quiz view model uses the same item factory plus timers and a stopwatch.
    override fun injectZenveNorTrainingItemQuizFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizFragment) {
        // Set before the factory is assigned.
        target.errorHandler = errorDialogs
        // Skit quiz play screens: the item from the downloaded lesson, the session's answers and
        // times in the in-memory session stores
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // The timer factory comes before the stopwatch factory here, the reverse of most
                // screens.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizViewModel(
                    createZenveNorItemUseCaseFactory(), app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore),
                    app.nav.media.TimerFactory(), app.nav.media.StopWatchFactory(), app.nav.media.PlayerFactory(application),
                    app.nav.media.PauseDurationRecorderFactory(), provideUiScheduler()
                )
            }
        ))
    }

    // The skit view model takes the item factory, settings, player and pause recorder.
    override fun injectZenveNorTrainingItemSkitFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitFragment) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
        // A single-entry map: any other class requested from this factory has no provider here.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // The view model is built on each provider call.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel(
                    createZenveNorItemUseCaseFactory(), app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore),
                    app.nav.media.PlayerFactory(application), app.nav.media.PauseDurationRecorderFactory(), provideUiScheduler()
                )
            }
        ))
    }

    // The factory gets two repositories over the same content repository: the item
    // TrainingRepository and the DownloadTrainingRepository, plus item and total elapsed time
    // trackers.
    private fun createZenveNorItemUseCaseFactory() =
        jp.prideno.ecp.android.seldarix.domain.usecase.course.curriculum.lessonGroup.lesson.training.zenveNor.item.PlayZenveNorTrainingItemUseCaseFactoryImpl(
            app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
            CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.studyRecordStore,
            app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore),
            app.cache.elapsed.TotalElapsedTimeTracker(app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore),
            app.lesson.cache.training.DownloadTrainingRepository(provideCaldenixTrainingContentRepository())
        )

    // The check-question dialog reuses the item factory with settings and a player.
    override fun injectZenveNorTrainingItemCommentaryCheckQuestionDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionDialog) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built fresh per provider call.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion.ZenveNorTrainingItemCommentaryCheckQuestionViewModel(
                    createZenveNorItemUseCaseFactory(), app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore),
                    app.nav.media.PlayerFactory(application)
                )
            }
        ))
    }

    // The finish dialog's view model takes no arguments.
    override fun injectZenveNorTrainingItemSkitFinishDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishDialog) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // No collaborators are needed.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.finish.ZenveNorTrainingItemSkitFinishViewModel()
            }
        ))
    }

    // Same start trio as the other training types.
    override fun injectZenveNorTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.start.ZenveNorTrainingStartFragment) {
        // ZenveNorPresenter shares the start presenters' argument shape.
        target.presenter = app.zenvenor.screen.ZenveNorPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // CurriculumReviewHolder wraps curriculumTorveRiaStudyRecordSource, and downloads are checked
    // against the shared trainingContentRepository.
    override fun injectTorveRiaFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.TorveRiaFragment) {
        // Review lessons: the curriculum's review list
        target.presenter = app.training.review.list.CurriculumTorveRiaPresenter(
            app.training.session.repository.CurriculumReviewHolder(curriculumTorveRiaStudyRecordSource),
            app.chat.storage.cache.TrainingDownloadClientProvider(trainingContentRepository), provideUiScheduler(), errorDialogs
        )
    }

    // Review lessons: the curriculum's review lessons with their study records, grouped by lesson group
    private val curriculumTorveRiaStudyRecordSource = object :
        app.learning.mobile.core.data.study.record.model.torveria.curriculum.CurriculumTorveRiaStudyRecordSource {
        // The API call is subscribed on the io scheduler, so it runs off the caller's thread.
        // CurriculumReviewRecordMapper gets this source and its output is cast unchecked to the
        // record list type. This object is a plain val created at construction, but
        // caldenixTrainingApi is only read when the load runs.
        @Suppress("UNCHECKED_CAST")
        override fun loadCurriculumReviewTrainings(curriculumId: app.curriculum.CurriculumId) =
            caldenixTrainingApi.getCurriculumReviewLessonWithStudyRecord(curriculumId.rawValue)
                .map { app.curriculum.review.lesson.CurriculumReviewRecordMapper(this).apply(it) as List<app.learning.mobile.core.data.study.record.model.torveria.curriculum.CurriculumTorveRiaStudyRecord> }
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    // The presenter starts a session with createReviewSessionStarter and loads states with
    // ReviewStateLoader over torveRiaSectionLoader and CaldenixSessionStores.studyRecordStore.
    override fun injectTorveRiaHomeFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.TorveRiaHomeFragment) {
        // A review's home: starts a review session with the review's item records from the server (the loader
        // for the review's kind), then loads the downloaded review training and the session's review states
        target.presenter = app.training.torveria.home.state.TorveRiaPresenter(
            createReviewSessionStarter(),
            app.training.review.state.ReviewStateLoader(torveRiaSectionLoader, CaldenixSessionStores.studyRecordStore),
            provideUiScheduler(), errorDialogs
        )
    }

    // Review lessons: the downloaded review trainings as sections, each converted once
    private val torveRiaSectionLoader by lazy { app.review.content.mapping.CachedTrainingRepository(trainingContentRepository) }

    // This dialog's presenter needs only the scheduler and error dialogs.
    override fun injectTorveRiaUsageDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.TorveRiaUsageDialog) {
        // Built anew per injection.
        target.presenter = jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.usage.listeners.ReviewStatePresenter(provideUiScheduler(), errorDialogs)
    }

    // Each TorveRia play screen gets createReviewSessionFactory, a feedback service over
    // createReviewResultsCollector with a scorer, and a record mapper that fetches items from
    // caldenixTrainingApi.
    override fun injectLorbeZoTorveRiaFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.LorbeZoTorveRiaFragment) {
        // The package is under ui.course.curriculum.torveRia, so it does not clash with other
        // TorveRiaPresenter classes.
        target.presenter = jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter.TorveRiaPresenter(
            createReviewSessionFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.training.review.longsentence.LorbeZoFeedbackService(createReviewResultsCollector(), app.review.longsentence.blank.score.ReviewLorbeZoTrainingScorer(caldenixTrainingApi)),
            app.training.review.longsentence.LorbeZoRecordMapper(app.review.longsentence.blank.items.ReviewLorbeZoItemFetcher(caldenixTrainingApi)),
            provideUiScheduler(), errorDialogs
        )
    }

    // GetCurriculumUseCase wraps trainingClient(), the shared TrainingViewModel.
    override fun injectLorbeZoTorveRiaStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.start.LorbeZoTorveRiaStartFragment) {
        // Some TorveRia start screens get createReviewCurriculumSource in this slot instead of
        // GetCurriculumUseCase.
        target.presenter = app.review.training.screen.TorveRiaPresenter(
            createReviewStateLoader(), app.study.progress.GetCurriculumUseCase(trainingClient()), createReviewSessionTimeRecorder(), createReviewPatternUpdater(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Same pattern as LorbeZo, with SelriRa's score and study record repositories.
    override fun injectSelriRaBlankTorveRiaFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.SelriRaBlankTorveRiaFragment) {
        // A short-sentence blank review's play: the pattern's items; the result posted to the review's API
        target.presenter = app.torveria.feedback.FeedbackPresenter(
            createReviewSessionFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.review.selrira.SelriRaBlankFeedbackService(createReviewResultsCollector(), app.study.review.detail.SelriRaScoreRepository(caldenixTrainingApi)),
            app.review.selrira.SelriRaBlankStudyRecordQuery(app.study.records.detail.SelriRaStudyRecordRepository(caldenixTrainingApi)),
            provideUiScheduler(), errorDialogs
        )
    }

    // This screen gets createReviewCurriculumSource, not GetCurriculumUseCase.
    override fun injectSelriRaBlankTorveRiaStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.start.SelriRaBlankTorveRiaStartFragment) {
        // A short-sentence blank review's start: the review's counts by pattern; the chosen pattern starts the session
        target.presenter = app.training.review.screen.TorveRiaPresenter(
            createReviewStateLoader(), createReviewCurriculumSource(), createReviewSessionTimeRecorder(), createReviewPatternUpdater(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Response's feedback service and record mapper both read from caldenixTrainingApi.
    override fun injectResponseTorveRiaFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.ResponseTorveRiaFragment) {
        // The presenter gets a fresh session factory per injection.
        target.presenter = app.training.review.actions.ReviewFeedbackPresenter(
            createReviewSessionFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.training.review.mapper.quiz.ResponseFeedbackService(createReviewResultsCollector(), app.study.review.request.ResponseScoreRepository(caldenixTrainingApi)),
            app.training.review.mapper.quiz.ResponseRecordMapper(app.study.records.item.ResponseStudyRecordRepository(caldenixTrainingApi)),
            provideUiScheduler(), errorDialogs
        )
    }

    // createReviewPatternUpdater comes before createReviewSessionTimeRecorder here, the reverse of
    // the other TorveRia start screens.
    override fun injectResponseTorveRiaStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.response.start.ResponseTorveRiaStartFragment) {
        // Built with the same helpers as the other start screens, but in that different order.
        target.presenter = app.training.review.presenter.TorveRiaPresenter(
            createReviewStateLoader(), createReviewCurriculumSource(), createReviewPatternUpdater(), createReviewSessionTimeRecorder(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Spell's feedback service and study record query come from caldenixTrainingApi.
    override fun injectSpellTorveRiaFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.SpellTorveRiaFragment) {
        // A fresh presenter per injection.
        target.presenter = app.training.review.feedback.ReviewFeedbackPresenter(
            createReviewSessionFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.training.review.mapper.reading.SpellFeedbackService(createReviewResultsCollector(), app.study.review.batch.SpellScoreRepository(caldenixTrainingApi)),
            app.training.review.mapper.reading.SpellStudyRecordQuery(app.study.records.batch.SpellStudyRecordRepository(caldenixTrainingApi)),
            provideUiScheduler(), errorDialogs
        )
    }

    // The spell start screen also gets an IxdeTroStartPreference, as the normal spell start screen
    // does.
    override fun injectSpellTorveRiaStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.start.SpellTorveRiaStartFragment) {
        // appFlavorProvider follows the preference here.
        target.presenter = app.training.spell.review.presenter.screen.TorveRiaPresenter(
            createReviewStateLoader(), app.study.progress.GetCurriculumUseCase(trainingClient()), createReviewSessionTimeRecorder(), createReviewPatternUpdater(),
            app.review.spell.IxdeTroStartPreference(application), appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // A new PromoteReviewPreference per injection.
    override fun injectPromoteReviewDialog(target: jp.prideno.ecp.android.seldarix.ui.promoteReview.PromoteReviewDialog) {
        // PromoteReviewPreference is built over application, as provideTrainingFeedbackPresenter
        // does.
        target.presenter = app.promote.review.dialog.PromoteReviewPresenter(app.review.promote.PromoteReviewPreference(application))
    }

    // The result presenter gets createReviewPatternUpdater, createReviewSessionStarter and
    // createReviewSessionTimeRecorder, the same helpers the start screens use.
    override fun injectTorveRiaResultFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultFragment) {
        // A review's result: its one-more button starts a new session of the same review
        target.presenter = app.review.result.ReviewResultPresenter(
            createReviewPatternUpdater(), createReviewSessionStarter(), createReviewSessionTimeRecorder(), provideUiScheduler(), errorDialogs
        )
    }

    // AchievedPresenter needs only the scheduler and error dialogs.
    override fun injectTorveRiaResultAchievedFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.achieved.TorveRiaResultAchievedFragment) {
        // A new presenter per injection.
        target.presenter = app.review.result.achieved.AchievedPresenter(provideUiScheduler(), errorDialogs)
    }

    // The set use cases for repeat mode and keyboard type come before the others here.
    override fun injectTorveRiaSettingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting.TorveRiaSettingFragment) {
        // A review's settings: the same per-lesson-type settings as the trainings' settings page
        target.presenter = app.review.training.settings.TorveRiaSettingPresenter(
            appFlavorProvider,
            app.training.config.load.TrainingConfigFinder(voiceSpeedStore),
            app.training.config.order.TrainingOrderModeListUseCase(trainingOrderModeStore),
            app.training.config.spelling.IxdeTroTypeListUseCase(ixdeTroTypeStore),
            app.training.config.repeat.RepeatModeListUseCase(repeatModeStore),
            app.training.config.keyboard.KeyboardTypeListUseCase(keyboardTypeStore),
            app.training.config.answermode.AnswerModeListUseCase(answerModeStore),
            app.training.config.repeat.RepeatModeUseCase(repeatModeStore),
            app.training.config.keyboard.KeyboardTypeUseCase(keyboardTypeStore),
            app.training.config.load.TrainingConfigRepositoryImpl(voiceSpeedStore),
            app.training.config.order.TrainingOrderModeUseCase(trainingOrderModeStore),
            app.training.config.spelling.IxdeTroTypeUseCase(ixdeTroTypeStore),
            app.training.config.answermode.AnswerModeUseCase(answerModeStore),
            provideUiScheduler(), errorDialogs
        )
    }

    // Same start trio as the other training types.
    override fun injectBrateNexTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.start.BrateNexTrainingStartFragment) {
        // BrateNexTrainingPresenter follows the start presenters' argument order.
        target.presenter = app.training.screen.presenter.BrateNexTrainingPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // The feedback use case pairs a results collector with BrateNexTrainingScoreRepository.
    override fun injectBrateNexTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.BrateNexTrainingFragment) {
        // Photo-drawing play screen: the session's items from the downloaded lesson; its score from the
        // session's results, posted to the study API
        target.presenter = app.training.feedback.screen.FeedbackPresenter(
            createPlayTrainingSessionFactory(),
            app.nav.media.PauseDurationRecorderFactory(),
            app.session.feedback.usecase.SessionFeedbackCollector(
                createSessionResultsCollector(),
                app.review.submit.BrateNexTrainingScoreRepository(caldenixTrainingApi)
            ),
            provideUiScheduler(), errorDialogs
        )
    }

    // The item presenter gets its own TrainingItemSessionLoader plus settings built over
    // voiceSpeedStore.
    override fun injectBrateNexTrainingItemFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.brateNex.item.BrateNexTrainingItemFragment) {
        // One photo-drawing item: the item and its study record of the session, its answer and times in the session stores
        target.presenter = app.bratenex.training.listeners.BrateNexPresenter(
            app.session.feedback.usecase.item.TrainingItemSessionLoader(
                app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
                CaldenixSessionStores.studyRecordStore,
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            ),
            app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore),
            app.nav.media.MediaPlayerFactory(application), app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(),
            app.nav.media.PauseDurationRecorderFactory(), app.review.check.ReviewCheckPreference(application),
            provideUiScheduler(), errorDialogs
        )
    }

    // BrateNex's record mapper uses ReviewBrateNexItemFetcher over caldenixTrainingApi.
    override fun injectBrateNexTorveRiaFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.brateNex.BrateNexTorveRiaFragment) {
        // A fresh presenter per injection.
        target.presenter = app.training.review.summary.FeedbackPresenter(
            createReviewSessionFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.training.review.mapper.detail.BrateNexFeedbackService(createReviewResultsCollector(), app.study.review.stats.BrateNexScoreRepository(caldenixTrainingApi)),
            app.training.review.mapper.detail.BrateNexRecordMapper(app.review.bratenex.items.ReviewBrateNexItemFetcher(caldenixTrainingApi)),
            provideUiScheduler(), errorDialogs
        )
    }

    // This start fragment sits under reviewTraining.training.photoDrawing, a different package
    // from its sibling screens.
    override fun injectBrateNexTorveRiaStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.reviewTraining.training.photoDrawing.start.BrateNexTorveRiaStartFragment) {
        // It uses createReviewCurriculumSource, as the SelriRa and Response start screens do.
        target.presenter = app.training.review.summary.presenter.ReviewPresenter(
            createReviewStateLoader(), createReviewCurriculumSource(), createReviewSessionTimeRecorder(), createReviewPatternUpdater(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // Same start trio as the other training types.
    override fun injectWritingTextBlankTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start.WritingTextBlankTrainingStartFragment) {
        // CommentaryPresenter is the start presenter here despite its name.
        target.presenter = app.seldarix.writingtextblank.start.listeners.CommentaryPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // The text-blank play screen uses a view-model factory.
    override fun injectWritingTextBlankTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingFragment) {
        // Set before the factory is assigned.
        target.errorHandler = errorDialogs
        // Writing text-blank play screen: the item from the downloaded lesson, the typed letters
        // and times in the in-memory session stores, the keyboard setting
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // KeyboardTypeListUseCase reads the shared keyboardTypeStore; DelayedCompletion is
                // made per view model.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel(
                    createPlayTrainingSessionFactory(), createPlayWritingTextBlankItemUseCase(),
                    app.nav.media.MediaPlayerFactory(application), app.nav.media.TimerFactory(), app.nav.media.StopWatchFactory(),
                    app.nav.media.PauseDurationRecorderFactory(), app.training.config.keyboard.KeyboardTypeListUseCase(keyboardTypeStore),
                    app.lesson.listener.DelayedCompletion(), provideUiScheduler()
                )
            }
        ))
    }

    // The commentary view model shares the session factory and item use case builders with the
    // play screen.
    override fun injectWritingTextBlankTrainingCommentaryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment) {
        // Set before the factory is assigned.
        target.errorHandler = errorDialogs
        // Writing text-blank commentary: the item's commentary and movie; the session's letters
        // posted to the study API for its score
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // SpeakingStateHolder pairs a results collector with the text-blank scorer,
                // despite the class name.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel(
                    createPlayTrainingSessionFactory(), createPlayWritingTextBlankItemUseCase(),
                    app.course.lesson.item.speaking.SpeakingStateHolder(
                        createSessionResultsCollector(), app.training.writing.blank.score.WritingTextBlankTrainingScorer(caldenixTrainingApi)
                    ),
                    app.nav.media.MediaPlayerFactory(application), app.nav.media.PauseDurationRecorderFactory(),
                    app.video.player.VideoPlayerFactory(application), movieLocalClient
                )
            }
        ))
    }

    // This use case reads through provideTrainingDownloadRepository and the shared session stores.
    private fun createPlayWritingTextBlankItemUseCase() = app.session.item2.PlayWritingTextBlankTrainingItemUseCase(
        provideTrainingDownloadRepository(),
        CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
        CaldenixSessionStores.studyRecordStore,
        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
    )

    // The result presenter shares createSpellSessionGateway with the item screen; its
    // TutorialStateRepository holds two new tutorial preferences, separate objects from those
    // provideTutorialStateManager builds.
    override fun injectIxdeTroResultFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.IxdeTroResultFragment) {
        // MediaPlayerFactory is built per injection.
        target.presenter = app.ixdetro.result.ui.IxdeTroResultPresenter(
            createSpellSessionGateway(), app.nav.media.MediaPlayerFactory(application),
            app.mileza.tutorial.TutorialStateRepository(IxdeTroResultTutorial(application), TorveRiaIxdeTroResultTutorial(application)),
            provideUiScheduler(), errorDialogs
        )
    }

    // Only a presenter with no arguments.
    override fun injectIxdeTroStartTutorialDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog) {
        // A new holder per injection.
        target.presenter = app.spell.start.tutorial.listeners.TutorialHolder()
    }

    // Only a presenter with no arguments.
    override fun injectIxdeTroResultTutorialDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.tutorial.IxdeTroResultTutorialDialog) {
        // A new holder per injection.
        target.presenter = app.spell.result.tutorial.listeners.TutorialDialogHolder()
    }

    // The BrineRo view model gets the training holder, the flavor provider, a curriculum use case
    // and an image saver over the application.
    override fun injectBrineRoDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoDialog) {
        // viewModelFactory is assigned before errorHandler here.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // trainingLocalClient is wrapped twice, by TrainingLocalHolder and
                // GetCurriculumUseCase.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.brineRo.BrineRoViewModel(
                    app.training.holder.TrainingLocalHolder(trainingLocalClient), appFlavorProvider, app.study.progress.GetCurriculumUseCase(trainingLocalClient),
                    app.bitmap.storage.ImageSaver(app.bitmap.file.AppContextHolder(application))
                )
            }
        ))
        // Set after the factory.
        target.errorHandler = errorDialogs
    }

    // The pause view model receives an application holder only.
    override fun injectPauseDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog) {
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialogViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built per provider call.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialogViewModel(app.session.feedback.module.ApplicationHolder(application))
            }
        ))
        target.tracker = errorDialogs
    }

    // courseRepository is passed twice, to GetCourseIdUseCase and MyCurriculumParams; a new
    // CurrentCategoryRepository is built over curriculumService.
    override fun injectMyCurriculumListFragment(target: jp.prideno.ecp.android.seldarix.ui.course.myCurriculumList.MyCurriculumListFragment) {
        // CurriculumsByCourseFinder combines curriculumRepository with the current category.
        target.presenter = app.curriculum.mylist.presenter.MyCurriculumPresenter(
            app.course.data.GetCourseIdUseCase(courseRepository),
            app.course.data.curriculum.MyCurriculumParams(
                courseRepository,
                app.course.curriculum.cache.CurriculumsByCourseFinder(curriculumRepository, CurrentCategoryRepository(curriculumService), appFlavorProvider)
            ),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // A presenter with no arguments.
    override fun injectEachTimeReviewableReviewCheckTutorialDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog) {
        // Built anew per injection.
        target.presenter = brareRix.TutorialDialogHolder()
    }

    // A presenter with no arguments.
    override fun injectSubItemReviewCheckTutorialDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.subItem.SubItemReviewCheckTutorialDialog) {
        // Built anew per injection.
        target.presenter = ui.subitem.reviewchecktutorial.listeners.TutorialOverlayHolder()
    }

    // Same start trio as the other training types.
    override fun injectShadowingTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.start.ShadowingTrainingStartFragment) {
        // StartTrainingPresenter under app.presentation; the Response start uses a different class
        // of the same simple name.
        target.presenter = app.presentation.curriculum.training.start.StartTrainingPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // ShadowingPlayer gets both createPlayTrainingSessionFactory and createPlaySessionFactory,
    // plus a ShadowingTutorial built here.
    override fun injectShadowingTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.ShadowingTrainingFragment) {
        // Shadowing play screen: the session's items from the downloaded lesson, the voice, the
        // recorder and the timers of one item; the answers and times go to the in-memory session stores
        target.presenter = app.training.play.presenter.ShadowingPlayer(
            createPlayTrainingSessionFactory(), createPlaySessionFactory(),
            app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore), ShadowingTutorial(application),
            app.lesson.listener.DelayedCompletion(), app.nav.media.MediaPlayerFactory(application), app.nav.media.RecorderFactory(),
            app.nav.media.MediaMetadataRetrieverFactory(), app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(),
            app.nav.media.PauseDurationRecorderFactory(), provideUiScheduler(), errorDialogs
        )
    }

    // A presenter with no arguments.
    override fun injectShadowingTrainingTutorialDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.tutorial.ShadowingTrainingTutorialDialog) {
        // Built anew per injection.
        target.presenter = app.shadowing.tutorial.listeners.TutorialDialogHolder()
    }

    // Only createPlaySessionFactory, the flavor provider, the scheduler and error dialogs.
    override fun injectShadowingTrainingSelfAssessmentStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.sellfassesmentstart.ShadowingTrainingSelfAssessmentStartFragment) {
        // Built anew per injection.
        target.presenter = app.presentation.curriculum.shadowing.ShadowingPresenter(
            createPlaySessionFactory(), appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // The pause recorder is passed as a Provider that calls
    // PauseDurationRecorderFactory().create() each time the presenter asks for one.
    override fun injectShadowingTrainingSelfAssessmentFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.selfassessment.ShadowingTrainingSelfAssessmentFragment) {
        // The user's recordings beside the model voice; the session's results are posted as a shadowing result
        target.presenter = app.training.play.presenter.playback.ShadowingSelfAssessmentPresenter(
            createPlayTrainingSessionFactory(), createPlaySessionFactory(),
            app.training.session.filtered.OverlayPresenter(
                createSessionResultsCollector(), app.training.requests.ShadowingScoreRepository(caldenixTrainingApi)
            ),
            javax.inject.Provider { app.nav.media.PauseDurationRecorderFactory().create() },
            app.nav.media.MediaPlayerFactory(application), app.preferences.sound.RecordedSoundPreference(application),
            provideUiScheduler(), errorDialogs
        )
    }

    // The pieces the trainings' play screens share: the session from the downloaded lesson, its results collected from the session stores
    private fun createPlayTrainingSessionFactory() = app.training.navigation.TrainingSessionFactory(
        app.lesson.cache.training.DownloadTrainingRepository(provideCaldenixTrainingContentRepository()),
        CaldenixSessionStores.totalElapsedTimeStore,
        app.cache.elapsed.TotalElapsedTimeTracker(app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.totalElapsedTimeStore),
        trainingOrderModeStore
    )

    // Each call builds a new item-level factory over the item TrainingRepository, the item result
    // store and an item time tracker.
    private fun createPlaySessionFactory() = app.course.lesson.item.session.PlaySessionFactory(
        app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
        CaldenixSessionStores.itemResultRepository,
        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
    )

    // Same pieces as createPlaySessionFactory, wrapped in the MileZa factory.
    private fun createPlayMileZaUseCaseFactory() = app.mileza.usecase.PlayMileZaUseCaseFactory(
        app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
        CaldenixSessionStores.itemResultRepository,
        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
    )

    // Each call returns a new collector over the six result and time stores;
    // injectDictationTrainingFragment builds its own collector over the same six.
    private fun createSessionResultsCollector() = app.training.session.result.SessionV2ResultsCollector(
        CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
        CaldenixSessionStores.subItemReviewResultRepository, CaldenixSessionStores.totalElapsedTimeStore,
        CaldenixSessionStores.itemElapsedTimeStore, CaldenixSessionStores.subItemElapsedTimeStore,
    )

    // Only the screen transition is set.
    override fun injectShadowingTrainingSelfAssessmentActivity(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.shadowing.selfassessment.ShadowingTrainingSelfAssessmentActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    // Lesson result screen: the lesson's training records, and whether the next lesson can be taken
    override fun injectLessonResultFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.LessonResultFragment) {
        // LessonAccessChecker and IsLastLessonInGroup both use courseLessonGroupRepository;
        // AndroidSchedulers.mainThread() is the same scheduler provideUiScheduler returns.
        target.presenter = app.lesson.rx.LessonResultPresenter(
            app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker(userLocalClient, courseLessonGroupRepository, appFlavorProvider),
            app.chat.storage.cache.LessonDownloadChecker(trainingContentRepository),
            app.training.lesson.mapper.TrainingReviewRepositories(
                courseTrainingRepository, app.training.studyrecord.LessonStudyRecordRepositoryImpl(caldenixTrainingApi), lazyLessonGroupCache
            ),
            app.training.navigation.IsLastLessonInGroup(courseLessonGroupRepository),
            app.alnotra.presentation.StatusUseCaseHolder(alnoTraStatusProvider),
            courseUserProfile,
            appFlavorProvider,
            AndroidSchedulers.mainThread(),
            errorDialogs,
        )
    }

    // The memo store pairs the remote memo repository with speakingSessionMemos, which
    // createPlaySpeakingItemUseCaseFactory also receives.
    override fun injectSpeakingTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.start.SpeakingTrainingStartFragment) {
        // Speaking start: a new session, its start time, and the training's memos copied into it
        target.presenter = app.speaking.commentary.presenter.TrainingStartPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            app.speaking.memo.SpeakingMemoStore(
                app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note.SpeakingRemoteRepository(caldenixTrainingApi),
                speakingSessionMemos
            ),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // The speaking play screen uses a view-model factory.
    override fun injectSpeakingTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingFragment) {
        // Set before the factory is assigned.
        target.errorHandler = errorDialogs
        // Speaking play screen: the item from the downloaded lesson, its memo, the recorder and timers
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // RecorderFactory and CacheFileProvider are made per view model.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel(
                    createPlayTrainingSessionFactory(), createPlaySpeakingItemUseCaseFactory(),
                    app.nav.media.MediaPlayerFactory(application), app.nav.media.RecorderFactory(),
                    app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(), app.nav.media.PauseDurationRecorderFactory(),
                    app.nav.media.CacheFileProvider(application), provideUiScheduler()
                )
            }
        ))
    }

    // The commentary view model uses the same item factory builder as the play screen.
    override fun injectSpeakingTrainingCommentaryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryFragment) {
        // Set before the factory is assigned.
        target.errorHandler = errorDialogs
        // Speaking commentary: the answered item, its recording and movie; the session's results
        // posted as a speaking result
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // SpeakingFeedbackServices pairs a results collector with the speaking submit
                // repository over caldenixTrainingApi.
                jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel(
                    createPlayTrainingSessionFactory(), createPlaySpeakingItemUseCaseFactory(),
                    app.speaking.session.feedback.SpeakingFeedbackServices(
                        createSessionResultsCollector(),
                        app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.asr.SpeakingSubmitRepository(caldenixTrainingApi)
                    ),
                    app.nav.media.MediaPlayerFactory(application), app.nav.media.PauseDurationRecorderFactory(),
                    app.video.player.VideoPlayerFactory(application), movieLocalClient,
                    app.preferences.sound.RecordedSoundSettings(RecordedSoundPreference(application))
                )
            }
        ))
    }

    // The memos of the speaking sessions in memory (the start screen copies the training's memos in, the play screen edits them)
    private val speakingSessionMemos by lazy {
        app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note.memo.SpeakingMemoCache()
    }

    // speakingSessionMemos is the lazy memo cache, so every speaking item factory shares it; the
    // remote repository is built per call.
    private fun createPlaySpeakingItemUseCaseFactory() = app.speaking.session.feedback.item.PlaySpeakingItemUseCaseFactory(
        app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
        CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.itemReviewResultRepository,
        CaldenixSessionStores.studyRecordStore,
        app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore),
        speakingSessionMemos,
        app.client.mobile.core.feature.training.data.repository.remote.impl.practice.lesson.speaking.study.note.SpeakingRemoteRepository(caldenixTrainingApi)
    )

    // Same start trio as the other training types.
    override fun injectMileZaTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartFragment) {
        // The start presenter's class lives under app.ui.mileza.
        target.presenter = app.ui.mileza.start.listener.TrainingStartPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // MileZaPresenter gets createPlayTrainingSessionFactory and createPlayMileZaUseCaseFactory
    // with recording and timing factories.
    override fun injectMileZaTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.MileZaTrainingFragment) {
        // Speed read-aloud play screen: the session's items from the downloaded lesson, the voice,
        // the recorder and the timers of one item; the answers and times go to the in-memory session stores
        target.presenter = app.readaloud.listeners.MileZaPresenter(
            createPlayTrainingSessionFactory(), createPlayMileZaUseCaseFactory(),
            app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore), app.tutorial.training.mileza.MileZaTutorial(application),
            app.nav.media.MediaPlayerFactory(application), app.nav.media.RecorderFactory(), app.nav.media.MediaMetadataRetrieverFactory(),
            app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(), app.nav.media.PauseDurationRecorderFactory(),
            provideUiScheduler(), errorDialogs
        )
    }

    // A presenter with no arguments.
    override fun injectMileZaTrainingTutorialDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.tutorial.MileZaTrainingTutorialDialog) {
        // Built anew per injection.
        target.presenter = mileZa.tutorial.listeners.DialogViewHolder()
    }

    // Only the flavor provider.
    override fun injectMileZaTrainingSelfAssessmentStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.sellfassesmentstart.MileZaTrainingSelfAssessmentStartFragment) {
        // A new IconPresenter per injection.
        target.presenter = app.training.presenter.IconPresenter(appFlavorProvider)
    }

    // The feedback holder is the last argument here, after errorDialogs.
    override fun injectMileZaTrainingSelfAssessmentFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment) {
        // The session's recorded items beside the model voice
        target.presenter = app.mileza.training.result.listener.TorneZoView(
            createPlayTrainingSessionFactory(), createPlayMileZaUseCaseFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.nav.media.MediaPlayerFactory(application), app.preferences.sound.RecordedSoundPreference(application),
            provideUiScheduler(), errorDialogs,
            app.mileza.feedback.MileZaFeedbackHolder(
                createSessionResultsCollector(), app.training.feedback.mapping.MileZaSubmitRepository(caldenixTrainingApi)
            )
        )
    }

    // The presenter reads and writes voice speed through TrainingConfigRepositoryImpl over the
    // shared voiceSpeedStore.
    override fun injectVoiceSpeedDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog) {
        // Built anew per injection.
        target.presenter = app.course.voicespeed.VoiceSpeedPresenter(
            app.training.config.load.TrainingConfigRepositoryImpl(voiceSpeedStore), appFlavorProvider, provideUiScheduler()
        )
    }

    // Same start trio as the other training types.
    override fun injectMultipleQuestionTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.start.MultipleQuestionTrainingStartFragment) {
        // The multiple-choice start presenter follows the shared argument order.
        target.presenter = app.training.multiplechoice.start.TrainingPresenter(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // ItemFeedbackCollector here reads subItemReviewResultRepository, not
    // itemReviewResultRepository.
    override fun injectMultipleQuestionTrainingItemCommentaryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.commentary.MultipleQuestionTrainingItemCommentaryFragment) {
        // The answered item's results: the same item session, its sub-item reviews in the session stores
        target.presenter = app.training.multiplequestion.playback.MultipleQuestionPresenter(
            app.training.feedback.item.ItemFeedbackCollector(
                app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.subItemReviewResultRepository,
                CaldenixSessionStores.studyRecordStore,
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            ),
            app.nav.media.MediaPlayerFactory(application), app.nav.media.PauseDurationRecorderFactory(),
            app.review.subitem.SubItemReviewCheckPreference(application), provideUiScheduler(), errorDialogs
        )
    }

    // NormalTrainingFeedbackCollector pairs a results collector with the multiple-question score
    // repository.
    override fun injectMultipleQuestionTrainingFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.MultipleQuestionTrainingFragment) {
        // Multiple-question play screen: the session's items from the downloaded lesson; its
        // score from the session's results, posted to the study API
        target.presenter = app.training.multiplequestion.controller.TrainingPresenter(
            createPlayTrainingSessionFactory(),
            app.nav.media.PauseDurationRecorderFactory(),
            app.training.feedback4.NormalTrainingFeedbackCollector(
                createSessionResultsCollector(),
                app.submit.mapping.MultipleQuestionScoreRepository(caldenixTrainingApi)
            ),
            provideUiScheduler(), errorDialogs
        )
    }

    // The monologue dialog builds its own ItemFeedbackCollector over the same stores as the item
    // screen.
    override fun injectMultipleQuestionTrainingItemMonologueDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.monologue.MultipleQuestionTrainingItemMonologueDialog) {
        // The item's monologue: the item of the session as the item screen loads it, its voice at the chosen speed
        target.presenter = app.monologue.ui.MonologuePresenter(
            app.training.feedback.item.ItemFeedbackCollector(
                app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.subItemReviewResultRepository,
                CaldenixSessionStores.studyRecordStore,
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            ),
            app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore), app.nav.media.MediaPlayerFactory(application),
            provideUiScheduler(), errorDialogs
        )
    }

    // VoicePlaybackPresenter also gets a MultipleQuestionTutorial built here.
    override fun injectMultipleQuestionTrainingItemFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment) {
        // One multiple-question item: the item and its sub-items' study records of the session, its choices and
        // times in the session stores
        target.presenter = app.training.multiplequestion.controller.item.VoicePlaybackPresenter(
            app.training.feedback.item.ItemFeedbackCollector(
                app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                CaldenixSessionStores.itemResultRepository, CaldenixSessionStores.subItemReviewResultRepository,
                CaldenixSessionStores.studyRecordStore,
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            ),
            app.nav.media.PauseDurationRecorderFactory(),
            app.training.config.load.TrainingSettingsBuilder(voiceSpeedStore),
            MultipleQuestionTutorial(application),
            app.nav.media.MediaPlayerFactory(application), app.nav.media.StopWatchFactory(), app.nav.media.TimerFactory(),
            app.lesson.listener.DelayedCompletion(), provideUiScheduler(), errorDialogs
        )
    }

    // A presenter with no arguments.
    override fun injectMultipleQuestionTrainingTutorialDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.tutorial.MultipleQuestionTrainingTutorialDialog) {
        // Built anew per injection.
        target.presenter = app.training.multiplechoice.tutorial.DialogHolder()
    }

    // Same start trio as the other training types.
    override fun injectLectureNormalTrainingStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start.LectureNormalTrainingStartFragment) {
        // SeldaRixState is the lecture start presenter.
        target.presenter = app.training.lecture.start.listeners.SeldaRixState(
            createTrainingStartLoader(), createTrainingSessionCreator(), createTrainingSessionStarter(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // The lecture presenter gets a movie interactor, a video player factory and BgmSettings over
    // MovieSoundPreference.
    override fun injectLectureTrainingItemFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.item.LectureTrainingItemFragment) {
        // Lecture play screen: the session's item from the downloaded lesson, its movie from the
        // catalog; the stay time in the session stores, the score posted to the study API
        target.presenter = app.seldarix.presenter.SeldaRixPresenter(
            createPlayTrainingSessionFactory(),
            app.training.playlecture.usecase.PlayLectureItemUseCaseV2FactoryImpl(
                app.lesson.cache.training.item.TrainingRepository(provideCaldenixTrainingContentRepository()),
                CaldenixSessionStores.itemResultRepository,
                app.cache.elapsed.item.ItemElapsedTimeTracker(app.ui.handler.UuidGenerator, app.ui.handler.uptime.SystemUptimeProvider(), CaldenixSessionStores.itemElapsedTimeStore)
            ),
            app.seldarix.result.SessionFeedbackUseCase(
                createSessionResultsCollector(),
                app.training.lecture.result.LectureScoreSource(caldenixTrainingApi)
            ),
            movieLocalClient, app.video.player.VideoPlayerFactory(application),
            app.nav.media.StopWatchFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.preferences.sound.BgmSettings(MovieSoundPreference(application)), provideUiScheduler(), errorDialogs
        )
    }

    // Multiple-question TorveRia play: the scorer and item fetcher both use caldenixTrainingApi.
    override fun injectMultipleQuestionTorveRiaFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.MultipleQuestionTorveRiaFragment) {
        // Built anew per injection.
        target.presenter = app.review.training.feedback.ReviewFeedbackPresenter(
            createReviewSessionFactory(), app.nav.media.PauseDurationRecorderFactory(),
            app.training.review.mapper.summary.MultipleQuestionFeedbackService(createReviewResultsCollector(), app.review.multiplequestion.score.ReviewMultipleQuestionTrainingScorer(caldenixTrainingApi)),
            app.training.review.mapper.summary.item.MultipleQuestionRecordMapper(app.review.multiplequestion.items.ReviewMultipleQuestionItemFetcher(caldenixTrainingApi)),
            provideUiScheduler(), errorDialogs
        )
    }

    // Uses GetCurriculumUseCase over trainingClient().
    override fun injectMultipleQuestionTorveRiaStartFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.start.MultipleQuestionTorveRiaStartFragment) {
        // The package is multipleQuestion.startListeners, outside app.
        target.presenter = multipleQuestion.startListeners.TorveRiaPresenter(
            createReviewStateLoader(), app.study.progress.GetCurriculumUseCase(trainingClient()), createReviewSessionTimeRecorder(), createReviewPatternUpdater(),
            appFlavorProvider, provideUiScheduler(), errorDialogs
        )
    }

    // The trailer's activity has no injected fields of its own (its fragment has)
    override fun injectTelbeZaActivity(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaActivity) {
    }

    // The view model gets TelbeZaProviderImpl and NextTrainingFromLocal over trainingLocalClient.
    override fun injectTelbeZaFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaFragment) {
        // Set before the factory is assigned.
        target.errorHandler = errorDialogs
        // The trailer: the training's closing step from the downloaded lesson, and the training after it
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel::class.java to
                javax.inject.Provider<androidx.lifecycle.ViewModel> {
                    // Built per provider call with the main-thread scheduler.
                    jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel(
                        app.trailer.lookup.TelbeZaProviderImpl(trainingLocalClient),
                        app.training.navigation.NextTrainingFromLocal(trainingLocalClient), provideUiScheduler()
                    )
                },
        ))
    }

    // SessionFeedbackLoader pairs a results collector with IxdeTroScoreRepository.
    override fun injectIxdeTroFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.IxdeTroFragment) {
        // Spell play screen: the session's items from the downloaded lesson; its score from the
        // session's results, posted to the study API
        target.presenter = app.training.result.feedback.TrainingFeedbackPresenter(
            createPlayTrainingSessionFactory(),
            app.nav.media.PauseDurationRecorderFactory(),
            app.speaking.feedback.SessionFeedbackLoader(
                createSessionResultsCollector(),
                app.training.result.submit.IxdeTroScoreRepository(caldenixTrainingApi)
            ),
            provideUiScheduler(), errorDialogs
        )
    }

    // Each injection gets a new BraraLio factory over the shared stores.
    override fun injectBraraLioFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioFragment) {
        // Set before the factory.
        target.errorHandler = errorDialogs
        // A fresh factory from provideBraraLioViewModelFactory.
        target.viewModelFactory = provideBraraLioViewModelFactory()
    }

    // Only the error handler is set.
    override fun injectSelectCategoryFragment(target: jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryFragment) {
        // The shared errorDialogs.
        target.errorHandler = errorDialogs
    }

    // The category menu and change dialog get separate copies of provideCategoryViewModelFactory.
    override fun injectCategoryMenuFragment(target: jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuFragment) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
        // A new factory per injection.
        target.viewModelFactory = provideCategoryViewModelFactory()
    }

    /** The course category menu and its change dialog: the user's category is kept on the server (v1/curriculum_category/current). */
    fun provideCategoryViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = app.ui.observer.ViewModelFactory(mapOf(
        jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            // A new CurrentCategoryRepository per view model, over the shared curriculumService.
            jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel(CourseLessonUseCase(courseRepository, CurrentCategoryRepository(curriculumService)))
        },
        jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            // CategoriesWithTargetProvider and CategorySelector each get their own
            // CurrentCategoryRepository, both over curriculumService and sharing
            // categoryRepository.
            jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel(
                app.course.data.category.CategoriesWithTargetProvider(courseRepository, CurrentCategoryRepository(curriculumService), categoryRepository),
                app.course.data.category.CategorySelector(courseRepository, categoryRepository, CurrentCategoryRepository(curriculumService)),
            )
        },
    ))

    // Only the error handler.
    override fun injectConfirmSelectCategoryDialog(target: jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.confirm.ConfirmSelectCategoryDialog) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
    }

    // Uses the same factory builder as the category menu.
    override fun injectChangeCategoryDialog(target: jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryDialog) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
        // A new factory per injection.
        target.viewModelFactory = provideCategoryViewModelFactory()
    }

    // List and set use cases are both built over repeatModeStore.
    override fun injectRepeatModeDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeDialog) {
        // The repeat-mode choice of a lesson type, kept in the repeat-mode preference
        target.presenter = app.training.repeat.RepeatModePresenter(
            app.training.config.repeat.RepeatModeListUseCase(repeatModeStore), app.training.config.repeat.RepeatModeUseCase(repeatModeStore),
            provideUiScheduler()
        )
    }

    // Only the screen transition is set.
    override fun injectDeepLinkActivity(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink.DeepLinkActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    // LessonStartPresenter checks access with courseLessonGroupRepository and downloads with
    // trainingContentRepository.
    override fun injectDeepLinkFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink.DeepLinkFragment) {
        // The scheduler comes before appFlavorProvider here.
        target.presenter = app.lesson.start.LessonStartPresenter(
            app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker(userLocalClient, courseLessonGroupRepository, appFlavorProvider),
            app.chat.storage.cache.LessonDownloadChecker(trainingContentRepository),
            app.training.navigation.TrainingLocalHolder(trainingLocalClient),
            provideUiScheduler(), appFlavorProvider, errorDialogs
        )
    }

    // A presenter with no arguments.
    override fun injectSectionBottomSheetDialog(target: jp.prideno.ecp.android.seldarix.ui.viewparts.SectionBottomSheetDialog) {
        // Built anew per injection.
        target.presenter = app.section.list.SectionDialogHolder()
    }

    // CurriculumDataSource reads from trainingLocalClient.
    override fun injectCurriculumDetailDialog(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.detail.CurriculumDetailDialog) {
        // Built anew per injection.
        target.presenter = app.curriculum.detail.CurriculumDetailPresenter(
            appFlavorProvider, app.course.data.curriculum.CurriculumDataSource(trainingLocalClient), provideUiScheduler(), errorDialogs
        )
    }

    // The movie presenter gets the movie interactor, a video player factory and BgmSettings.
    override fun injectMovieFragment(target: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.movie.MovieFragment) {
        // MoviePlayerDependencies is built anew per injection.
        target.presenter = app.lesson.listener.movie.MoviePlayerDependencies(
            movieLocalClient, app.video.player.VideoPlayerFactory(application),
            app.preferences.sound.BgmSettings(MovieSoundPreference(application)), provideUiScheduler(), errorDialogs
        )
    }

    // Read by the view-model factories under this name
    @JvmField val applicationContextModule: ApplicationContextModule = applicationModule

    // Audio collections: the repositories and API the audio screens, dialogs and the playback service share
    private val audioCollectionRepository by lazy { app.course.collection.AudioCollectionRepository(curriculumService, CacheFactory, CacheFactory) }
    // Built once; provideAudioTrackPointer returns it, and
    // provideAudioCollectionStudyRecordUseCase wraps it.
    private val audioTrackPointer by lazy { app.course.audiocollection.response.TrainingDetailClient(curriculumService, CacheFactory) }
    // Calls provideTrainingContentRepository directly, so it holds a TrainingContentRepository
    // separate from trainingContentRepository, though both share the three download lazies.
    private val audioTrackRepository by lazy { app.audio.track.mapping.TrainingAudioTrackRepository(provideTrainingContentRepository()) }
    // One session repository is shared by the create-session use case, the session provider and
    // the playback service.
    val audioCollectionSessionRepository by lazy { app.course.audiocollection.session.AudioCollectionSessionRepository() }
    // One result cache is shared by the create-session use case and the playback service.
    val audioCollectionResultRepository by lazy { app.course.audiocollection.result.AudioCollectionCache() }
    // Starts as a MemoizedSentinel marker and is typed Any, so whoever fills it must replace the
    // marker and readers must cast.
    @JvmField var audioCollectionPreference: Any = dagger.internal.MemoizedSentinel()
    // Same sentinel pattern as audioCollectionPreference.
    @JvmField var trainingNormeMexApi: Any = dagger.internal.MemoizedSentinel()
    // Returns the lazy audioCollectionRepository under its marker type.
    fun provideAudioCollectionRepository(): app.course.model.audio.AudioCollectionMarker = audioCollectionRepository
    // Returns the one audioTrackPointer.
    fun provideAudioTrackPointer(): app.training.audiocollection.record.AudioTrackPointer = audioTrackPointer
    // Returns the lazy audioTrackRepository.
    fun provideAudioTrackRepository(): app.course.model.audio.track.AudioTrackMarker = audioTrackRepository
    // WorkManager.getInstance is called on each call, and each call returns a new holder.
    fun provideWorkManagerHolder() = app.di.work.WorkManagerHolder(androidx.work.WorkManager.getInstance(application))
    // A new use case per call over the shared audioTrackPointer and userLocalClient.
    fun provideAudioCollectionStudyRecordUseCase() = app.audio.usecase.StudyRecordWithProfileUseCase(audioTrackPointer, userLocalClient)
    // A new use case per call over the shared result cache, collection repository and session
    // repository.
    fun provideCreateAudioCollectionSessionUseCase() = app.audio.usecase.download.CreateAudioCollectionSessionUseCase(
        audioCollectionResultRepository, audioCollectionRepository, audioCollectionSessionRepository, userLocalClient, appFlavorProvider
    )
    // The session id and learning-time view model come from the caller.
    // DailyUnreportedWarningChecker, TrainingCompleteCounter and the create-session use case are
    // built fresh per call.
    fun provideNormeMexResultViewModel(
        sessionId: app.training.audiocollection.session.AudioCollectionSessionId,
        learningTimeViewModel: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultLearningTimeViewModel
    ) = jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel(
        app.audiocollection.filter.UserFlavorDependencies(userLocalClient, appFlavorProvider),
        app.di.selverix.SelveRixDependencies(provideDailyUnreportedWarningChecker()),
        app.training.action.TrainingCompleteCountStore(app.training.counter.TrainingCompleteCounter(application)),
        app.audio.usecase.AudioCollectionSessionProvider(audioCollectionSessionRepository),
        provideCreateAudioCollectionSessionUseCase(),
        sessionId, learningTimeViewModel
    )
    // Unlike the lazy APIs, each call builds a new Retrofit and proxy.
    fun provideTrainingNormeMexApi(): app.audio.track.api.AudioTrackPlaybackApi =
        createApi("https://study-api.example/study-api/", app.audio.track.api.AudioTrackPlaybackApi::class.java)

    // The home view model reads categories through a new CurrentCategoryRepository and the shared
    // audioCollectionRepository.
    override fun injectNormeMexFragment(fragment: jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexFragment) {
        // Set before the factory is assigned.
        fragment.errorHandler = errorDialogs
        // A new factory per injection.
        fragment.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built per provider call.
                jp.prideno.ecp.android.trainingautolistening.ui.home.NormeMexViewModel(
                    app.audio.di.AudioCollectionDependencies(courseRepository, CurrentCategoryRepository(curriculumService), audioCollectionRepository),
                    appFlavorProvider
                )
            }
        ))
    }

    // The detail factory receives this component.
    override fun injectDetailDialog(dialog: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailDialog) {
        // A new factory per injection.
        dialog.viewModelFactory = app.di.AudioCollectionDetailViewModelFactory(this)
        // Shared error dialogs.
        dialog.errorHandler = errorDialogs
    }

    // The bulk download dialog's listener field receives the factory.
    override fun injectBulkDownloadDialog(dialog: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk.AudioCollectionBulkDownloadDialog) {
        // Shared error dialogs.
        dialog.errorHandler = errorDialogs
        // The factory receives this component.
        dialog.listener = app.di.AudioCollectionBulkDownloadViewModelFactory(this)
    }

    // The caution dialog has no injected fields of its own
    override fun injectDownloadCautionDialog(dialog: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.caution.AudioCollectionDownloadCautionDialog) {}

    // The factory receives this component.
    override fun injectAudioTracksDownloadDialog(dialog: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadDialog) {
        // A new factory per injection.
        dialog.viewModelFactory = app.di.AudioTracksDownloadViewModelFactory(this)
        // Shared error dialogs.
        dialog.errorHandler = errorDialogs
    }

    // The play factory receives this component.
    override fun injectPlayAudioCollectionFragment(fragment: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment) {
        // A new factory per injection.
        fragment.viewModelFactory = app.di.PlayAudioCollectionViewModelFactory(this)
        // Shared error dialogs.
        fragment.errorHandler = errorDialogs
    }

    // The pause view model receives an application provider only.
    override fun injectPauseDialog(dialog: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialog) {
        // A new factory per injection.
        dialog.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialogViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built per provider call.
                jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialogViewModel(app.audiocollection.blur.ApplicationProvider(application))
            }
        ))
        // This dialog's field is named errorDialogs.
        dialog.errorDialogs = errorDialogs
    }

    // Only the flavor provider.
    override fun injectVoiceSpeedDialog(dialog: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.voiceSpeed.PlayAudioCollectionVoiceSpeedDialog) {
        // The shared flavor provider.
        dialog.appFlavorProvider = appFlavorProvider
    }

    // The playback service gets the shared session and result repositories with voice speed and
    // repeat preferences, each wrapped in a new holder.
    override fun injectPlayAudioCollectionService(service: jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.NormeMexPlayAudioCollectionService) {
        // Voice speed and repeat mode are read through new VoiceSpeedPreference and
        // RepeatModePreference objects rather than the training stores.
        service.audioCollectionRepositories = app.audio.playlist.AudioCollectionRepositories(
            audioCollectionSessionRepository, audioCollectionResultRepository,
            app.settings.voicespeed.StudyPreferenceHolder(VoiceSpeedPreference(application)),
            app.settings.repeat.AudioPreferenceHolder(app.training.pref.repeat.RepeatModePreference(application))
        )
        // provideTrainingContentRepository is called again here, giving the service its own
        // TrainingContentRepository, which shares the three download lazies with the others.
        service.audioSessionDependencies = app.audiocollection.result.track.AudioSessionDependencies(audioCollectionSessionRepository, provideTrainingContentRepository())
        // Track lookups go through the shared audioTrackRepository.
        service.audioTrackLookup = app.audio.usecase.download.AudioTrackLookup(audioTrackRepository)
        // A new PlayerFactory per injection.
        service.playerFactory = app.nav.media.PlayerFactory(application)
        // A new StopWatchFactory per injection.
        service.stopWatchFactory = app.nav.media.StopWatchFactory()
    }

    /**
     * The activity-retained, activity and fragment levels below the application component; each keeps
     * the level above it, and the factories reach the application component through them.
     */
    class ActivityComponent(@JvmField val appComponent: AppComponent2) : CoreComponentBase() {
        /**
         * Each ActivityComponent gets its own retained lifecycle, so a new one is made per
         * retainedComponentBuilder build.
         */
        private val retainedLifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()

        /**
         * Returns the lifecycle created above, the same one on every call.
         */
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle

        /**
         * Each call returns a new builder object.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            // lateinit, so calling build before activity throws
            // UninitializedPropertyAccessException.
            private lateinit var activity: Activity
            // Stores the activity and returns the same builder, so calls can be chained.
            override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }
            // Each build makes a new ActivityInjector tied to this ActivityComponent and the
            // stored activity.
            override fun build(): dagger.hilt.android.components.ActivityComponent = ActivityInjector(this@ActivityComponent, activity)
        }

        /** The activity level: Hilt activities cast it to their injector, their fragments build theirs from it. */
        class ActivityInjector(@JvmField val activityComponent: ActivityComponent, @JvmField val activity: Activity) :
            dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, TopActivityInjector,
            app.course.curriculum.CurriculumActivityInjector, app.course.lesson.presenter.LessonActivityInjector,
            app.lesson.rx.LessonResultComponent, app.training.feedback.screen2.TrainingResultActivityComponent,
            app.premium.EntranceActivityComponent, app.payment.restore.RestoreActivityComponent,
            app.payment.selectplan.SelectPlanActivityEntryPoint, app.payment.status.PaymentStatusActivityEntryPoint,
            app.subscription.receipt.SubscriptionReceiptActivityEntryPoint, app.withdraw.premium.WithdrawPremiumExplanationActivityEntryPoint,
            app.altedor.listeners.AlteDorActivityInjectorComponent, app.iab.purchase.IabSubscriptionActivityComponent,
            // Study progress and its condition pickers
            app.selverix.studyprogress.listeners.ActivityComponentInjector,
            app.selverix.studyprogress.category.SelectCategoryActivityComponent,
            app.selverix.studyprogress.curriculum.SelectCurriculumActivityComponent,
            app.selverix.studyprogress.lesson.SelectLessonActivityComponent,
            // Audio collections
            app.audiocollection.binding.AudioCollectionActivityInjector, app.ui.autolisten.result.ResultActivityInjector {
            /**
             * A getter, so every read follows activityComponent back to the one AppComponent2.
             */
            private val appComponent: AppComponent2 get() = activityComponent.appComponent

            // Audio collections
            override fun inject(activity: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionActivity) {
                // The shared navigator.
                activity.externalScreenTransition = appComponent.navigator
            }

            override fun inject(normeMexResultActivity: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultActivity) {
                // This activity's field is named screenTransition.
                normeMexResultActivity.screenTransition = appComponent.navigator
            }

            // Study progress: the activity has no injected fields of its own
            override fun injectActivity(activity: jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressActivity) {}

            // The study progress condition pickers: no injected fields of their own
            override fun inject(activity: jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryActivity) {}
            /**
             * No fields are set.
             */
            override fun inject(activity: jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumActivity) {}
            /**
             * No fields are set.
             */
            override fun inject(activity: jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonActivity) {}

            // In-app subscription: the activity has no injected fields of its own
            override fun injectActivity(activity: jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionActivity) {}

            // Partner service: its learning-method activity has no injected fields of its own
            override fun injectAlteDorActivity(alteDorActivity: jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorActivity) {}

            /**
             * Each call returns a new factory from the application component's
             * internalFactoryFactory.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                appComponent.internalFactoryFactory()

            /**
             * Each call returns a new builder.
             */
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                // lateinit, so build before fragment throws UninitializedPropertyAccessException.
                private lateinit var fragment: Fragment
                // Stores the fragment and returns the builder for chaining.
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }
                // Each build makes a new FragmentInjector tied to this ActivityInjector.
                override fun build(): FragmentComponent = FragmentInjector(this@ActivityInjector, fragment)
            }

            // Course screens
            override fun injectActivity(activity: jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumActivity) {
                // The shared navigator.
                activity.externalScreenTransition = appComponent.navigator
            }

            override fun injectLessonActivity(lessonActivity: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonActivity) {
                // The shared navigator.
                lessonActivity.externalScreenTransition = appComponent.navigator
            }

            // The lesson result activity has no injected fields of its own
            override fun injectLessonResult(lessonResultActivity: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.result.LessonResultActivity) {}

            override fun injectTrainingResultActivity(trainingResultActivity: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity) {
                // The shared navigator.
                trainingResultActivity.externalScreenTransition = appComponent.navigator
            }

            /**
             * userLocalClient and appFlavorProvider are private in AppComponent2, and Kotlin lets
             * this nested class read them.
             */
            override fun inject(topActivity: TopActivity) {
                // The shared navigator.
                topActivity.externalScreenTransition = appComponent.navigator
                // Returns the lazy HomeRepository.
                topActivity.userLocalClient = appComponent.userLocalClient
                // Returns the lazy flavor provider.
                topActivity.appFlavorProvider = appComponent.appFlavorProvider
            }

            // Payment / premium screens (r4): the entrance activity has no injected fields of its own
            override fun injectActivity(activity: jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceActivity) {}

            override fun injectActivity(activity: jp.prideno.ecp.android.payment.ui.restore.RestoreActivity) {
                // The shared navigator.
                activity.externalScreenTransition = appComponent.navigator
            }

            override fun injectSelectPlanActivity(selectPlanActivity: jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanActivity) {
                // The shared navigator.
                selectPlanActivity.externalScreenTransition = appComponent.navigator
            }

            override fun injectPaymentStatusActivity(paymentStatusActivity: jp.prideno.ecp.android.payment.ui.status.PaymentStatusActivity) {
                // The shared navigator.
                paymentStatusActivity.externalScreenTransition = appComponent.navigator
            }

            override fun injectSubscriptionReceiptActivity(subscriptionReceiptActivity: jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptActivity) {
                // The shared navigator.
                subscriptionReceiptActivity.externalScreenTransition = appComponent.navigator
            }

            override fun injectWithdrawPremiumExplanationActivity(withdrawPremiumExplanationActivity: jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationActivity) {
                // The shared navigator.
                withdrawPremiumExplanationActivity.externalScreenTransition = appComponent.navigator
            }

            /** The fragment level: Hilt fragments cast it to their injector or callback. */
            class FragmentInjector(@JvmField val activityInjector: ActivityInjector, @JvmField val fragment: Fragment) :
                FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
                TopFragmentCallback, HomeCallback, MenuDrawerCallback, TrademarkListener, app.alnotra.banner.AlnoTraBannerInjector,
                app.course.curriculum.CurriculumFragmentInjector, download.dialog.listeners.DownloadDialogHandler,
                // Course screens: the lesson and the training result
                app.training.feedback.screen2.TrainingResultInjector,
                app.course.lesson.presenter.LessonFragmentInjector,
                // Report screens (r5)
                app.selverix.dratavia.DrataViaFragmentComponent, app.selverix.dratavia.input.DrataViaInputFragmentComponent,
                app.ui.dratavia.textbook.TextBooksCallback, app.dratavia.textbook.candidate.TextBookRegisterFragmentInjector,
                app.dratavia.pager.DrataViaViewerFragmentInjector, app.dratavia.daily.model.DrataViaDailyFragmentInjector,
                app.report.inputComment.InputCommentDialogListener,
                // Report input dialogs
                confirmdelete.ConfirmDeleteCallback, app.ui.dratavia.inputlearningtime.InputLearningTimeCallback, app.iab.warning.IabPaymentWarningInjector,
                t.a.a.a.n1.e.c.i.g.confirmSaveDailyReport.ConfirmSaveDailyReportDialogListener,
                app.dratavia.weekly.dates.WeeklyDatesFragmentListener,
                app.premium.EntranceFragmentInjector, app.payment.restore.RestoreFragmentInjector,
                app.payment.selectplan.SelectPlanFragmentEntryPoint, app.payment.status.PaymentStatusFragmentEntryPoint,
                app.subscription.receipt.SubscriptionReceiptFragmentEntryPoint,
                app.withdraw.premium.WithdrawPremiumExplanationFragmentEntryPoint, app.ui.entrance.status.ConfirmUserStatusInjector,
                app.altedor.listeners.AlteDorFragmentInjector, app.alnotra.lessonnow.AlnoTraLessonNowInjector,
                app.alnotra.material.AlnoTraMaterialInjector, app.alnotra.partner.AlnoTraPartnerAppInjector,
                app.unrelated.listeners.UnRelatedAlnoTraInjector, app.payment.lorviria.LorviRiaInjector,
                app.subscription.DuplicateBillingInjector, app.iab.purchase.IabSubscriptionFragmentInjector,
                // Weekly unreported-report warning
                app.progress.callback.WeeklyWarningFragmentListener,
                // Study-record summary
                app.studyrecord.tutorial.StudyRecordTutorialListener, app.studyrecord.tutorial.result.RestoreTutorialDialogListener, app.selverix.continuous.listeners.ContinuousDialogCallback,
                app.selverix.continuous.tutorial.listeners.RestoreTutorialCallback, app.network.api.PhotoSelectionListener,
                // Study progress
                app.selverix.studyprogress.listeners.FragmentInjector,
                app.selverix.studyprogress.category.SelectCategoryFragmentComponent,
                app.selverix.studyprogress.curriculum.SelectCurriculumFragmentComponent,
                app.selverix.studyprogress.lesson.SelectLessonFragmentComponent,
                // Premium appeal banner
                app.banner3.BannerInjector,
                // Audio collections
                app.audiocollection.binding.AudioCollectionFragmentInjector, app.ui.autolisten.result.ResultFragmentInjector {
                // Read once when this injector is built, by following activityInjector and
                // activityComponent.
                @JvmField val appComponent: AppComponent2 = activityInjector.activityComponent.appComponent

                // Audio collections: the view model factory reaches the application component through this level
                override fun inject(fragment: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment) {
                    // The factory receives this FragmentInjector, not the application component.
                    fragment.marker = app.di.AudioCollectionViewModelFactory(this)
                    // Shared error dialogs.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                override fun inject(normeMexResultFragment: jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultFragment) {
                    // The factory receives this FragmentInjector.
                    normeMexResultFragment.viewModelFactory = app.di.NormeMexResultViewModelFactory(this)
                }

                // Partner service: each screen opens the partner app or its registration through one router
                private fun alnoTraRouter() = app.alnotra.presentation.AlnoTraPresenterImpl(
                    appComponent.appFlavorProvider, appComponent.alnoTraStatusProvider,
                    alnotra.installed.check.AlnoTraInstallCheck(app.alnotra.di.app.ApplicationContextModule(appComponent.application)),
                    alnotra.registration.url.AccountRegistrationUrlHolder(app.alnotra.convert.AccountRelationApiProvider(appComponent.alnoTraApi)),
                    appComponent.analyticsTracker
                )

                // Each partner screen gets a new router from alnoTraRouter.
                override fun injectAlnoTraLessonNowDialog(alnoTraLessonNowDialog: jp.prideno.ecp.android.native_camp.ui.lessonNow.AlnoTraLessonNowDialog) {
                    // A new router per injection.
                    alnoTraLessonNowDialog.alnoTraRouter = alnoTraRouter()
                    // Shared error dialogs.
                    alnoTraLessonNowDialog.errorHandler = appComponent.errorDialogs
                }

                // Same as the lesson-now dialog.
                override fun injectAlnoTraMaterialFragment(alnoTraMaterialFragment: jp.prideno.ecp.android.native_camp.ui.material.AlnoTraMaterialFragment) {
                    // A new router per injection.
                    alnoTraMaterialFragment.alnoTraRouter = alnoTraRouter()
                    // Shared error dialogs.
                    alnoTraMaterialFragment.errorHandler = appComponent.errorDialogs
                }

                // Same as the other partner screens.
                override fun injectAlnoTraPartnerAppFragment(fragment: jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppFragment) {
                    // A new router per injection.
                    fragment.alnoTraRouter = alnoTraRouter()
                    // Shared error dialogs.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                // Same as the other partner screens.
                override fun injectUnRelatedAlnoTraFragment(unRelatedAlnoTraFragment: jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraFragment) {
                    // A new router per injection.
                    unRelatedAlnoTraFragment.alnoTraRouter = alnoTraRouter()
                    // Shared error dialogs.
                    unRelatedAlnoTraFragment.errorHandler = appComponent.errorDialogs
                }

                // Premium appeal banner: its view model comes from ViewModelC
                override fun injectBannerFragment(fragment: jp.prideno.ecp.android.payment.ui.banner.BannerFragment) = Unit

                // Payment screens
                override fun injectDialog(dialog: jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaDialog) {
                    // Only the error handler.
                    dialog.errorHandler = appComponent.errorDialogs
                }

                override fun injectDuplicateBillingFragment(fragment: jp.prideno.ecp.android.payment.ui.duplicateBilling.DuplicateBillingFragment) {
                    // Only the error handler.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                override fun injectFragment(fragment: jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionFragment) {
                    // Only the error handler.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                // Partner service: the learning-method page with its intro video
                override fun injectAlteDorFragment(alteDorFragment: jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorFragment) {
                    // Only the error handler.
                    alteDorFragment.errorHandler = appComponent.errorDialogs
                }

                // A new factory per call, as at the activity level.
                override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                    appComponent.internalFactoryFactory()

                // Course screens
                override fun injectTrainingResultFragment(trainingResultFragment: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultFragment) {
                    // A new presenter per injection.
                    trainingResultFragment.presenter = appComponent.provideTrainingFeedbackPresenter()
                }

                override fun injectLessonFragment(lessonFragment: jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.LessonFragment) {
                    // A new navigator per injection.
                    lessonFragment.presenter = appComponent.provideLessonNavigator()
                }

                override fun injectFragment(fragment: jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment) {
                    // A new factory per injection.
                    fragment.viewModelFactory = appComponent.provideCurriculumViewModelFactory()
                    // Shared error dialogs.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                // Handled by the application component's own method.
                override fun handle(downloadDialog: jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.DownloadDialog) {
                    // The dialog gets the same fields as when injectDownloadDialog is called
                    // directly.
                    appComponent.injectDownloadDialog(downloadDialog)
                }

                // The top fragment's presenter is built here.
                override fun onFragmentReady(fragment: TopFragment) {
                    // A new presenter per attach.
                    fragment.presenter = appComponent.provideBottomNavigationPresenter()
                }

                // The tutorial controller is built with a new preference.
                override fun onHomeAttached(fragment: HomeFragment) {
                    // Built anew per attach.
                    fragment.tutorialController = HomeTutorialController(
                        HomeGuidanceTutorialPreference(appComponent.application), appComponent.analyticsTracker, appComponent.appFlavorProvider
                    )
                }

                // Only the error handler.
                override fun onMenuAttached(fragment: MenuDrawerFragment) {
                    // Shared error dialogs.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                // Only the error handler.
                override fun attachTrademark(trademarkFragment: TrademarkFragment) {
                    // Shared error dialogs.
                    trademarkFragment.errorHandler = appComponent.errorDialogs
                }

                // Home screen (r1): the partner-service banner in the menu drawer
                override fun injectAlnoTraBannerFragment(fragment: jp.prideno.ecp.android.native_camp.ui.benner.AlnoTraBannerFragment) {
                    // A new router per injection.
                    fragment.alnoTraRouter = alnoTraRouter()
                    // Shared error dialogs.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                // Report screens (r5): the report tab, its viewer pages, the report input and textbook screens
                override fun inject(fragment: jp.prideno.ecp.android.selverix.ui.drataVia.DrataViaFragment) {
                    // Only the error handler.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                override fun inject(fragment: jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment) {
                    // Shared error dialogs.
                    fragment.errorHandler = appComponent.errorDialogs
                    // viewModelCreator gets a factory over this FragmentInjector.
                    fragment.viewModelCreator = app.di.DrataViaInputViewModelFactory(this)
                    // viewModelFactory gets the report activity factory, a separate object from
                    // viewModelCreator.
                    fragment.viewModelFactory = appComponent.provideReportActivityViewModelFactory()
                }

                // Study progress: its error dialogs; the view model comes from ViewModelC
                override fun injectFragment(fragment: jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressFragment) {
                    // Only the error handler.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                // Its condition pickers: each view model comes from its factory over this level
                override fun inject(fragment: jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryFragment) {
                    // The factory receives this FragmentInjector.
                    fragment.viewModelFactory = SelectCategoryViewModelFactory(this)
                }

                override fun inject(fragment: jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumFragment) {
                    // The factory receives this FragmentInjector.
                    fragment.viewModelFactory = SelectCurriculumViewModelFactory(this)
                }

                override fun injectSelectLessonFragment(fragment: jp.prideno.ecp.android.selverix.ui.studyProgress.select.lesson.SelectLessonFragment) {
                    // The factory receives this FragmentInjector.
                    fragment.viewModelFactory = SelectLessonViewModelFactory(this)
                }

                // Study-record summary: its error dialogs; the view model comes from ViewModelC
                override fun onTutorialRequested(studyRecordSummaryFragment: jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment) {
                    // Only the error handler.
                    studyRecordSummaryFragment.errorHandler = appComponent.errorDialogs
                }

                // Its restore tutorial: its error dialogs
                override fun onRestoreDialogShown(studyRecordSummaryRestoreTutorialDialog: jp.prideno.ecp.android.selverix.ui.studySummaryRecord.tutorial.StudyRecordSummaryRestoreTutorialDialog) {
                    // Only the error handler.
                    studyRecordSummaryRestoreTutorialDialog.errorHandler = appComponent.errorDialogs
                }

                // Study streak dialog: the presenter loads the summary and profile, saves the share image
                override fun onDialogAttached(dialog: jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog) {
                    // The repository is chosen by the running device's SDK level: SDK_INT 29 or
                    // higher gets MediaStoreImageRepository, 28 or lower gets FileImageRepository.
                    val images = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) app.image.save.MediaStoreImageRepository(appComponent.application)
                        else app.image.save.FileImageRepository(appComponent.application)
                    // The presenter reads profiles, study records and continuation, and saves the
                    // share image through the repository chosen above.
                    dialog.presenter = app.selverix.continuous.listeners.ContinuousLearningDaysPresenter(
                        appComponent.getUserProfileSource(), app.usecase.learning.ImageUseCase(app.photo.repository.ImageRepositoryHolder(images)),
                        app.reminder.unit.StudyRecordSummaryUseCase(appComponent.userLocalClient),
                        app.usecase.learning.PreferenceUseCase(LastOpenedAtPreferences(appComponent.application)), appComponent.appFlavorProvider,
                        app.usecase.learning.StudyContinuationUseCase(appComponent.userLocalClient), appComponent.provideUiScheduler(), appComponent.errorDialogs
                    )
                }

                // The chat photo viewer: its presenter saves the picture to the device's pictures
                override fun onPhotoSelected(fragment: jp.prideno.ecp.android.image.ui.photo.PhotoFragment) {
                    // Same SDK_INT test as the streak dialog: Q or later uses
                    // MediaStoreImageRepository.
                    val images = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) app.image.save.MediaStoreImageRepository(appComponent.application)
                        else app.image.save.FileImageRepository(appComponent.application)
                    // A new presenter per selection.
                    fragment.presenter = app.photo.listener.PhotoPresenter(app.photo.usecase.SaveImageUseCase(images), appComponent.provideUiScheduler(), appComponent.errorDialogs)
                }

                // The streak dialog's restore tutorial: its error dialogs
                override fun onTutorialAttached(dialog: jp.prideno.ecp.android.selverix.ui.continuous.tutorial.ContinuousLearningDaysRestoreTutorialDialog) {
                    // Only the error handler.
                    dialog.errorHandler = appComponent.errorDialogs
                }

                // Weekly unreported-report warning: its error dialogs; the view model comes from ViewModelC
                override fun onWarningFragment(weeklyUnreportedWarningFragment: jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningFragment) {
                    // Only the error handler.
                    weeklyUnreportedWarningFragment.errorHandler = appComponent.errorDialogs
                }

                override fun onTextBooksAction(textBooksFragment: jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksFragment) {
                    // Shared error dialogs.
                    textBooksFragment.errorHandler = appComponent.errorDialogs
                    // textBooksViewModelFactory gets a factory over this FragmentInjector.
                    textBooksFragment.textBooksViewModelFactory = app.di.TextBooksViewModelFactory(this)
                    // The report activity factory, built fresh.
                    textBooksFragment.viewModelFactory = appComponent.provideReportActivityViewModelFactory()
                }

                override fun bindRegisterFragment(textBookRegisterFragment: jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterFragment) {
                    // Shared error dialogs.
                    textBookRegisterFragment.errorHandler = appComponent.errorDialogs
                    // The report activity factory, built fresh.
                    textBookRegisterFragment.viewModelFactory = appComponent.provideReportActivityViewModelFactory()
                    // A factory over this FragmentInjector.
                    textBookRegisterFragment.textBookRegisterViewModelFactory = app.di.TextBookRegisterViewModelFactory(this)
                }

                override fun bindViewerFragment(drataViaViewerFragment: jp.prideno.ecp.android.selverix.ui.drataVia.viewer.DrataViaViewerFragment) {
                    // The report activity factory, built fresh.
                    drataViaViewerFragment.viewModelFactory = appComponent.provideReportActivityViewModelFactory()
                    // Shared error dialogs.
                    drataViaViewerFragment.errorHandler = appComponent.errorDialogs
                }

                override fun bindDailyFragment(drataViaDailyFragment: jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment) {
                    // Shared error dialogs.
                    drataViaDailyFragment.errorHandler = appComponent.errorDialogs
                    // A factory over this FragmentInjector.
                    drataViaDailyFragment.viewModelFactory = app.di.DrataViaDailyViewModelFactory(this)
                }

                override fun onInputCommentDialogAction(dialog: jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentDialog) {
                    // A factory over this FragmentInjector.
                    dialog.viewModelFactory = app.di.InputCommentViewModelFactory(this)
                }

                // Report input dialogs: the delete confirmation has no injected members; the learning-time
                // dialog gets the error dialogs and the marker its view-model factory checks for
                override fun onDeleteConfirmed(confirmDeleteReportDialog: jp.prideno.ecp.android.selverix.ui.drataVia.input.confirmDeleteReport.ConfirmDeleteReportDialog) {
                }

                // Payment warning dialog: error dialogs and the marker its view-model factory checks for
                override fun injectDialog(dialog: jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningDialog) {
                    // Shared error dialogs.
                    dialog.errorHandler = appComponent.errorDialogs
                    // An anonymous object with no members that implements the Listener interface.
                    dialog.viewModelFactory = object : jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningViewModel.Listener {}
                }

                override fun onLearningTimeSelected(inputLearningTimeDialog: jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeDialog) {
                    // Shared error dialogs.
                    inputLearningTimeDialog.errorHandler = appComponent.errorDialogs
                    // An anonymous object with no members that implements the ViewModelFactory
                    // interface.
                    inputLearningTimeDialog.viewModelFactory = object : jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeViewModel.ViewModelFactory {}
                }

                // The dialog has no injected members
                override fun onConfirmSaveDailyReportDialogAction(dialog: jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.confirmSaveDailyReport.ConfirmSaveDailyReportDialog) {
                }

                override fun onWeeklyDatesFragmentAction(fragment: jp.prideno.ecp.android.selverix.ui.drataVia.viewer.weeklyDate.DrataViaWeeklyDatesFragment) {
                    // A factory over this FragmentInjector.
                    fragment.viewModelFactory = app.di.DrataViaWeeklyDatesViewModelFactory(this)
                    // Shared error dialogs.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                // Payment / premium screens (r4)
                override fun injectFragment(fragment: jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceFragment) {
                    // Only the error handler.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                override fun injectFragment(fragment: jp.prideno.ecp.android.payment.ui.restore.RestoreFragment) {
                    // Only the error handler.
                    fragment.errorHandler = appComponent.errorDialogs
                }

                override fun injectSelectPlanFragment(selectPlanFragment: jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanFragment) {
                    // Only the error handler.
                    selectPlanFragment.errorHandler = appComponent.errorDialogs
                }

                override fun injectPaymentStatusFragment(paymentStatusFragment: jp.prideno.ecp.android.payment.ui.status.PaymentStatusFragment) {
                    // Only the error handler.
                    paymentStatusFragment.errorHandler = appComponent.errorDialogs
                }

                override fun injectSubscriptionReceiptFragment(subscriptionReceiptFragment: jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptFragment) {
                    // Only the error handler.
                    subscriptionReceiptFragment.errorHandler = appComponent.errorDialogs
                }

                override fun injectWithdrawPremiumExplanationFragment(withdrawPremiumExplanationFragment: jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationFragment) {
                    // Only the error handler.
                    withdrawPremiumExplanationFragment.errorHandler = appComponent.errorDialogs
                }

                override fun injectDialog(confirmUserStatusDialog: jp.prideno.ecp.android.payment.ui.entrance.confirmUserStatus.ConfirmUserStatusDialog) {
                    // Only the error handler.
                    confirmUserStatusDialog.errorHandler = appComponent.errorDialogs
                }
            }
        }
    }

    // Payment / premium screens (r4): the premium appeal from the payment API, cached as the repository does
    private val paymentApi: app.payment.api.PaymentApi by lazy {
        // One payment API proxy, shared by the premium repository, the billing repository and the
        // duplicate billing repository.
        createApi("https://payment-api.example/payment-api/", app.payment.api.PaymentApi::class.java)
    }
    private val lorviRiaRepositoryHolder by lazy {
        // The holder wraps LorviRiaRepositoryImpl over paymentApi with CacheFactory.
        // BannerViewModel reaches the inner repository through lorviRiaRepository.
        app.usecase.lorviria.LorviRiaRepositoryHolder(app.lorviria.data.LorviRiaRepositoryImpl(paymentApi, appFlavorProvider, CacheFactory))
    }
    // In-app billing: the purchases of the Play billing library (each query opens its own client)
    private val iabRepository by lazy {
        // One billing repository shared by the restore and subscribe use cases.
        app.payment.domain.impl.iab.IabRepositoryImpl(app.billing.purchase.EcpBillingClient(application), appFlavorProvider, analyticsTracker, application, paymentApi)
    }
    // A new restore use case per call over the shared billing repository.
    private fun restoreIabUseCase() = app.usecase.iab.RestoreIabUseCase(iabRepository, userLocalClient, appFlavorProvider)

    // Home screen (r1): the partner conversation service's account link, read by the menu drawer's banner
    val alnoTraApi: app.alnotra.api.AlnoTraApi by lazy { createApi("https://conversation-set-api.example/", app.alnotra.api.AlnoTraApi::class.java) }
    // One provider shared by the banner, partner screens and lesson result.
    val alnoTraStatusProvider: app.alnotra.relation.AlnoTraStatusProvider by lazy {
        // The registration URL provider is built over alnoTraApi.
        app.alnotra.relation.AlnoTraStatusProvider(userLocalClient, appFlavorProvider, app.alnotra.convert.RegistrationUrlApiProvider(alnoTraApi))
    }

    // Hilt: ActivityComponentManager asks the application component for the activity-retained level
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedComponentBuilder { ActivityComponent(this) }

    /**
     * The view models that Hilt screens get through by viewModels(), by class name; Hilt's factory
     * builds them through this level and falls back to the screen's own factory for the others.
     */
    inner class ViewModelC(@JvmField val savedStateHandle: SavedStateHandle) : WorkerComponentBase(), ViewModelComponent {
        /**
         * Each call builds a new map whose providers run only when Hilt's factory asks for that
         * class name.
         */
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
            // Report viewer (r5): the viewer and the page selection shared by its daily pages
            jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel::class.java.name to Provider<ViewModel> {
                // The page model combines today's report repository with the shared date-change
                // subject.
                jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel(
                    app.daily.report.date.TodayRepositoryHolder(reportRepository()), app.report.load.PublishDateChangedUseCase(reportDateRepository())
                )
            },
            // Study progress: the user's study progress over a date range, from the study manager API
            jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel::class.java.name to Provider<ViewModel> {
                // The study progress model reads categories, curricula and lessons through
                // trainingLocalClient and progress through studyProgressApi.
                jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel(
                    application, appFlavorProvider, app.study.progress.GetCategoriesUseCase(trainingLocalClient),
                    app.study.progress.GetCurriculumUseCase(trainingLocalClient), app.study.progress.GetLessonsUseCase(trainingLocalClient),
                    app.study.progress.StudyProgressUseCase(app.selverix.di.studymgr.StudyMgrHolder(studyProgressApi), trainingLocalClient)
                )
            },
            // Study-record summary: the account's statistics, reloaded when the learning log changes
            jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel::class.java.name to Provider<ViewModel> {
                // The summary model reads study records through userLocalClient and change signals
                // through selveRixClient.
                jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel(
                    app.reminder.unit.StudyRecordSummaryUseCase(userLocalClient), app.reminder.unit.SelveRixUseCase(selveRixClient),
                    app.usecase.learning.StudyContinuationUseCase(userLocalClient),
                    app.bitmap.storage.ImageSaver(app.bitmap.file.AppContextHolder(application)), analyticsTracker
                )
            },
            // Weekly unreported-report warning: shown while a day of this week is unreported, checked again after each sent report
            jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel::class.java.name to Provider<ViewModel> {
                // The warning model checks through the recent report statuses repository and
                // watches reportStream.
                jp.prideno.ecp.android.selverix.ui.warning.weekly.WeeklyUnreportedWarningViewModel(
                    jp.prideno.ecp.android.selverix.domain.usecase.warning.CheckShouldShowWeeklyUnreportedWarningUseCase(
                        appFlavorProvider, userLocalClient, provideRecentReportStatusesRepository()
                    ),
                    jp.prideno.ecp.android.selverix.domain.usecase.warning.ObserveShouldRefreshWeeklyUnreportedWarningUseCase(reportStream)
                )
            },
            jp.prideno.ecp.android.selverix.ui.drataVia.viewer.DrataViaViewerViewModel::class.java.name to Provider<ViewModel> {
                // The viewer model publishes date changes through the shared subject.
                jp.prideno.ecp.android.selverix.ui.drataVia.viewer.DrataViaViewerViewModel(app.report.load.PublishDateChangedUseCase(reportDateRepository()))
            },
            // Payment / premium screens (r4)
            jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceViewModel::class.java.name to Provider<ViewModel> {
                // The entrance model reads the user's profile and the premium repository.
                jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceViewModel(
                    app.payment.userprofile.GetUserProfileUseCase(userLocalClient), lorviRiaRepositoryHolder, appFlavorProvider, analyticsTracker
                )
            },
            jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel::class.java.name to Provider<ViewModel> {
                // A new restore use case per build.
                jp.prideno.ecp.android.payment.ui.restore.RestoreViewModel(appFlavorProvider, restoreIabUseCase())
            },
            jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel::class.java.name to Provider<ViewModel> {
                // Two use cases share iabRepository; the launcher is built over the application.
                jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel(
                    appFlavorProvider, restoreIabUseCase(),
                    app.usecase.iab.SubscribeIabUseCase(iabRepository, userLocalClient, app.time.DateTimeProvider()),
                    app.usecase.iab.IabRepositoryHolder(iabRepository), app.billing.purchase.BillingPlayStoreLauncher(application)
                )
            },
            jp.prideno.ecp.android.payment.ui.status.PaymentStatusViewModel::class.java.name to Provider<ViewModel> {
                // The token use case reads through authFacade.
                jp.prideno.ecp.android.payment.ui.status.PaymentStatusViewModel(app.payment.token.GetTokenUseCase(authFacade), analyticsTracker)
            },
            jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptViewModel::class.java.name to Provider<ViewModel> {
                // Only the flavor provider.
                jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptViewModel(appFlavorProvider)
            },
            jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationViewModel::class.java.name to Provider<ViewModel> {
                // Profile reading and the tracker.
                jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationViewModel(
                    app.payment.userprofile.GetUserProfileUseCase(userLocalClient), analyticsTracker
                )
            },
            // Home screen (r1): the menu drawer and the trademark note under it
            jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel::class.java.name to Provider<ViewModel> {
                // The drawer model gets a logout use case from provideLogoutUseCase and a
                // notification holder over the shared dispatcher.
                jp.prideno.ecp.android.ui.menu.MenuDrawerViewModel(
                    app.initial.reset.UserProfileCacheReader(userLocalClient),
                    app.initial.reset.NotificationLocalClientHolder(t.a.a.a.notification.injection.NotificationRepositoryHolder(notificationDispatcher)),
                    provideLogoutUseCase(),
                    app.di.payment.PaymentClientHolder(app.lorviria.presentation.LorviRiaUseCaseHolder(lorviRiaRepositoryHolder)),
                    appFlavorProvider, analyticsTracker
                )
            },
            jp.prideno.ecp.android.ui.trademark.TrademarkViewModel::class.java.name to Provider<ViewModel> {
                // Profile reading and the flavor provider.
                jp.prideno.ecp.android.ui.trademark.TrademarkViewModel(app.initial.reset.UserProfileCacheReader(userLocalClient), appFlavorProvider)
            },
            jp.prideno.ecp.android.native_camp.ui.benner.AlnoTraBannerViewModel::class.java.name to Provider<ViewModel> {
                // The banner model gets the shared partner status provider.
                jp.prideno.ecp.android.native_camp.ui.benner.AlnoTraBannerViewModel(alnoTraStatusProvider)
            },
            // Partner service and payment screens
            jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel::class.java.name to Provider<ViewModel> {
                // The model gets a new state preference, the movie interactor and a video player
                // factory.
                jp.prideno.ecp.android.native_camp.ui.alteDor.AlteDorViewModel(
                    alnotra.altedor.state.AlteDorStatePreference(application), movieLocalClient,
                    app.video.player.VideoPlayerFactory(application), appFlavorProvider
                )
            },
            jp.prideno.ecp.android.native_camp.ui.lessonNow.AlnoTraLessonNowViewModel::class.java.name to Provider<ViewModel> {
                // No arguments.
                jp.prideno.ecp.android.native_camp.ui.lessonNow.AlnoTraLessonNowViewModel()
            },
            jp.prideno.ecp.android.native_camp.ui.material.AlnoTraMaterialViewModel::class.java.name to Provider<ViewModel> {
                // Only the flavor provider.
                jp.prideno.ecp.android.native_camp.ui.material.AlnoTraMaterialViewModel(appFlavorProvider)
            },
            jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppViewModel::class.java.name to Provider<ViewModel> {
                // The model gets the shared status provider and an install check.
                jp.prideno.ecp.android.native_camp.ui.partnerApp.AlnoTraPartnerAppViewModel(
                    alnoTraStatusProvider, alnotra.installed.check.AlnoTraInstallCheck(app.alnotra.di.app.ApplicationContextModule(application))
                )
            },
            jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraViewModel::class.java.name to Provider<ViewModel> {
                // The model gets the shared status provider.
                jp.prideno.ecp.android.native_camp.ui.unRelatedAlnoTra.UnRelatedAlnoTraViewModel(alnoTraStatusProvider)
            },
            // Premium appeal banner
            jp.prideno.ecp.android.payment.ui.banner.BannerViewModel::class.java.name to Provider<ViewModel> {
                // LorviRiaDependencies reads the inner lorviRiaRepository from the holder.
                jp.prideno.ecp.android.payment.ui.banner.BannerViewModel(
                    app.usecase.lorviria.LorviRiaDependencies(userLocalClient, lorviRiaRepositoryHolder.lorviRiaRepository, appFlavorProvider),
                    appFlavorProvider
                )
            },
            jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaViewModel::class.java.name to Provider<ViewModel> {
                // The dialog model gets the holder itself.
                jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaViewModel(appFlavorProvider, lorviRiaRepositoryHolder)
            },
            jp.prideno.ecp.android.payment.ui.duplicateBilling.DuplicateBillingViewModel::class.java.name to Provider<ViewModel> {
                // DuplicateBillingRepositoryImpl is built over paymentApi inside a holder.
                jp.prideno.ecp.android.payment.ui.duplicateBilling.DuplicateBillingViewModel(
                    app.usecase.duplicatebilling.DuplicateBillingHolder(
                        app.payment.domain.impl.duplicatebilling.DuplicateBillingRepositoryImpl(paymentApi)
                    ),
                    appFlavorProvider
                )
            },
            jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel::class.java.name to Provider<ViewModel> {
                // The subscription model gets subscribe and restore use cases over the shared
                // billing repository.
                jp.prideno.ecp.android.payment.ui.iab.IabSubscriptionViewModel(
                    appFlavorProvider,
                    app.usecase.iab.SubscribeIabUseCase(iabRepository, userLocalClient, app.time.DateTimeProvider()),
                    restoreIabUseCase(), app.billing.purchase.BillingPlayStoreLauncher(application)
                )
            },
        )
    }

    // Study-record summary and progress: the learning log's change signal, one for the app; the study manager API
    private val studyProgressApi: app.report.api2.StudyProgressApi by lazy { createApi("https://study-mgr-api.example/study-mgr-api/", app.report.api2.StudyProgressApi::class.java) }
    // One SelveRixClient, shared by StudyRecordSummaryViewModel and LearningProgressPresenter.
    val selveRixClient: app.reminder.unit.SelveRixClient by lazy { app.reminder.unit.SelveRixClient() }

    // The class names ViewModelC builds, read once from its map
    private val hiltViewModelKeys: Set<String> by lazy { ViewModelC(SavedStateHandle()).hiltViewModelMap.keys }

    // Each call builds a new factory over the application, the fixed set of view-model keys and a
    // new builder.
    fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        // The builder writes handle before build reads it; build called first throws
        // UninitializedPropertyAccessException.
        lateinit var handle: SavedStateHandle
        // A new builder per call, so handles are not shared between factories.
        val builder = object : ViewModelComponentBuilder {
            // Stores the handle and returns the same builder.
            override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder = apply { handle = savedStateHandle }
            // Each build makes a new ViewModelC over the stored handle.
            override fun build(): ViewModelComponent = ViewModelC(handle)
        }
        // hiltViewModelKeys tells the factory which class names this level builds.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            application, hiltViewModelKeys, builder
        )
    }

    // One unread-count API, made once.
    private val unreadCountApi by lazy { createApi("https://communication-api.example/communication-api/", app.selverix.api.UnreadCountApi::class.java) }
    /** The bottom navigation of the top screen: its badges, push token and permission checks. */
    fun provideBottomNavigationPresenter(): BottomNavigationPresenter {
        // One checker is built per call and passed to three collaborators, so they share it within
        // the presenter.
        val dailyUnreportedWarningChecker = provideDailyUnreportedWarningChecker()
        // A new presenter per call with a large set of collaborators; ChatRecommendStatePreference
        // is built twice.
        return BottomNavigationPresenter(
            CoachingTutorialPreference(application),
            app.di.push.PushDependencies(pushLocalClient, userLocalClient, provideReminderSettingsDependencies(), appFlavorProvider, analyticsTracker),
            app.home.startup.HomeStartupDependencies(
                userLocalClient,
                dailyUnreportedWarningChecker,
                app.settings.unread.ApiClientHolder(unreadCountApi),
                ChatRecommendStatePreference(application),
                trainingLocalClient,
                appFlavorProvider,
            ),
            app.di.user.BottomNavPushDependencies(chatRecommendSubjectHolder, dailyUnreportedWarningChecker),
            app.di.user.AppUserDependencies(appFlavorProvider, userLocalClient),
            app.push.holder.PushLocalClientHolder(pushLocalClient),
            appFlavorProvider,
            app.nav.media.AppPermissionCheckerFactory(),
            app.initial.reset.UserProfileCacheReader(userLocalClient),
            app.coach.assignment.CoachAssignmentChecker(app.chat.usecase.CoachExistenceChecker(coachRepository)),
            app.home.holder.UserProfileHolder(userLocalClient),
            app.di.telephone.TelephoneClientHolder(provideTelephoneUseCases()),
            app.home.holder.SelveRixHolder(dailyUnreportedWarningChecker),
            app.training.holder2.TrainingLocalClientHolder(trainingLocalClient),
            app.worker.download.callback.DownloadRepository(androidx.work.WorkManager.getInstance(application)),
            ChatRecommendStatePreference(application),
            alnotra.altedor.state.AlteDorStatePreference(application),
            app.selverix.leaning.LeaningMethodStatePreference(application),
            provideUiScheduler(),
            errorDialogs,
            analyticsTracker,
        )
    }

    // These functions take the component as an argument and read its private members.
    companion object {
        /**
         * JvmStatic makes them callable as static methods from Java.
         */
        @JvmStatic
        fun cachedUserProfileSource(component: AppComponent2): app.dalrirex.SelveRixRepository =
            app.textbook.user.CachedUserProfileSource(component.userLocalClient)

        /**
         * The creator uses the component's textBookReportSessions and textBooks lazies.
         */
        @JvmStatic
        fun sessionCreator(component: AppComponent2): app.selverix.report.session.TextBookReportSessionCreator =
            app.selverix.report.session.TextBookReportSessionCreator(component.textBookReportSessions, component.textBooks)
    }

    // Homework: the homework list and study records keep their caches, so each is made once
    private val homeworkService: HomeworkService by lazy { createApi("https://study-api.example/study-api/", HomeworkService::class.java) }
    // One homework repository, with its own cache.
    private val homeworkRepository: homework.course.CourseTag by lazy { HomeworkRepositoryImpl(homeworkService, appFlavorProvider, CacheFactory) }
    // The same module as applicationModule and applicationContextModule, under a third name.
    @JvmField val applicationHolder: ApplicationContextModule = applicationModule
    // Homework curriculum study records (cached 30 s per homework and curriculum), read by the lesson list
    val lazyLessonGroupCache: homework.curriculum.CurriculumTag by lazy {
        // One repository over homeworkService with CacheFactory.
        app.homework.lesson.HomeworkCurriculumStudyRecordRepositoryImpl(homeworkService, appFlavorProvider, CacheFactory)
    }
    // A plain val, so reading appFlavorProvider here builds the flavor provider during
    // construction.
    @JvmField val contentRepository: ModelProvider = appFlavorProvider
    // Returns the same flavor provider.
    fun getContentRepository(): ModelProvider = appFlavorProvider
    // A new source per call over userLocalClient.
    fun getUserProfileSource(): app.dalrirex.SelveRixRepository = app.textbook.user.CachedUserProfileSource(userLocalClient)
    // Reported reports are published on the shared report stream
    fun getPhraseDeckBuilder(): app.report.sync.ReportSyncTarget = reportStream
    // Filled on first use by HomeworkPagerViewModelFactory (double-checked)
    @JvmField var zalveLinDataSource: Any = dagger.internal.MemoizedSentinel()
    // Returns the one homework repository.
    fun homeworkRemoteDataSource(): homework.course.CourseTag = homeworkRepository
    // A new actions object per call.
    fun provideTrainingActions(): app.homework.training.TrainingActions = app.homework.training.HomeworkTrainingActions()
    // Same TrainingViewModel as trainingClient().
    fun trainingLocalClient(): TrainingViewModel = trainingLocalClient
    /** The study progress lesson picker's factory builds its GetLessonsUseCase on it. */
    fun provideTrainingRepositories(): TrainingViewModel = trainingLocalClient
    // Returns the one homework service.
    fun studyApiClient(): HomeworkService = homeworkService
    // Returns the shared flavor provider.
    fun latestContentPackageRepository(): ModelProvider = appFlavorProvider
    /** Download states of the normal lessons, from the stored hashes against the server's. */
    fun provideLessonRepositories(): t.a.a.a.training.content.TrainingContentRepository {
        // A new lesson directory provider per call.
        val lessonDir = LessonDirProvider(application)
        // A new status repository per call with Normal lessons, a new hash repository and a new
        // content repository.
        return LessonDownloadStatusRepository(
            lessonContentApi, NetworkHashRepository(lessonContentApi), LocalHashFileRepository(lessonDir), LessonType.Normal,
            movieLocalClient, LocalLessonContentRepository(lessonDir, analyticsTracker)
        )
    }

    // Returns the one analyticsTracker.
    fun provideTracker(): AnalyticsTracker = analyticsTracker

    // Workers (r7): WorkManager builds the download workers through their factories, by class name
    fun provideWorkerFactory(): androidx.hilt.work.HiltWorkerFactory = androidx.hilt.work.HiltWorkerFactory(mapOf(
        "jp.prideno.ecp.android.trainingdownloadpresentation.worker.BulkDownloadWorker" to
            javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<out androidx.work.ListenableWorker>> { BulkDownloadWorkerFactory(this) },
        "jp.prideno.ecp.android.trainingdownloadpresentation.worker.LessonGroupDownloadWorker" to
            javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<out androidx.work.ListenableWorker>> { LessonGroupDownloadWorkerFactory(this) },
        "jp.prideno.ecp.android.trainingautolistening.worker.AudioCollectionBulkDownloadWorker" to
            javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<out androidx.work.ListenableWorker>> { AudioCollectionBulkDownloadWorkerFactory(this) },
    ))
    // Each call gives a new status repository, the same as provideLessonRepositories.
    fun createLessonContentDownloader(): t.a.a.a.training.content.TrainingContentRepository = provideLessonRepositories()
    // A new downloader per call over lessonContentApi.
    fun provideLessonDownloadService(): app.progress.ProgressByIdSource =
        LessonContentDownloader(lessonContentApi, LessonDirProvider(application), analyticsTracker)
    // A new local content repository per call.
    fun getLocalLessonContentService(): t.a.a.a.training.content.LessonContentRepository =
        LocalLessonContentRepository(LessonDirProvider(application), analyticsTracker)
    // One client for the dynamic URL API, made once.
    private val dynamicUrlApi by lazy { createApi("https://study-api.example/", app.training.api.DynamicUrlApi::class.java) }
    // A new downloader per call over the shared API and movie interactor.
    fun downloadLessonContent(): app.progress.ExternalProgressSource = app.cache.content.sync.MovieContentDownloader(
        dynamicUrlApi, movieLocalClient
    )
    // Same errorDialogs object.
    fun provideTrackingService(): ErrorDialogs = errorDialogs

    // A new repository per call over accountApi.
    fun provideItemRepository(): app.toeic.model.ToeicScoreMarker = app.mapper.toeic.ToeicScoreRepository(accountApi)

    // Same errorDialogs object.
    fun provideErrorHandler(): ErrorDialogs = errorDialogs

    // Same flavor provider.
    fun provideAppFlavorProvider(): ModelProvider = appFlavorProvider

    // Returns the main-thread scheduler on each call.
    fun provideUiScheduler(): Scheduler = AndroidSchedulers.mainThread()

    // Returns the lazy authFacade.
    fun provideAuthFacade(): AuthFacade = authFacade

    // Returns the lazy HomeRepository.
    fun provideUserLocalClient(): DataSource = userLocalClient

    // The version API client uses the plain okHttpClient; a new checker per call.
    fun provideUpdateChecker(): UpdateChecker = UpdateChecker(
        CheckShouldUpdateUseCaseImpl(
            VersionRepository(SsoUtils.createAppUpdaterApiClient(versionConstants, VersionApiClient(okHttpClient)), appFlavorProvider)
        )
    )

    // Each call builds a new logout use case with a new TutorialStateManager, a
    // VoiceSpeedClearRepository over a new VoiceSpeedPreference, and new chat file caches.
    // bgmPreference is the shared one.
    fun provideLogoutUseCase(): LogoutUseCase = LogoutUseCase(
        appFlavorProvider,
        authFacade,
        userLocalClient,
        provideReminderSettingsDependencies(),
        provideDailyUnreportedWarningChecker(),
        ClearPreferences(provideTutorialStateManager(), VoiceSpeedClearRepository(VoiceSpeedPreference(application))),
        provideTelephoneUseCases(),
        HomeTutorialStateHolder(HomeGuidanceTutorialPreference(application)),
        CoachingTutorialStateHolder(CoachingTutorialPreference(application)),
        MovieSoundPreference(application),
        bgmPreference,
        RecordedSoundPreference(application),
        ChatRecommendStatePreference(application),
        FileChatSummariesCache(application),
        FileChatDetailCache(application),
    )

    // A new manager per call. curriculumTutorial and curriculumReviewPreference are the shared
    // lazies, while the others are built anew.
    fun provideTutorialStateManager(): TutorialStateManager = TutorialStateManager(
        ShadowingTutorial(application),
        MileZaTutorial(application),
        MultipleQuestionTutorial(application),
        curriculumTutorial,
        curriculumReviewPreference,
        TorveRiaIxdeTroResultTutorial(application),
        IxdeTroResultTutorial(application),
        IxdeTroStartPreference(application),
    )

    // A new dependencies object per call; the clear and store use cases share
    // remindTimePreferences.
    fun provideReminderSettingsDependencies(): ReminderSettingsDependencies = ReminderSettingsDependencies(
        ReminderFirstSettingPreferences(application),
        ClearReminderPreferenceUseCase(remindTimePreferences),
        RemindTimeStoreUseCase(remindTimePreferences),
    )

    // A new checker per call; reportStream, eventEmitter and dailyReportDraftRepository are
    // shared.
    fun provideDailyUnreportedWarningChecker(): DailyUnreportedWarningChecker = DailyUnreportedWarningChecker(
        RecentReportStatusesLoader(appFlavorProvider, userLocalClient, provideRecentReportStatusesRepository()),
        reportStream,
        eventEmitter,
        dailyReportDraftRepository,
        ContinuousLearningUseCase(userLocalClient, PreferenceHolder(LastOpenedAtPreferences(application)), appFlavorProvider),
    )

    // A new repository per call over reportApi and trainingLocalClient.
    fun provideRecentReportStatusesRepository(): ReportStatusRepository = ReportStatusRepository(reportApi, trainingLocalClient)

    // Called by the trainingLocalClient lazy; direct calls build a separate TrainingViewModel. It
    // reads trainingContentRepository through DownloadTrainingRepository.
    fun provideTrainingViewModel(): TrainingViewModel = TrainingViewModel(
        courseRepository,
        CourseLessonUseCase(courseRepository, CurrentCategoryRepository(curriculumService)),
        CourseCategoryUseCase(courseRepository, categoryRepository),
        CategoryUseCase(categoryRepository),
        CurriculumUseCase(curriculumRepository),
        CurriculumDetailUseCase(curriculumRepository),
        CurriculumLatestUseCase(curriculumRepository),
        LessonGroupUseCase(app.lesson.cache.CurriculumRepository(curriculumService)),
        DownloadTrainingRepository(trainingContentRepository),
        HomeworkUseCase(homeworkRemoteDataSource()),
    )

    /**
     * Lesson and review contents live under filesDir (lesson_contents, review_lesson), audio tracks
     * under auto_listening_contents; a lesson counts as downloaded when its stored hash matches the
     * server's. Download progress is kept in memory, so a running download is joined, not restarted.
     */
    fun provideTrainingContentRepository(): TrainingContentRepository {
        // A new directory provider per call.
        val lessonDir = LessonDirProvider(application)
        // A new directory provider for the second content directory.
        val reviewLessonDir = ReviewLessonDirProvider(application)
        // A new directory provider for audio tracks.
        val audioTrackDir = NormeMexContentDirProvider(application)
        // One hash repository shared by GetLessonContentImpl and both status repositories.
        val contentHashRepository = NetworkHashRepository(lessonContentApi)
        // One content repository shared by GetLessonContentImpl and both status repositories.
        val lessonContentRepository = LocalLessonContentRepository(lessonDir, analyticsTracker)
        // Used by both GetTorveRiaContentImpl and IsTorveRiaContentMissingImpl.
        val torveRiaContentRepository = LocalTorveRiaContentRepository(reviewLessonDir)
        // Used by both the audio get and missing checks.
        val audioTrackContentRepository = LocalAudioTrackRepository(audioTrackDir)
        // LessonType.Normal with the lesson hash file repository.
        val lessonStatusRepository = LessonDownloadStatusRepository(
            lessonContentApi, contentHashRepository, LocalHashFileRepository(lessonDir), LessonType.Normal,
            movieLocalClient, lessonContentRepository
        )
        // Shared by the LessonType.Review status repository and IsTorveRiaContentMissingImpl.
        val reviewLessonHashFileRepository = LocalHashFileRepository(reviewLessonDir)
        // LessonType.Review; it still reads lessonContentRepository, the same as the Normal one.
        val reviewLessonStatusRepository = LessonDownloadStatusRepository(
            lessonContentApi, contentHashRepository, reviewLessonHashFileRepository, LessonType.Review,
            movieLocalClient, lessonContentRepository
        )
        // The three downloaders are the component's lazies, so every TrainingContentRepository
        // shares their progress.
        return TrainingContentRepository(
            GetLessonContentImpl(contentHashRepository, lessonContentRepository),
            GetTorveRiaContentImpl(torveRiaContentRepository),
            GetAudioTrackContentImpl(audioTrackContentRepository),
            downloadManager,
            downloadRepository,
            audioTrackDownloader,
            IsLessonContentMissingImpl(lessonStatusRepository),
            IsTorveRiaContentMissingImpl(torveRiaContentRepository, reviewLessonHashFileRepository, reviewLessonStatusRepository),
            IsAudioTrackContentMissingImpl(audioTrackContentRepository),
            NetworkTypeProvider(application),
            GetDownloadStatusesImpl(lessonStatusRepository),
        )
    }

    // A new set per call.
    fun provideTelephoneUseCases(): TelephoneUseCases {
        // One repository per call, shared by the three adapters below.
        val voiceApiClient = TwilioVoiceRepository(pushLocalClient, getAccessTokenService)
        // The register, unregister and ready use cases all wrap voiceApiClient.
        return TelephoneUseCases(
            RegisterVoiceUseCaseImpl(RegisterVoiceServiceAdapter(voiceApiClient)),
            UnregisterVoiceUseCaseImpl(UnregisterVoiceServiceAdapter(voiceApiClient)),
            ReadyVoiceUseCaseImpl(ReadyVoiceServiceAdapter(voiceApiClient)),
        )
    }

    // A new use case per call over the shared accessTokenRepository and pushLocalClient.
    fun provideAccessTokenUseCase(): GetAccessTokenUseCaseImpl = GetAccessTokenUseCaseImpl(accessTokenRepository, pushLocalClient)

    // A new presenter per call, with a new update checker and logout use case.
    fun provideLaunchPresenter(): LaunchPresenter = LaunchPresenter(
        provideUpdateChecker(),
        AuthUserDependencies(authFacade, userLocalClient),
        UserHolder(userLocalClient),
        AuthDependencies(appFlavorProvider, authFacade, userLocalClient),
        provideLogoutUseCase(),
        UserAuthDependencies(userLocalClient, authFacade),
        CurriculumPreferences(curriculumTutorial, curriculumReviewPreference),
        ChatClientInitTask(appFlavorProvider, userLocalClient, chatClientProvider),
        appFlavorProvider,
        provideUiScheduler(),
        errorDialogs,
        analyticsTracker,
    )

    // EcpApplicationInjector

    override fun inject(app: EcpApplication) {
        // The same tracker instance as elsewhere.
        app.tracker = analyticsTracker
        // The same lifecycle tracker the push services read.
        app.activityTracker = activityLifecycleTracker
        // Each call builds a new HiltWorkerFactory. Its keys must match the workers' fully
        // qualified class names, because lookups are by class name.
        app.workerFactory = provideWorkerFactory()
        // The shared BGM preference.
        app.bgmPreference = bgmPreference
        // The shared navigator.
        app.navigator = navigator
    }

    // AppComponent

    override fun inject(activity: SplashActivity) {
        // The same tracker.
        activity.tracker = analyticsTracker
    }

    override fun inject(fragment: SplashFragment) {
        // A new launch presenter per injection.
        fragment.presenter = provideLaunchPresenter()
    }

    override fun inject(handler: BottomNavigationPushHandler) {
        // The same holder that provideBottomNavigationPresenter passes to
        // BottomNavPushDependencies.
        handler.receiveBottomNavigationPushEventService = chatRecommendSubjectHolder
        // The handler's flavor field.
        handler.appAppFlavorProvider = appFlavorProvider
    }

    override fun inject(fragment: ClearLocalSettingsSplashFragment) {
        // A new presenter with a new logout use case.
        fragment.presenter = logout.flow.LogoutPresenter(provideLogoutUseCase(), provideUiScheduler(), errorDialogs)
    }

    override fun inject(dialog: HomeTutorialDialog) {
        // A new presenter per injection.
        dialog.presenter = DialogPresenter(appFlavorProvider, analyticsTracker)
    }

    override fun inject(service: NoticeStudyUnreportedPushHandlerService) {
        // The shared navigator.
        service.externalScreenTransition = navigator
        // ActivityProviderHolder gets the shared lifecycle tracker.
        service.presenter = ActivityProviderHolder(application, activityLifecycleTracker)
    }

    override fun inject(service: FollowUpContinuousLearnerNotificationPushHandlerService) {
        // The shared navigator.
        service.externalScreenTransition = navigator
        // RetentionHolder gets the shared lifecycle tracker.
        service.presenter = RetentionHolder(application, activityLifecycleTracker)
    }

    // The targets below get their fields when their parts join the build.

    override fun inject(fragment: PlayMovieFragment) {
        // A new presenter per injection over the shared movie interactor.
        fragment.presenter = app.movie.player.MoviePlayerPresenter(
            movieLocalClient, app.video.player.VideoPlayerFactory(application), provideUiScheduler(), errorDialogs
        )
    }

    // The premium information view model gets a new logout use case per build.
    override fun inject(fragment: InformationForPremiumUserFragment) {
        // A new factory per injection.
        fragment.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built per provider call.
                jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel(
                    app.profile.holder.UserProfileRepositoryHolder(userProfileRepository), provideLogoutUseCase(), analyticsTracker
                )
            },
        ))
        // The shared navigator.
        fragment.navigator = navigator
    }

    // Recorded and movie sound settings wrap new preference objects; bgmPreference is shared.
    override fun inject(fragment: SoundSettingFragment) {
        // A new settings object per injection.
        fragment.soundSettings = app.ui.sound.SoundSettings(
            app.preferences.sound.RecordedSoundSettings(RecordedSoundPreference(application)),
            app.preferences.sound.BgmSettings(MovieSoundPreference(application)),
            bgmPreference,
        )
    }

    // No fields to set.
    override fun inject(fragment: LicenseFragment) {}

    // Learning-method guide: the web page opened from the top screen's guide
    override fun inject(fragment: AlteDorFragment) {
        // The presenter reads auth state through authFacade and a new
        // LeaningMethodStatePreference.
        fragment.presenter = app.altedor.AlteDorPresenter(
            app.auth.holder.AuthLocalClientHolder(authFacade),
            app.selverix.leaning.LeaningMethodStatePreference(application),
            errorDialogs,
            provideUiScheduler(),
            appFlavorProvider,
        )
    }

    // Web pages: the plain web-view page gets its presenter here; its host sets the router
    override fun inject(fragment: jp.prideno.ecp.android.webview.ui.SimpleWebViewFragment) {
        // A new presenter per injection.
        fragment.presenter = app.webview.auth.WebViewPresenter(provideUiScheduler(), errorDialogs, analyticsTracker)
    }

    // The activity's viewModelFactory field receives the navigator.
    override fun inject(activity: AlteDorActivity) {
        // The shared navigator.
        activity.viewModelFactory = navigator
    }

    override fun inject(fragment: UsageGuideSettingFragment) {
        // A new presenter per injection.
        fragment.presenter = app.tutorial.presenter.TutorialViewPresenter(provideUiScheduler(), errorDialogs, analyticsTracker)
    }

    override fun inject(dialog: UsageFirstGuideDialog) {
        // A new coordinator per injection.
        dialog.presenter = app.tutorial.view.TutorialCoordinator(analyticsTracker)
    }

    override fun inject(dialog: ConfirmRidDialog) {
        // A new holder per injection.
        dialog.dialogHolder = app.menu.dialog.DialogHolder()
    }

    override fun inject(fragment: SettingsFragment) {
        // The coaching API client is built anew here, separate from
        // coachingContractInfoRepository's.
        fragment.presenter = app.counseling.CounselingPresenter(
            app.initial.reset.UserProfileCacheReader(userLocalClient),
            app.counseling.holder.CounselingSheetHolder(
                app.mapper.payment.CounselingSheetRepository(TrainingFunctionsKt.provideCoachingApiClient(userModuleHolder, authenticatedOkHttpClient))
            ),
            app.home.holder.UserProfileHolder(userLocalClient),
            appFlavorProvider,
            AndroidSchedulers.mainThread(),
            errorDialogs,
            analyticsTracker,
        )
    }

    override fun inject(handler: StudyUnreportedPushHandler) {
        // Only the handler's flavor field.
        handler.appAppFlavorProvider = appFlavorProvider
    }

    // UserPresentationInjector

    override fun inject(target: EntranceActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    override fun inject(target: EntranceFragment) {
        // The presenter stores tokens through authFacade.
        target.presenter = OnboardingPresenter(
            AuthTokenStore(authFacade),
            OnboardingImagesUseCase(
                FirebaseConfigRepository(
                    // before sign-in there is no token: the onboarding pages come through the plain client
                    TrainingFunctionsKt.provideFirebaseConfigApiClient(userModuleHolder, okHttpClient, appFlavorProvider)
                )
            ),
            appFlavorProvider,
            provideUiScheduler(),
            errorDialogs,
            analyticsTracker,
        )
    }

    override fun inject(target: OrganizationActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    override fun inject(target: OrganizationFragment) {
        // Built with holders over authFacade and a LoginPermissionChecker over
        // userProfileRepository.
        target.presenter = app.organization.login.presentation.OrganizationLoginPresenter(
            AuthLocalHolder(authFacade),
            AuthTokenUseCase(authFacade),
            LoginPermissionChecker(userProfileRepository, appFlavorProvider),
            AuthCompletableUseCase(authFacade),
            appFlavorProvider,
            provideUiScheduler(),
            errorDialogs,
            analyticsTracker,
        )
    }

    override fun inject(target: OrganizationLoginActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    override fun inject(target: OrganizationLoginFragment) {
        // Two holders over authFacade, AuthLocalHolder and AuthLocalClientHolder.
        target.presenter = organization.login.screen.OrganizationLoginPresenter(
            AuthLocalHolder(authFacade),
            AuthLocalClientHolder(authFacade),
            LoginPermissionChecker(userProfileRepository, appFlavorProvider),
            AuthCompletableUseCase(authFacade),
            provideUiScheduler(),
            errorDialogs,
        )
    }

    override fun inject(target: OrganizationLoginAccountErrorDialog) {
        // A state object with no arguments.
        target.presenter = LoginErrorState()
    }

    override fun inject(target: OrganizationSignUpConfirmDialog) {
        // A state object with no arguments.
        target.presenter = PasswordExpiredState()
    }

    override fun inject(target: AlreadyHasRidDialog) {
        // A new presenter per injection.
        target.presenter = LogoutPresenter(AuthCompletableUseCase(authFacade), provideUiScheduler(), appFlavorProvider, errorDialogs)
    }

    override fun inject(target: RidEntranceFragment) {
        // The presenter changes auto login through authFacade.
        target.presenter = ChangeAutoLoginPresenter(AuthLocalClientHolder(authFacade), provideUiScheduler(), errorDialogs)
    }

    override fun inject(target: RidLoginActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    override fun inject(target: RidRegistrationActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    override fun inject(target: ProfileRegistrationActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    override fun inject(target: WithdrawMemberActivity) {
        // The shared navigator.
        target.externalScreenTransition = navigator
    }

    // The targets below get their fields when their parts join the build.

    override fun inject(target: CoachingContractInfoFragment) {
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // CoachingStatusProvider is built again here, separate from the one inside
                // userLocalClient.
                jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel(
                    CoachingContractInfoFinder(coachingContractInfoRepository),
                    CoachingStatusProvider(userProfileRepository, coachingContractInfoRepository, PaymentApiClientHolder(coachApi), appFlavorProvider),
                    app.profile.holder.UserProfileRepositoryHolder(userProfileRepository),
                    app.coaching.holder.CoachingOkawariInfoHolder(CoachingOkawariRepository(coachApi)),
                    application,
                    analyticsTracker,
                    appFlavorProvider,
                )
            },
        ))
        // Set after the factory.
        target.errorHandler = errorDialogs
    }
    override fun inject(target: CoachingContractUserInfoEditFragment) {
        // A new presenter per injection.
        target.presenter = app.coaching.registration.RegistrationPresenter(AuthTokenUseCase(authFacade), provideUiScheduler(), errorDialogs, analyticsTracker)
    }
    override fun inject(target: CounselingSheetFragment) {
        // A new presenter per injection.
        target.presenter = app.coaching.counselingsheet.CounselingSheetPresenter(
            AuthTokenUseCase(authFacade), provideUiScheduler(), errorDialogs, analyticsTracker
        )
    }
    override fun inject(target: CounselingSheetNotSubmittedFragment) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // A new coaching API client per view model.
                jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedViewModel(
                    app.profile.holder.UserProfileRepositoryHolder(userProfileRepository),
                    app.counseling.holder2.CounselingSheetServiceHolder(
                        app.mapper.payment.CounselingSheetRepository(TrainingFunctionsKt.provideCoachingApiClient(userModuleHolder, authenticatedOkHttpClient))
                    ),
                    appFlavorProvider,
                )
            },
        ))
    }
    override fun inject(target: OrganizationProfileFragment) {
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built per provider call.
                jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileViewModel(
                    app.profile.holder.UserProfileRepositoryHolder(userProfileRepository)
                )
            },
        ))
        // Set after the factory.
        target.errorHandler = errorDialogs
    }
    override fun inject(target: ProfileRegistrationFragment) {
        // The update use case writes through accountApi and userProfileRepository.
        target.presenter = app.profile.registration.ProfileEditPresenter(
            app.profile.update.UpdateProfileUseCase(app.account.client.AccountClientHolder(accountApi), userProfileRepository), provideUiScheduler(), errorDialogs, appFlavorProvider
        )
    }
    override fun inject(target: ProfileSettingsFragment) {
        // Uses the same update use case shape as profile registration.
        target.presenter = app.profile.settings.ProfileSettingsPresenter(
            app.profile.update.UpdateProfileUseCase(app.account.client.AccountClientHolder(accountApi), userProfileRepository),
            app.profile.holder.UserProfileRepositoryHolder(userProfileRepository),
            provideUiScheduler(),
            errorDialogs,
        )
    }
    override fun inject(target: RidLoginFragment) {
        // Login and registration get the same presenter class and arguments.
        target.presenter = app.login.view.LoginPresenter(
            app.auth.holder2.AuthLocalClientProvider(authFacade), AuthTokenUseCase(authFacade), appFlavorProvider, provideUiScheduler(), errorDialogs, analyticsTracker
        )
    }
    override fun inject(target: RidRegistrationFragment) {
        // The same presenter construction as RidLoginFragment.
        target.presenter = app.login.view.LoginPresenter(
            app.auth.holder2.AuthLocalClientProvider(authFacade), AuthTokenUseCase(authFacade), appFlavorProvider, provideUiScheduler(), errorDialogs, analyticsTracker
        )
    }
    override fun inject(target: ToeicScoreFragment) {
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // provideItemRepository builds a new repository per view model.
                jp.prideno.ecp.android.userpresentation.ui.score.item.ToeicScoreViewModel(app.score.filter.ToeicScoreRepositoryProvider(provideItemRepository()))
            },
        ))
        // Set after the factory.
        target.errorHandler = errorDialogs
    }
    override fun inject(target: ToeicScoreInputFragment) {
        // The factory receives this component.
        target.viewModelFactory = ToeicScoreInputViewModelFactory(this)
    }
    override fun inject(target: WithdrawMemberFragment) {
        // The leave API client uses the authenticated client.
        target.presenter = app.ui.withdraw.member.listeners.WithdrawPresenter(
            app.profile.holder.UserProfileRepositoryHolder(userProfileRepository),
            app.withdraw.holder.WithdrawMemberServiceHolder(
                app.coach.error.LeaveApiRepository(SsoUtils.createLeaveApiClient(authApiConstants, authenticatedOkHttpClient), appFlavorProvider)
            ),
            provideUiScheduler(),
            errorDialogs,
        )
    }

    // ChatInjector

    override fun injectCoachAssignPushHandler(service: app.chat.push.coachassign.CoachAssignPushHandler) {
        // Only the flavor field.
        service.appAppFlavorProvider = appFlavorProvider
    }

    override fun injectChatListPushHandler(service: app.chat.push.chatlist.ChatListPushHandler) {
        // The same publisher the chat list view model reads.
        service.receiveChatListPushEventService = chatEventPublisher
        // The shared flavor provider.
        service.appAppFlavorProvider = appFlavorProvider
    }

    override fun injectChatDetailFragment(service: jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment) {
        // Shared error dialogs.
        service.errorHandler = errorDialogs
        // The factory receives this component.
        service.viewModelFactory = ChatDetailViewModelFactory(this)
    }

    override fun injectChatInputFragment(service: jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputFragment) {
        // The field is named factory.
        service.factory = ChatInputViewModelFactory(this)
        // Shared error dialogs.
        service.errorHandler = errorDialogs
    }

    override fun injectChatDetailMenuDialog(service: jp.prideno.ecp.android.communication.ui.chat.detail.menu.ChatDetailMenuDialog) {
        // A new state object per injection.
        service.presenter = app.chat.detail.menu.ChatDetailMenuState()
    }

    override fun injectChatStarListFragment(service: jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListFragment) {
        // The factory receives this component.
        service.viewModelFactory = ChatStarListViewModelFactory(this)
        // Shared error dialogs.
        service.errorHandler = errorDialogs
    }

    override fun injectVoiceIncomingService(service: jp.prideno.ecp.android.communication.application.push.voice.VoiceIncomingService) {
        // The same connectionInstanceService instance goes to the presenter and to its
        // TelephoneClient.
        service.presenter = app.push.voice.VoiceIncomingPresenter(
            connectionInstanceService,
            app.telephone.call.TelephoneClient(connectionInstanceService),
            provideTelephoneUseCases(),
            app.auth.usecase.AuthLocalHolder(authFacade),
            analyticsTracker,
        )
    }

    override fun injectChatSearchFragment(service: jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchFragment) {
        // A new factory per injection.
        service.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built per provider call.
                jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchViewModel(
                    application,
                    app.chat.coach.ChatCoachMessagesFinder(chatRepositoryProvider, coachRepository),
                    app.chat.search.AppContextHolder(application),
                )
            },
        ))
        // Set after the factory.
        service.errorHandler = errorDialogs
    }

    override fun injectPushEventHandler(service: app.push.notification.MissedCallPushHandler) {
        // Only the flavor field.
        service.appAppFlavorProvider = appFlavorProvider
    }

    override fun injectPhotoPostConfirmDialog(service: jp.prideno.ecp.android.communication.ui.chat.dialog.PhotoPostConfirmDialog) {
        // A new state object per injection.
        service.presenter = app.chat.dialog.photo.PhotoPostConfirmState()
    }

    override fun injectChatNotificationPushHandler(service: app.chat.push.chatnotification.ChatNotificationPushHandler) {
        // The shared lifecycle tracker.
        service.appActivityProvider = activityLifecycleTracker
        // The shared flavor provider.
        service.appAppFlavorProvider = appFlavorProvider
    }

    override fun injectChatNotificationService(service: jp.prideno.ecp.android.communication.application.push.chatNotification.ChatNotificationPushHandlerService) {
        // The shared navigator.
        service.externalScreenTransition = navigator
        // A new holder over the shared tracker.
        service.presenter = app.chat.push.chatnotification.ChatNotificationHolder(application, activityLifecycleTracker)
    }

    override fun injectMessageDeleteConfirmDialog(service: jp.prideno.ecp.android.communication.ui.chat.detail.delete.MessageDeleteConfirmDialog) {
        // A new state object per injection.
        service.presenter = app.chat.list.detail.delete.ChatMessageActionState()
    }

    override fun injectMissedCallsNotificationService(service: jp.prideno.ecp.android.communication.application.push.missedCalls.MissedCallsNotificationPushHandlerService) {
        // The shared navigator.
        service.externalScreenTransition = navigator
        // A new dependencies object over the shared tracker.
        service.presenter = app.push.notification.AppDependencies(application, activityLifecycleTracker)
    }

    override fun injectChatListFragment(service: jp.prideno.ecp.android.communication.ui.chat.ChatListFragment) {
        // A new factory per injection.
        service.viewModelFactory = provideChatListViewModelFactory()
        // Shared error dialogs.
        service.errorHandler = errorDialogs
    }

    override fun injectChatEventHandler(service: app.push.voice.VoicePushReceiver) {
        // The shared tracker.
        service.tracker = analyticsTracker
        // The shared flavor provider.
        service.appAppFlavorProvider = appFlavorProvider
    }

    override fun injectCoachAssignNotificationService(service: jp.prideno.ecp.android.communication.application.push.coachAssignNotification.CoachAssignNotificationPushHandlerService) {
        // The shared navigator.
        service.externalScreenTransition = navigator
        // A new holder over the shared tracker.
        service.presenter = app.chat.push.coachassign.CoachAssignHolder(application, activityLifecycleTracker)
    }

    override fun injectCallFragment(service: jp.prideno.ecp.android.communication.ui.call.CallFragment) {
        // Shared error dialogs.
        service.errorHandler = errorDialogs
        // The factory receives this component.
        service.viewModelFactory = CallViewModelFactory(this)
    }

    override fun injectCallActivity(service: jp.prideno.ecp.android.communication.ui.call.CallActivity) {
        // The shared navigator.
        service.externalScreenTransition = navigator
    }

    // BannerScreenRouter: the home banners, read from the shared remote config and filtered by the user

    private val bannerRepository by lazy {
        // One repository with request cache support and CacheFactory.
        app.banner.data.BannerRepository(
            createApi("https://shared-config.example/", app.banner.service.BannerService::class.java),
            app.cache.RequestCacheSupport(),
            CacheFactory
        )
    }
    // A new provider per call; two filters over userLocalClient.
    private fun provideRemoteConfigBannerProvider(): app.domain.banner.RemoteConfigBannerProvider = app.domain.banner.RemoteConfigBannerProvider(
        userLocalClient,
        appFlavorProvider,
        bannerRepository,
        app.cache.predicate.UserPermissionFilter(userLocalClient, appFlavorProvider),
        app.cache.predicate.CoachingOkawariFilter(userLocalClient),
    )

    override fun openImageBanner(imageBannerFragment: jp.prideno.ecp.android.banner.ui.remoteConfig.image.RemoteConfigImageBannerFragment) {
        // A new presenter per call.
        imageBannerFragment.presenter = app.ui.click.banner.ImageBannerPresenter(provideRemoteConfigBannerProvider(), analyticsTracker, provideUiScheduler())
    }

    override fun openValneBex(valneBexFragment: jp.prideno.ecp.android.banner.ui.family.ValneBexFragment) {
        // A new factory per call.
        valneBexFragment.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.banner.ui.family.ValneBexViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // Built per provider call.
                jp.prideno.ecp.android.banner.ui.family.ValneBexViewModel(app.home.banner.BannerProviderDependencies(userLocalClient), appFlavorProvider)
            },
        ))
        // Set after the factory.
        valneBexFragment.errorHandler = errorDialogs
    }

    override fun openTextBanner(textBannerFragment: jp.prideno.ecp.android.banner.ui.remoteConfig.text.RemoteConfigTextBannerFragment) {
        // One holder, passed to both the repository holder and the repository owner, so both hide
        // from the same store.
        val hiddenBanners = app.banner.preference.holder.BannerPreferenceHolder(app.banner.hidden.SharedHiddenBannerStore(application))
        // A new presenter per call.
        textBannerFragment.presenter = app.ui.banner.text.TextBannerPresenter(
            provideRemoteConfigBannerProvider(),
            app.home.banner.hide.HideBannerIdRepositoryHolder(hiddenBanners),
            app.home.banner.hide.HideBannerIdRepositoryOwner(hiddenBanners),
            analyticsTracker,
            provideUiScheduler(),
        )
    }

    // HomeworkNavigator

    fun provideHomeworkViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = app.ui.observer.ViewModelFactory(mapOf(
        app.ui.viewmodel.SelectorViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> { app.ui.viewmodel.SelectorViewModel() },
        jp.prideno.ecp.android.traininghomework.ui.primary.PrimaryHomeworkViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            // The primary homework model reads the shared homework repository.
            jp.prideno.ecp.android.traininghomework.ui.primary.PrimaryHomeworkViewModel(
                application, app.homework.data.current.HomeworkFeatureImpl(homeworkRepository, appFlavorProvider)
            )
        },
        jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            // The summary model reads the same repository.
            jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListViewModel(
                application, app.homework.data.current.HomeworkRepositoryHolder(homeworkRepository)
            )
        },
        jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
            // The training list model reads a new CurriculumRepository and the shared content
            // repository.
            jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListViewModel(
                t.a.a.a.a2.f.b.lessongroup.LessonGroupHolder(
                    app.lesson.cache.CurriculumRepository(curriculumService), DownloadTrainingRepository(trainingContentRepository)
                )
            )
        },
    ))

    // No fields to set.
    override fun navigateToTrainingList(activity: jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListActivity) {}

    override fun navigateToPager(fragment: jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerFragment) {
        // A new factory per call.
        fragment.viewModelFactory = provideHomeworkViewModelFactory()
        // Shared error dialogs.
        fragment.errorHandler = errorDialogs
        // The pager factory receives this component.
        fragment.homeworkPagerViewModelFactory = HomeworkPagerViewModelFactory(this)
    }

    override fun navigateToPrimary(fragment: jp.prideno.ecp.android.traininghomework.ui.primary.PrimaryHomeworkFragment) {
        // A new factory per call.
        fragment.viewModelFactory = provideHomeworkViewModelFactory()
        // Shared error dialogs.
        fragment.errorHandler = errorDialogs
    }

    override fun navigateToHomework(fragment: jp.prideno.ecp.android.traininghomework.ui.HomeworkFragment) {
        // A new launcher per call.
        fragment.trainingNavigator = app.homework.launch.HomeworkLauncherImpl()
    }

    override fun navigateToTrainingListFragment(fragment: jp.prideno.ecp.android.traininghomework.ui.trainings.HomeworkTrainingListFragment) {
        // A new factory per call.
        fragment.viewModelFactory = provideHomeworkViewModelFactory()
        // Shared error dialogs.
        fragment.errorHandler = errorDialogs
        // A new actions object per call.
        fragment.trainingActions = provideTrainingActions()
    }

    override fun navigateToLessonList(fragment: jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListFragment) {
        // Shared error dialogs.
        fragment.errorHandler = errorDialogs
        // The field is named viewModelCallbacks.
        fragment.viewModelCallbacks = HomeworkLessonListViewModelFactory(this)
    }

    override fun navigateToSummaryList(fragment: jp.prideno.ecp.android.traininghomework.ui.summaryList.HomeworkSummaryListFragment) {
        fragment.viewModelFactory = provideHomeworkViewModelFactory()
        fragment.errorHandler = errorDialogs
    }

    // PicassoComponent: images load through the plain client (no account token to other hosts)

    override fun inject(picassoSingleton: app.picasso.PicassoSingleton) {
        // The plain okHttpClient.
        picassoSingleton.okHttpClient = okHttpClient
    }

    // TelephoneInjector

    override fun inject(observer: telephone.module.app.AccessTokenObserver) {
        // A new TelephoneUseCases is built just to read its registerAccessTokenUseCase.
        observer.registerAccessTokenUseCase = provideTelephoneUseCases().registerAccessTokenUseCase
    }

    // YearMonthSelectorCallback

    override fun onYearMonthSelected(dialog: jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorDialog) {
        // The factory receives this component.
        dialog.viewModelFactory = YearMonthSelectorFactory(this)
    }

    // Caldenix (compound) training. The session stores and use cases built on them are in
    // CaldenixProvisions.kt; these are the parts made from this component's own members.

    val trainingModule: TrainingHelper get() = trainingHelper
    // This API uses the authenticated client.
    val caldenixTrainingApi: app.training.api2.TrainingApi by lazy {
        app.training.review.TrainingFunctionsKt.provideSeldaRixApiClient(trainingConstants, authenticatedOkHttpClient)
    }
    // This API uses the plain okHttpClient, not the authenticated one.
    val speechToTextApi: app.training.api2.SpeechToTextApi by lazy {
        app.training.review.TrainingFunctionsKt.provideVoiceRecognitionApiClient(trainingConstants, okHttpClient)
    }
    // Returns the lazy trainingContentRepository.
    fun provideCaldenixTrainingContentRepository(): TrainingContentRepository = trainingContentRepository

    // Returns a new TimerFactory on each call.
    fun provideUploadManager(): app.nav.media.TimerFactory = app.nav.media.TimerFactory()
    // Returns a new PauseDurationRecorderFactory.
    fun provideMediaFactory(): app.nav.media.PauseDurationRecorderFactory = app.nav.media.PauseDurationRecorderFactory()
    // Returns a new PauseDurationRecorderFactory, like provideMediaFactory.
    fun myCategoryProvider(): app.nav.media.PauseDurationRecorderFactory = app.nav.media.PauseDurationRecorderFactory()
    // Returns a new RecorderFactory.
    fun provideReviewRecorder(): app.nav.media.RecorderFactory = app.nav.media.RecorderFactory()
    // A new CacheFileProvider over the application.
    fun getMediaPlayerController(): app.nav.media.CacheFileProvider = app.nav.media.CacheFileProvider(application)
    // A new PlayerFactory over the application.
    fun provideApplicationTracker(): app.nav.media.PlayerFactory = app.nav.media.PlayerFactory(application)

    // Course screens (curriculum, lesson, results): one lesson group repository keeps the groups it read
    private val courseLessonGroupRepository by lazy { app.lesson.cache.CurriculumRepository(curriculumService) }
    // One profile provider shared by the curriculum, lesson result and download policies.
    private val courseUserProfile by lazy { app.course.data.curriculum.UserProfileProvider(userLocalClient) }
    // One usage provider shared by storage and download policies.
    private val courseStorageUsage by lazy {
        // Built over three directory providers and the movie interactor.
        app.cache.content.dispose.StorageUsageProvider(
            application, LessonDirProvider(application), ReviewLessonDirProvider(application), NormeMexContentDirProvider(application), movieLocalClient
        )
    }
    // A new view model per call; two download policies share courseStorageUsage and
    // courseUserProfile.
    fun provideCurriculumViewModel(): jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel =
        jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel(
            app.course.data.curriculum.CurriculumRepositoryHolder(
                curriculumRepository,
                app.course.curriculum.cache.CurriculumsByCourseFinder(curriculumRepository, CurrentCategoryRepository(curriculumService), appFlavorProvider)
            ),
            app.study.progress.GetCurriculumUseCase(trainingLocalClient),
            app.course.data.curriculum.lessongroup.LessonGroupDataSource(courseLessonGroupRepository),
            app.course.data.curriculum.holder.CurriculumStudyRecordHolder(
                app.training.curriculum2.CurriculumStudyRecordRepositoryImpl(caldenixTrainingApi, CacheFactory)
            ),
            app.chat.storage.cache.LessonDownloadChecker(trainingContentRepository),
            CurriculumTutorial(application),
            CurriculumReviewPreference(application),
            courseUserProfile,
            app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker(userLocalClient, courseLessonGroupRepository, appFlavorProvider),
            app.chat.storage.cache.CurriculumDownloadStatusSource(trainingContentRepository),
            app.chat.storage.cache.DownloadPolicyPrimary(
                courseStorageUsage, courseUserProfile, appFlavorProvider, app.training.download2.WifiOnlyDownloadCondition(trainingContentRepository)
            ),
            app.chat.storage.cache.DownloadPolicySecondary(
                courseStorageUsage, courseUserProfile, appFlavorProvider, app.training.download2.WifiOnlyDownloadCondition(trainingContentRepository)
            ),
            appFlavorProvider,
            analyticsTracker,
        )
    // Training result screen: what follows a finished training (next training, review and streak dialogs, trailers)
    fun provideTrainingFeedbackPresenter(): app.training.feedback.screen2.FeedbackPresenter {
        // One counter shared between ReviewPromotionState and TrainingCompleteCountStore.
        val trainingCompleteCounter = app.training.counter.TrainingCompleteCounter(application)
        // A new presenter per call; courseTrainingRepository goes to three holders.
        return app.training.feedback.screen2.FeedbackPresenter(
            app.training.navigation.HasNextTrainingFromRepository(courseTrainingRepository),
            app.training.navigation.NextTrainingFromLocal(trainingLocalClient),
            app.training.holder.ReviewPromotionState(
                trainingCompleteCounter, userLocalClient, appFlavorProvider, app.review.promote.PromoteReviewPreference(application)
            ),
            app.training.holder.selverix.SelveRixLocalHolder(provideDailyUnreportedWarningChecker()),
            app.training.holder.TrainingRepositoryHolder(courseTrainingRepository),
            app.trailer.lookup.TrainingRepositoryHolder(courseTrainingRepository),
            app.training.action.TrainingCompleteCountStore(trainingCompleteCounter),
            app.training.navigation.UserAndFlavorHolder(userLocalClient, appFlavorProvider),
            AndroidSchedulers.mainThread(),
            errorDialogs,
            analyticsTracker,
        )
    }
    // Course screens: the trainings of the downloaded lessons
    private val courseTrainingRepository by lazy { DownloadTrainingRepository(trainingContentRepository) }
    // Lesson screen: the lesson's trainings with their study records, and the lessons before and after it
    fun provideLessonNavigator(): app.course.lesson.presenter.LessonNavigator = app.course.lesson.presenter.LessonNavigator(
        app.course.data.curriculum.lessongroup.lesson.LessonStudyRecordLoader(
            trainingLocalClient, app.training.studyrecord.LessonStudyRecordRepositoryImpl(caldenixTrainingApi)
        ),
        app.course.data.curriculum.lessongroup.lesson.NextLessonFinder(courseLessonGroupRepository, lazyLessonGroupCache),
        app.course.data.curriculum.lessongroup.lesson.PrevLessonFinder(courseLessonGroupRepository, lazyLessonGroupCache),
        downloadManager,
        app.chat.storage.cache.LessonDownloadChecker(trainingContentRepository),
        app.course.data.curriculum.lessongroup.lesson.LessonAccessChecker(userLocalClient, courseLessonGroupRepository, appFlavorProvider),
        userLocalClient,
        AndroidSchedulers.mainThread(),
        errorDialogs,
        analyticsTracker,
        appFlavorProvider,
    )
    // A new factory per call.
    fun provideCurriculumViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = app.ui.observer.ViewModelFactory(mapOf(
        jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel::class.java to
            javax.inject.Provider<androidx.lifecycle.ViewModel> { provideCurriculumViewModel() },
    ))

    // --- Reminders, learning plan and learning progress (app.api.ReminderComponent) ---
    private val remindTimeRepository by lazy { app.remindtime.repository.RemindTimeRepository(remindTimePreferences) }
    // The intent service and remindAlarmScheduler both use this one scheduler.
    private val reminderAlarmScheduler by lazy { app.reminder.impl.ReminderAlarmScheduler(application) }
    // Wraps the shared reminderAlarmScheduler.
    private val remindAlarmScheduler by lazy { app.reminder.schedule.RemindAlarmScheduler(reminderAlarmScheduler) }
    // One study target API on the authenticated client.
    private val studyTargetApi by lazy { app.api.ApiClients.createAccountApi(studyTargetUtil, authenticatedOkHttpClient) }
    // A new use case per call over the shared repository and scheduler.
    private fun reminderAlarmUseCase() = app.zalvelin.usecase.remindtime.ReminderAlarmUseCase(remindTimeRepository, remindAlarmScheduler)
    // A new use case per call.
    private fun loadRemindTimeUseCase() = app.zalvelin.usecase.remindtime.LoadRemindTimeUseCase(remindTimeRepository, analyticsTracker)
    // A new checker per call.
    private fun notificationChecker() = app.notification.NotificationChecker(application)

    override fun injectIntentService(target: jp.prideno.ecp.android.zalvelin.application.reminder.ReminderIntentService) {
        // A new presenter per injection.
        target.presenter = app.reminder.handlers.ReminderPresenter(reminderAlarmUseCase(),
            app.zalvelin.usecase.remindtime.ReminderAlarmServiceHolder(remindAlarmScheduler), errorDialogs, analyticsTracker)
        // The shared alarm scheduler.
        target.alarmScheduler = reminderAlarmScheduler
    }
    override fun injectBootCompletedReceiver(target: jp.prideno.ecp.android.zalvelin.application.reminder.ReminderBootCompletedReceiver) {
        // A new use case per injection.
        target.reminderAlarmUseCase = reminderAlarmUseCase()
    }
    override fun injectTutorialDialog(target: jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.tutorial.ReminderTutorialDialog) {
        // A new presenter per injection.
        target.presenter = app.reminder.tutorial.listener.ReminderDialogPresenter(errorDialogs)
    }
    override fun injectConfirmDialog(target: jp.prideno.ecp.android.zalvelin.ui.reminder.dialog.confirm.ConfirmReminderNotificationSettingDialog) {
        // A new presenter per injection.
        target.presenter = app.reminder.confirm.listener.ReminderSetupPresenter(errorDialogs)
    }
    override fun injectCustomizeDialog(target: jp.prideno.ecp.android.zalvelin.ui.zalveLin.dialog.CustomizeZalveLinDialog) {
        // A new presenter per injection.
        target.presenter = app.zalvelin.presenter.ZalveLinPresenter(errorDialogs)
    }
    override fun injectFirstSettingFragment(target: jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // The save use case gets a reminder alarm use case over the shared repository.
                jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel(application,
                    loadRemindTimeUseCase(), app.zalvelin.usecase.remindtime.RemindTimeClearUseCase(remindTimeRepository),
                    app.zalvelin.usecase.remindtime.SaveRemindTimeUseCase(remindTimeRepository, reminderAlarmUseCase()),
                    app.reminder.impl.ReminderFirstSettingPreferences(application), notificationChecker())
            }))
    }
    override fun injectMenuSettingFragment(target: jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingFragment) {
        // Shared error dialogs.
        target.errorHandler = errorDialogs
        // A new factory per injection.
        target.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // remindTimeRepository is shared with the load use case.
                jp.prideno.ecp.android.zalvelin.ui.reminder.settings.menu.ReminderMenuSettingViewModel(application,
                    loadRemindTimeUseCase(), remindTimeRepository, reminderAlarmUseCase(), notificationChecker())
            }))
    }
    override fun injectPlanFragment(target: jp.prideno.ecp.android.zalvelin.ui.zalveLin.ZalveLinFragment) {
        // The use case and service both use studyTargetApi.
        target.presenter = app.zalvelin.presentation.ZalveLinPresenter(app.zalvelin.usecase.plan.ZalveLinUseCase(studyTargetApi),
            app.zalvelin.usecase.plan.ZalveLinService(studyTargetApi), provideUiScheduler(), appFlavorProvider, errorDialogs, analyticsTracker)
    }
    override fun injectProgressFragment(target: jp.prideno.ecp.android.zalvelin.ui.learningProgress.LearningProgressFragment) {
        // The repository chain wraps studyTargetApi; selveRixClient is shared.
        target.presenter = app.learningprogress.ui.listener.LearningProgressPresenter(
            app.zalvelin.usecase.repository.ZalveLinRepositoryUser(app.zalvelin.usecase.repository.ZalveLinRepositoryUser.Repository(
                app.zalvelin.usecase.repository.ZalveLinRepositoryUser.ApiClient(studyTargetApi))),
            app.reminder.unit.SelveRixUseCase(selveRixClient), provideUiScheduler(), errorDialogs, analyticsTracker)
    }
    // --- end of reminders ---

    // PushInjector: the messaging service hands each push to every handler and each new
    // token to every listener; the settings screen reads and writes the stored push settings.
    private val pushNotificationHandlerRegistry by lazy {
        // One registry, with consumers added in the order below.
        app.push.PushNotificationHandlerRegistry().apply {
            // Each handler is built here with the application.
            addConsumer(app.chat.push.chatnotification.ChatNotificationPushHandler(application))
            addConsumer(app.chat.push.chatlist.ChatListPushHandler(application))
            addConsumer(app.chat.push.coachassign.CoachAssignPushHandler(application))
            addConsumer(app.push.notification.MissedCallPushHandler(application))
            addConsumer(app.push.voice.VoicePushReceiver(application))
            addConsumer(app.push.retention.RetentionPushHandler(application))
            addConsumer(StudyUnreportedPushHandler(application))
            addConsumer(app.push.notification3.NotificationPushHandler(application, analyticsTracker))
            addConsumer(app.homework.notification.HomeworkNotifier(application))
            // The last of the ten consumers.
            addConsumer(BottomNavigationPushHandler(application))
        }
    }
    private val tokenListenerRegistry by lazy {
        // One token listener registry.
        app.push.TokenListenerRegistry().apply {
            // Two listeners, added in this order.
            addConsumer(AppsFlyerTokenListener(application))
            addConsumer(app.push.listener.PushTokenListener())
        }
    }
    override fun injectMessagingService(targetType: jp.prideno.ecp.android.push.firebase.EcpFirebaseMessagingService) {
        // The shared handler registry.
        targetType.receivers = pushNotificationHandlerRegistry
        // The shared token listener registry.
        targetType.tokenUpdater = tokenListenerRegistry
        // The shared tracker.
        targetType.tracker = analyticsTracker
    }
    override fun injectSettingsFragment(targetType: jp.prideno.ecp.android.push.ui.settings.PushSettingsFragment) {
        // A new factory per injection.
        targetType.viewModelFactory = app.ui.observer.ViewModelFactory(mapOf(
            jp.prideno.ecp.android.push.ui.settings.PushSettingsViewModel::class.java to javax.inject.Provider<androidx.lifecycle.ViewModel> {
                // The checker and setter wrap the shared pushSettingsStore.
                jp.prideno.ecp.android.push.ui.settings.PushSettingsViewModel(PushTypeCheckerImpl(pushSettingsStore),
                    PushTypeSetterImpl(pushSettingsStore), notificationChecker(), analyticsTracker)
            }))
    }
    override fun injectReproReceiver(targetType: jp.prideno.ecp.android.push.repro.ReproGCMReceiver) {
        // The shared navigator.
        targetType.externalScreenTransition = navigator
    }
    // --- end of PushInjector ---
}
