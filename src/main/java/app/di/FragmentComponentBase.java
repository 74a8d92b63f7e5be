/*
 * Abstract base for the application-level generated component, even though its name says fragment.
 * It implements the builder entry point for activity-retained components, the app component, the
 * application injector, and entry interfaces for banners, chat, notifications, push, downloads,
 * homework, training, user screens and the web view. It declares no members, so a concrete
 * subclass must implement everything these interfaces require.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.banner.BannerScreenRouter;
import app.chat2.ChatInjector;
import app.network.api.PhotoSelectionListener;
import app.picasso.PicassoComponent;
import app.api.ReminderComponent;
import app.notification.api.NotificationScreens;
import app.push.PushInjector;
import training.dialogs.YearMonthSelectorCallback;
import telephone.module.TelephoneInjector;
import app.normemex.view.NormeMexView;
import app.download.ui.DownloadInjector;
import app.homework.navigation.HomeworkNavigator;
import app.training.injection.TrainingInjector;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment;
import app.ui.injector.UserPresentationInjector;
import app.webview.component.SimpleWebViewComponent;

public abstract class FragmentComponentBase implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, AppComponent, EcpApplicationInjector, BannerScreenRouter, ChatInjector, PhotoSelectionListener, PicassoComponent, ReminderComponent, NotificationScreens, PushInjector, YearMonthSelectorCallback, TelephoneInjector, NormeMexView, DownloadInjector, HomeworkNavigator, TrainingInjector, UserPresentationInjector, SimpleWebViewComponent {
}
