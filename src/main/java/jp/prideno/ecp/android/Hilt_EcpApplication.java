/*
 * Builds the application-wide dependency component and injects the application object with it at
 * startup. The constructor gives ApplicationComponentManager a supplier. When called, the supplier
 * wraps this application in an ApplicationContextModule, creates one fresh instance of each listed
 * module class, and passes them all to the AppComponent2 constructor. generatedComponent reads the
 * component through the manager. onCreate casts that component to EcpApplicationInjector and
 * injects the EcpApplication fields before the parent class's own onCreate runs.
 */
package jp.prideno.ecp.android;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication;

import app.di.AppComponent2;
import app.di.EcpApplicationInjector;
import app.analytics.AnalyticsModule;
import app.analytics.preference.PreferenceModule;
import app.analytics.session.SessionModule;
import app.update.version.VersionConstants;
import app.data.update.combine.UpdateDomainConstants;
import app.version.VersionSupport;
import app.ecp.main.modules.audio.holder.AudioEmptyHolder;
import app.audio.track.AudioTrackPlayback;
import app.auth.api.AuthApiConstants;
import app.auth.facade.AuthFacadeConstants;
import app.auth.AuthSupport;
import app.banner.api.BannerApi;
import t.a.a.a.training.TrainingHelper;
import app.cache.CacheSupport;
import app.chat.ChatUtils;
import app.chat.channel.ChatDefaults;
import app.chat.settings.ChatSettings;
import app.course.CourseContract;
import app.homework.HomeworkModule;
import app.worker.download.callback.DownloadRepositoryFactory;
import app.photo.save.ImageStorage;
import app.selverix.SelveRixModule;
import analytics.tracker.ActivityLifecycleHelper;
import t.a.a.a.notification.api.NotificationApiHelper;
import app.lorviria.di.PaymentModule;
import app.push.PushModule;
import app.push.core.PushUtils;
import app.push.payload.EmptyPushPayload;
import app.push.token.PushTokenSupport;
import app.report.config.DrataViaConfig;
import study.target.StudyTargetUtil;
import app.telephone.call.ModuleMarker;
import app.voice.usecase.VoiceUseCaseModule;
import app.training.model.TrainingConstants;
import app.course.data.curriculum.lessongroup.lesson.LessonDataMarker;
import app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types.EmptyTrainingHolder;
import app.training.placeholder.EmptyPlaceholder;
import app.seldarix.result.FeedbackHelper;
import app.speaking.feedback.FeedbackPlaceholder;
import app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types.holder.FeedbackHolder;
import app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types.navigation.TrainingNavigation;
import app.session.feedback.usecase.Placeholder;
import app.ecp.main.modules.training.course.data.curriculum.lessongroup.lesson.detail.types.reviewfeedback.ReviewFeedbackHolder;
import app.training.dictation.session.SessionMarker;
import app.speaking.placeholder.SpeakingPlaceholder;
import app.training.feedback3.UnusedPlaceholder;
import app.seldarix.report.FeedbackUseCaseHolder;
import app.training.review.longsentence.LorbeZoReviewModule;
import app.training.review.mapper.summary.MultipleQuestionReviewModule;
import app.training.review.mapper.detail.BrateNexReviewModule;
import app.training.review.mapper.quiz.ResponseReviewModule;
import app.review.selrira.SelriRaBlankReviewMarker;
import app.training.review.mapper.reading.SpellReviewMarker;
import app.training.review.LessonModels;
import app.ui.common.ReviewUiHolder;
import app.user.api.root.UserModuleHolder;
import app.video.player.VideoCatalogHolder;

import dagger.internal.Preconditions;

/**
 * Abstract base that an EcpApplication subclass extends. It adds component creation and injection
 * on top of ContainerApplication and exposes the component through GeneratedComponentManager.
 */
public abstract class Hilt_EcpApplication extends ContainerApplication implements GeneratedComponentManager {

    /**
     * Final and assigned once in the constructor, so every generatedComponent call goes through
     * the same manager. The manager creates the component from the supplier when it is first
     * requested and keeps it for later calls.
     */
    public final ApplicationComponentManager componentManager;
    /**
     * The constructor only stores the supplier, and no module is created yet. That work waits
     * until the component is first requested, which at the latest is the generatedComponent call
     * in onCreate.
     */
    public Hilt_EcpApplication() {
        componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                // Wraps this application instance so that the component can supply the application
                // context to anything that depends on it.
                ApplicationContextModule applicationModule = new ApplicationContextModule(Hilt_EcpApplication.this);
                // Every module object below is created with its no-argument constructor and is new
                // on each supplier call. Each one then appears once, in a fixed position, in the
                // AppComponent2 argument list.
                ActivityLifecycleHelper activityLifecycleHelper =
                        new ActivityLifecycleHelper();
                SelveRixModule selveRixModule =
                        new SelveRixModule();
                VersionSupport versionSupport =
                        new VersionSupport();
                VersionConstants versionConstants =
                        new VersionConstants();
                UpdateDomainConstants updateDomainConstants =
                        new UpdateDomainConstants();
                // Dagger's Preconditions.checkBuilderRequirement throws if the module is null.
                // Here applicationModule comes straight from a constructor call, so the check
                // passes.
                Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
                AuthSupport authSupport =
                        new AuthSupport();
                AuthFacadeConstants authFacadeConstants =
                        new AuthFacadeConstants();
                AuthApiConstants authApiConstants =
                        new AuthApiConstants();
                AudioTrackPlayback audioTrackPlayback =
                        new AudioTrackPlayback();
                AudioEmptyHolder audioEmptyHolder =
                        new AudioEmptyHolder();
                BannerApi bannerApi =
                        new BannerApi();
                ChatDefaults chatDefaults =
                        new ChatDefaults();
                ChatUtils chatUtils =
                        new ChatUtils();
                ChatSettings chatSettings =
                        new ChatSettings();
                TrainingNavigation trainingNavigation =
                        new TrainingNavigation();
                SessionMarker sessionMarker =
                        new SessionMarker();
                ImageStorage imageStorage =
                        new ImageStorage();
                DrataViaConfig drataViaConfig =
                        new DrataViaConfig();
                StudyTargetUtil studyTargetUtil =
                        new StudyTargetUtil();
                FeedbackHelper feedbackHelper =
                        new FeedbackHelper();
                LessonDataMarker lessonDataMarker =
                        new LessonDataMarker();
                LorbeZoReviewModule lorbeZoReviewModule =
                        new LorbeZoReviewModule();
                FeedbackUseCaseHolder feedbackUseCaseHolder =
                        new FeedbackUseCaseHolder();
                VideoCatalogHolder videoCatalogHolder =
                        new VideoCatalogHolder();
                MultipleQuestionReviewModule multipleQuestionReviewModule =
                        new MultipleQuestionReviewModule();
                FeedbackHolder feedbackHolder =
                        new FeedbackHolder();
                NotificationApiHelper notificationApiHelper =
                        new NotificationApiHelper();
                PaymentModule paymentModule =
                        new PaymentModule();
                BrateNexReviewModule brateNexReviewModule =
                        new BrateNexReviewModule();
                Placeholder placeholder =
                        new Placeholder();
                PushTokenSupport pushTokenSupport =
                        new PushTokenSupport();
                EmptyPushPayload emptyPushPayload =
                        new EmptyPushPayload();
                PushModule pushModule =
                        new PushModule();
                PushUtils pushUtils =
                        new PushUtils();
                ReviewFeedbackHolder reviewFeedbackHolder =
                        new ReviewFeedbackHolder();
                EmptyPlaceholder emptyPlaceholder =
                        new EmptyPlaceholder();
                // The local name carries a trailing B, but it is passed in the cacheSupport
                // position like any other module.
                CacheSupport cacheSupportB =
                        new CacheSupport();
                ResponseReviewModule responseReviewModule =
                        new ResponseReviewModule();
                SelriRaBlankReviewMarker selriRaBlankReviewMarker =
                        new SelriRaBlankReviewMarker();
                UnusedPlaceholder unusedPlaceholder =
                        new UnusedPlaceholder();
                SpeakingPlaceholder speakingPlaceholder =
                        new SpeakingPlaceholder();
                SpellReviewMarker spellReviewMarker =
                        new SpellReviewMarker();
                FeedbackPlaceholder feedbackPlaceholder =
                        new FeedbackPlaceholder();
                ModuleMarker moduleMarker =
                        new ModuleMarker();
                VoiceUseCaseModule voiceUseCaseModule =
                        new VoiceUseCaseModule();
                SessionModule sessionModule =
                        new SessionModule();
                PreferenceModule preferenceModule =
                        new PreferenceModule();
                AnalyticsModule analyticsModule =
                        new AnalyticsModule();
                CourseContract courseContract =
                        new CourseContract();
                TrainingHelper trainingHelper =
                        new TrainingHelper();
                DownloadRepositoryFactory downloadRepositoryFactory =
                        new DownloadRepositoryFactory();
                HomeworkModule homeworkModule =
                        new HomeworkModule();
                EmptyTrainingHolder emptyTrainingHolder =
                        new EmptyTrainingHolder();
                LessonModels lessonModels =
                        new LessonModels();
                TrainingConstants trainingConstants =
                        new TrainingConstants();
                ReviewUiHolder reviewUiHolder =
                        new ReviewUiHolder();
                UserModuleHolder userModuleHolder =
                        new UserModuleHolder();
                // Arguments are positional. applicationModule goes sixth, after
                // updateDomainConstants, and the list ends with a literal null. A module added to
                // or removed from the component must change this call and the AppComponent2
                // constructor in matching positions.
                return new AppComponent2(activityLifecycleHelper, selveRixModule, versionSupport, versionConstants, updateDomainConstants, applicationModule, authSupport, authFacadeConstants, authApiConstants, audioTrackPlayback, audioEmptyHolder, bannerApi, chatDefaults, chatUtils, chatSettings, trainingNavigation, sessionMarker, imageStorage, drataViaConfig, studyTargetUtil, feedbackHelper, lessonDataMarker, lorbeZoReviewModule, feedbackUseCaseHolder, videoCatalogHolder, multipleQuestionReviewModule, feedbackHolder, notificationApiHelper, paymentModule, brateNexReviewModule, placeholder, pushTokenSupport, emptyPushPayload, pushModule, pushUtils, reviewFeedbackHolder, emptyPlaceholder, cacheSupportB, responseReviewModule, selriRaBlankReviewMarker, unusedPlaceholder, speakingPlaceholder, spellReviewMarker, feedbackPlaceholder, moduleMarker, voiceUseCaseModule, sessionModule, preferenceModule, analyticsModule, courseContract, trainingHelper, downloadRepositoryFactory, homeworkModule, emptyTrainingHolder, lessonModels, trainingConstants, reviewUiHolder, userModuleHolder, null);
            }
        });
    }
    /**
     * Final, so subclasses cannot swap the component source. Each call returns whatever the shared
     * componentManager holds, building it first if needed.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * The instance must be an EcpApplication and the component must implement
     * EcpApplicationInjector, otherwise a cast in the next line throws ClassCastException during
     * startup.
     */
    @Override
    public void onCreate() {
        ((EcpApplicationInjector) generatedComponent()).inject(((EcpApplication)this));
        // Injection happens before this call, so ContainerApplication.onCreate and any subclass
        // code after it can already use the injected fields. Moving the call earlier would expose
        // them as unset.
        super.onCreate();
    }
}
