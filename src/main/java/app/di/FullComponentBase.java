/*
 * Abstract base for the activity-level generated component. It provides Hilt's activity view-model
 * factory entry point and the builder entry point that creates fragment components. It also adds
 * entry interfaces for activity screens such as study-progress selection, entrance, subscription
 * and payment, audio collection, results, curriculum, lessons and the top screen. Because it
 * declares no members, a concrete subclass supplies every method these interfaces demand.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.selverix.studyprogress.listeners.ActivityComponentInjector;
import app.selverix.studyprogress.category.SelectCategoryActivityComponent;
import app.selverix.studyprogress.curriculum.SelectCurriculumActivityComponent;
import app.selverix.studyprogress.lesson.SelectLessonActivityComponent;
import app.altedor.listeners.AlteDorActivityInjectorComponent;
import app.premium.EntranceActivityComponent;
import app.iab.purchase.IabSubscriptionActivityComponent;
import app.payment.restore.RestoreActivityComponent;
import app.payment.selectplan.SelectPlanActivityEntryPoint;
import app.payment.status.PaymentStatusActivityEntryPoint;
import app.subscription.receipt.SubscriptionReceiptActivityEntryPoint;
import app.withdraw.premium.WithdrawPremiumExplanationActivityEntryPoint;
import app.audiocollection.binding.AudioCollectionActivityInjector;
import app.ui.autolisten.result.ResultActivityInjector;
import app.course.curriculum.CurriculumActivityInjector;
import app.course.lesson.presenter.LessonActivityInjector;
import app.lesson.rx.LessonResultComponent;
import app.training.feedback.screen2.TrainingResultActivityComponent;
import app.ui.top.TopActivityInjector;

/**
 * Activities that look up one of these interfaces through Hilt cast this component to it, so each
 * listed interface must stay here for as long as any such lookup exists.
 */
public abstract class FullComponentBase implements DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ActivityComponentInjector, SelectCategoryActivityComponent, SelectCurriculumActivityComponent, SelectLessonActivityComponent, AlteDorActivityInjectorComponent, EntranceActivityComponent, IabSubscriptionActivityComponent, RestoreActivityComponent, SelectPlanActivityEntryPoint, PaymentStatusActivityEntryPoint, SubscriptionReceiptActivityEntryPoint, WithdrawPremiumExplanationActivityEntryPoint, AudioCollectionActivityInjector, ResultActivityInjector, CurriculumActivityInjector, LessonActivityInjector, LessonResultComponent, TrainingResultActivityComponent, TopActivityInjector {
}
