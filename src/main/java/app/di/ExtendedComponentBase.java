/*
 * Abstract base that lets one generated Hilt fragment-level component act as the entry point for
 * many screens. It implements Hilt's default view-model factory entry point for fragments, plus a
 * long list of app interfaces. These cover study-progress selection, daily and weekly report
 * screens, textbook registration, tutorials, banners, payment and subscription screens, audio
 * collection, curriculum and lesson screens, home, the menu drawer and the trademark screen.
 * Because these are all interfaces on an abstract class, every method they declare becomes an
 * abstract requirement that the concrete generated component must implement.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.selverix.continuous.listeners.ContinuousDialogCallback;
import app.selverix.continuous.tutorial.listeners.RestoreTutorialCallback;
import app.selverix.studyprogress.listeners.FragmentInjector;
import app.selverix.studyprogress.category.SelectCategoryFragmentComponent;
import app.selverix.studyprogress.curriculum.SelectCurriculumFragmentComponent;
import app.selverix.studyprogress.lesson.SelectLessonFragmentComponent;
import app.selverix.dratavia.DrataViaFragmentComponent;
import app.selverix.dratavia.input.DrataViaInputFragmentComponent;
import confirmdelete.ConfirmDeleteCallback;
import app.ui.dratavia.inputlearningtime.InputLearningTimeCallback;
import app.ui.dratavia.textbook.TextBooksCallback;
import app.dratavia.textbook.candidate.TextBookRegisterFragmentInjector;
import app.dratavia.pager.DrataViaViewerFragmentInjector;
import app.dratavia.daily.model.DrataViaDailyFragmentInjector;
import t.a.a.a.n1.e.c.i.g.confirmSaveDailyReport.ConfirmSaveDailyReportDialogListener;
import app.report.inputComment.InputCommentDialogListener;
import app.dratavia.weekly.dates.WeeklyDatesFragmentListener;
import app.studyrecord.tutorial.StudyRecordTutorialListener;
import app.studyrecord.tutorial.result.RestoreTutorialDialogListener;
import app.progress.callback.WeeklyWarningFragmentListener;
import app.alnotra.banner.AlnoTraBannerInjector;
import app.altedor.listeners.AlteDorFragmentInjector;
import app.alnotra.lessonnow.AlnoTraLessonNowInjector;
import app.alnotra.material.AlnoTraMaterialInjector;
import app.alnotra.partner.AlnoTraPartnerAppInjector;
import app.unrelated.listeners.UnRelatedAlnoTraInjector;
import app.banner3.BannerInjector;
import app.subscription.DuplicateBillingInjector;
import app.premium.EntranceFragmentInjector;
import app.ui.entrance.status.ConfirmUserStatusInjector;
import app.iab.purchase.IabSubscriptionFragmentInjector;
import app.iab.warning.IabPaymentWarningInjector;
import app.payment.lorviria.LorviRiaInjector;
import app.payment.restore.RestoreFragmentInjector;
import app.payment.selectplan.SelectPlanFragmentEntryPoint;
import app.payment.status.PaymentStatusFragmentEntryPoint;
import app.subscription.receipt.SubscriptionReceiptFragmentEntryPoint;
import app.withdraw.premium.WithdrawPremiumExplanationFragmentEntryPoint;
import app.audiocollection.binding.AudioCollectionFragmentInjector;
import app.ui.autolisten.result.ResultFragmentInjector;
import download.dialog.listeners.DownloadDialogHandler;
import app.course.curriculum.CurriculumFragmentInjector;
import app.course.lesson.presenter.LessonFragmentInjector;
import app.training.feedback.screen2.TrainingResultInjector;
import app.home.callback.HomeCallback;
import app.menu.drawer.MenuDrawerCallback;
import app.home.navigation.TopFragmentCallback;
import app.ui.trademark.TrademarkListener;

/**
 * Hilt entry-point lookups cast the component to the requested interface. Removing an interface
 * from this list therefore makes any such lookup for it fail with ClassCastException at run time.
 * Adding a screen means adding its interface here and providing its methods in the subclass,
 * because this class declares nothing itself.
 */
public abstract class ExtendedComponentBase implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, ContinuousDialogCallback, RestoreTutorialCallback, FragmentInjector, SelectCategoryFragmentComponent, SelectCurriculumFragmentComponent, SelectLessonFragmentComponent, DrataViaFragmentComponent, DrataViaInputFragmentComponent, ConfirmDeleteCallback, InputLearningTimeCallback, TextBooksCallback, TextBookRegisterFragmentInjector, DrataViaViewerFragmentInjector, DrataViaDailyFragmentInjector, ConfirmSaveDailyReportDialogListener, InputCommentDialogListener, WeeklyDatesFragmentListener, StudyRecordTutorialListener, RestoreTutorialDialogListener, WeeklyWarningFragmentListener, AlnoTraBannerInjector, AlteDorFragmentInjector, AlnoTraLessonNowInjector, AlnoTraMaterialInjector, AlnoTraPartnerAppInjector, UnRelatedAlnoTraInjector, BannerInjector, DuplicateBillingInjector, EntranceFragmentInjector, ConfirmUserStatusInjector, IabSubscriptionFragmentInjector, IabPaymentWarningInjector, LorviRiaInjector, RestoreFragmentInjector, SelectPlanFragmentEntryPoint, PaymentStatusFragmentEntryPoint, SubscriptionReceiptFragmentEntryPoint, WithdrawPremiumExplanationFragmentEntryPoint, AudioCollectionFragmentInjector, ResultFragmentInjector, DownloadDialogHandler, CurriculumFragmentInjector, LessonFragmentInjector, TrainingResultInjector, HomeCallback, MenuDrawerCallback, TopFragmentCallback, TrademarkListener {
}
