/*
 * Turns error screen states and throwables into toasts, alert dialogs and notifications for the
 * user. showResult picks a presentation from the ScreenState variant and the kind of message, then
 * calls the show* methods or builds a dialog inline. Text for a throwable comes from
 * getErrorMessage, which maps known exception types to fixed messages, falls back to a generic
 * one, and logs the throwable. Dialogs built from a throwable go through presentErrorDialog, which
 * can replace them with a re-login dialog or a maintenance dialog. Each shown dialog is tracked in
 * the shared dialogs list until its dismiss listener removes it, and the single toast field lets
 * each new toast cancel the previous one.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics2.AnalyticsTracker
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.notification.channel.NotificationChannelType
import app.ui.observer.ScreenState
import app.util.logThrowable
import java.net.SocketTimeoutException
import jp.prideno.ecp.android.auth.domain.AuthModuleException
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException
import jp.prideno.ecp.android.communication.domain.CommunicationModuleException
import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException
import jp.prideno.ecp.android.zalvelin.domain.ZalveLinModuleException
import jp.prideno.ecp.android.movie.domain.MovieModuleException
import jp.prideno.ecp.android.native_camp.domain.AlnoTraModuleException
import jp.prideno.ecp.android.notification.domain.NotificationModuleException
import jp.prideno.ecp.android.payment.domain.PaymentModuleException
import jp.prideno.ecp.android.push.domain.PushModuleException
import jp.prideno.ecp.android.shared.ecp.domain.error.EcpNetworkException
import jp.prideno.ecp.android.shared.ecp.domain.error.EsServerException
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException
import jp.prideno.ecp.android.shared.ecp.utils.zip.UnzipException
import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException
import jp.prideno.ecp.android.training.domain.TrainingModuleException
import jp.prideno.ecp.android.trainingautolistening.domain.TrainingNormeMexModuleException
import jp.prideno.ecp.android.trainingdownload.domain.download.NoSuchAlgorithmLessonContentsLoaderException
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsLoaderException
import jp.prideno.ecp.android.trainingdownload.infra.json.ParseLessonContentsUnknownTrainingTypeException
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException
import jp.prideno.ecp.android.user.domain.UserModuleException
import jp.studysapurienglish.everyday.R
import retrofit2.HttpException
import timber.log.Timber

/**
 * Implements ErrorDialogs. The tracker is reached only through logError, and this instance is
 * handed to LoginDestinationDialogListener when a re-login dialog is built.
 */
class ErrorPresenter(
    private val tracker: AnalyticsTracker,
    val appFlavorProvider: ModelProvider
) : ErrorDialogs {

    /**
     * Last toast shown by showToast or showErrorToast, or null before the first one. Keeping it
     * lets the next toast cancel it, so toasts replace each other instead of queueing.
     */
    private var toast: Toast? = null
    /**
     * Every dialog this presenter shows is added here and is removed by its dismiss listener. The
     * maintenance path walks this list to close everything else before showing its own dialog.
     */
    internal val dialogs = mutableListOf<Dialog>()

    /**
     * Four states times two message kinds gives eight branches. ErrorMessageState shows toasts.
     * ErrorDialogState shows a one-button dialog with an optional retry callback.
     * ErrorSnackbarState shows a dialog with retry and cancel buttons, not a snackbar.
     * ErrorRetryState shows a dialog with only a retry button. For a string-resource message, the
     * snackbar and retry branches build their dialog inline, so they skip presentErrorDialog and
     * its re-login and maintenance handling.
     */
    override fun showResult(activity: Activity, errorEvent: ScreenState) {
        when (errorEvent) {
            is ScreenState.ErrorMessageState -> {
                when (val error = errorEvent.message) {
                    is ScreenState.ErrorMessage.ThrowableMessage -> {
                        // The toast text comes from getErrorMessage, so the throwable is also
                        // logged to the tracker.
                        showErrorToast(activity, error.value)
                    }
                    is ScreenState.ErrorMessage.StringResMessage -> {
                        // A string-resource message has no throwable, so nothing is logged on this
                        // path.
                        showToast(activity, error.value)
                    }
                }
            }
            is ScreenState.ErrorDialogState -> {
                when (val error = errorEvent.message) {
                    is ScreenState.ErrorMessage.ThrowableMessage -> {
                        // The message has no retry suffix. onClickRetryListener is nullable in
                        // this state, so the yes button may do nothing beyond closing the dialog.
                        showConfirmDialog(
                            activity = activity,
                            error = error.value,
                            yesClickListener = { _, _ ->
                                errorEvent.onClickRetryListener?.invoke()
                            }
                        )
                    }
                    is ScreenState.ErrorMessage.StringResMessage -> {
                        // Shown directly by showMessageDialog without going through
                        // presentErrorDialog.
                        showMessageDialog(
                            activity = activity,
                            messageResId = error.value,
                            yesClickListener = { _, _ ->
                                errorEvent.onClickRetryListener?.invoke()
                            }
                        )
                    }
                }
            }
            is ScreenState.ErrorSnackbarState -> {
                // In this state onClickRetryListener is always present and is called directly,
                // while onDismissListener is optional.
                when (val error = errorEvent.message) {
                    is ScreenState.ErrorMessage.ThrowableMessage -> {
                        showRetryDialog(
                            activity = activity,
                            error = error.value,
                            retryClickListener = { _, _ ->
                                errorEvent.onClickRetryListener()
                            },
                            cancelClickListener = { _, _ ->
                                errorEvent.onDismissListener?.invoke()
                            }
                        )
                    }
                    is ScreenState.ErrorMessage.StringResMessage -> {
                        // Mirrors showRetryDialog for a resource message. The resource text and
                        // the retry prompt are joined with no separator, and the dialog is not
                        // cancelable, so back presses and outside taps leave it open until a
                        // button is pressed.
                        AlertDialog.Builder(activity)
                            .setMessage("${activity.getString(error.value)}${activity.getString(R.string.error__do_retry)}")
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.error__retry,
                                DialogInterface.OnClickListener { _, _ ->
                                    errorEvent.onClickRetryListener()
                                }
                            )
                            .setNegativeButton(
                                R.string.error__cancel,
                                DialogInterface.OnClickListener { _, _ ->
                                    errorEvent.onDismissListener?.invoke()
                                }
                            )
                            .show().also { dialog ->
                                dialogs.add(dialog)
                                // Dismissing this dialog removes only its own entry from the
                                // tracked list.
                                dialog.setOnDismissListener {
                                    dialogs.remove(it)
                                }
                            }
                    }
                }
            }
            is ScreenState.ErrorRetryState -> {
                when (val error = errorEvent.message) {
                    is ScreenState.ErrorMessage.ThrowableMessage -> {
                        // Only a retry button is offered, so the user cannot leave this dialog
                        // without retrying.
                        showErrorDialog(
                            activity = activity,
                            error = error.value,
                            retryClickListener = { _, _ ->
                                errorEvent.onClickRetryListener()
                            }
                        )
                    }
                    is ScreenState.ErrorMessage.StringResMessage -> {
                        // Same as the snackbar branch without the cancel button; retry is the only
                        // way out.
                        AlertDialog.Builder(activity)
                            .setMessage("${activity.getString(error.value)}${activity.getString(R.string.error__do_retry)}")
                            .setCancelable(false)
                            .setPositiveButton(
                                R.string.error__retry,
                                DialogInterface.OnClickListener { _, _ ->
                                    errorEvent.onClickRetryListener()
                                }
                            )
                            .show().also { dialog ->
                                dialogs.add(dialog)
                                dialog.setOnDismissListener {
                                    dialogs.remove(it)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Cancels any toast still on screen before showing the new one, then keeps the new one for the
     * next call.
     */
    override fun showToast(
        context: Context,
        @StringRes messageId: Int
    ) {
        toast?.cancel()
        toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT)
            .apply {
                show()
            }
    }

    /**
     * The builder is not shown here. presentErrorDialog decides whether to show it or show a
     * re-login or maintenance dialog in its place. The message is the mapped error text followed
     * by the retry prompt.
     */
    override fun showErrorDialog(
        activity: Activity,
        error: Throwable,
        retryClickListener: (DialogInterface, Int) -> Unit
    ) {
        AlertDialog.Builder(activity)
            .setMessage(
                getErrorMessage(error) +
                    activity.getString(R.string.error__do_retry)
            )
            .setCancelable(false)
            .setPositiveButton(
                R.string.error__retry,
                retryClickListener
            )
            .also {
                presentErrorDialog(activity, error, it)
            }
    }

    /**
     * Posts a notification whose title is read from a resource when the call is made. Tapping it
     * opens the app through its launch intent. The tag and id pair identify the notification, so a
     * second call with the same pair replaces the first.
     */
    override fun showNotification(
        context: Context,
        channel: NotificationChannelType,
        notificationTag: String,
        notificationId: Int,
        @StringRes titleResId: Int
    ) {
        // The channel id must belong to a channel already created on the device, or the platform
        // may drop the notification on newer Android versions.
        NotificationCompat.Builder(context, channel.id)
            .apply {
                setSmallIcon(R.drawable.ico_push_small)
                setContentTitle(context.getString(titleResId))
                // Auto-cancel removes the notification once the user taps it.
                setAutoCancel(true)
                // The request code is derived from the tag and id, so FLAG_CANCEL_CURRENT replaces
                // only the PendingIntent of a notification posted with the same pair.
                val launcher = PendingIntent.getActivity(
                    context,
                    notificationTag.hashCode() * 31 + notificationId,
                    context.packageManager.getLaunchIntentForPackage(context.packageName),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                setContentIntent(launcher)
            }
            .build().also { notification ->
                NotificationManagerCompat.from(context).notify(
                    notificationTag,
                    notificationId,
                    notification
                )
            }
    }

    /**
     * Shown directly and tracked without going through presentErrorDialog. A null yesClickListener
     * still leaves a yes button that only closes the dialog.
     */
    override fun showMessageDialog(
        activity: Activity,
        @StringRes messageResId: Int,
        yesClickListener: ((DialogInterface, Int) -> Unit)?
    ) {
        AlertDialog.Builder(activity)
            .setMessage(messageResId)
            .setCancelable(false)
            .setPositiveButton(
                R.string.error__yes,
                yesClickListener
            )
            .show().also { dialog ->
                dialogs.add(dialog)
                dialog.setOnDismissListener {
                    dialogs.remove(it)
                }
            }
    }

    /**
     * Same as showToast, except the text comes from getErrorMessage, which also logs the
     * throwable.
     */
    override fun showErrorToast(context: Context, error: Throwable) {
        toast?.cancel()
        toast = Toast.makeText(context, getErrorMessage(error), Toast.LENGTH_SHORT)
            .apply {
                show()
            }
    }

    /**
     * Same message as showErrorDialog, with an extra cancel button. A null cancelClickListener
     * gives a button that only closes the dialog.
     */
    override fun showRetryDialog(
        activity: Activity,
        error: Throwable,
        retryClickListener: (DialogInterface, Int) -> Unit,
        cancelClickListener: ((DialogInterface, Int) -> Unit)?
    ) {
        AlertDialog.Builder(activity)
            .setMessage(
                getErrorMessage(error) +
                    activity.getString(R.string.error__do_retry)
            )
            .setCancelable(false)
            .setPositiveButton(
                R.string.error__retry,
                retryClickListener
            )
            .setNegativeButton(
                R.string.error__cancel,
                cancelClickListener
            )
            .also {
                presentErrorDialog(activity, error, it)
            }
    }

    /**
     * The message comes from a resource instead of getErrorMessage, so the throwable would not be
     * logged through that method.
     */
    override fun showCodedErrorDialog(
        activity: Activity,
        @StringRes messageResId: Int,
        error: Throwable,
        yesClickListener: ((DialogInterface, Int) -> Unit)?
    ) {
        // Logs the throwable here because getErrorMessage is not called on this path.
        logError(error)
        AlertDialog.Builder(activity)
            .setMessage(messageResId)
            .setCancelable(false)
            .setPositiveButton(
                R.string.error__yes,
                yesClickListener
            )
            .also {
                presentErrorDialog(activity, error, it)
            }
    }

    /**
     * Uses the mapped error text alone, with no retry prompt appended.
     */
    override fun showConfirmDialog(
        activity: Activity,
        error: Throwable,
        yesClickListener: ((DialogInterface, Int) -> Unit)?
    ) {
        AlertDialog.Builder(activity)
            .setMessage(getErrorMessage(error))
            .setCancelable(false)
            .setPositiveButton(
                R.string.error__yes,
                yesClickListener
            )
            .also {
                presentErrorDialog(activity, error, it)
            }
    }

    /**
     * Looks only at the throwable's own type, not its cause, even though the local variable is
     * named cause. EcpNetworkException is the only branch that looks at a nested cause. Module
     * exceptions go through nested exhaustive whens; a null result there becomes the module
     * fallback text. Types that match nothing end as null and get the generic text at the end.
     * Examples: PushModuleException.InvalidPayload gives the module fallback with no final period,
     * and an IllegalStateException gives the generic text ending in "。". Every call also logs the
     * throwable.
     */
    fun getErrorMessage(throwable: Throwable): String {
        var errorMessage: String? = null

        val cause = throwable
        when (cause) {
            is UserModuleException,
            is AuthModuleException,
            is ZalveLinModuleException,
            is SelveRixModuleException,
            is TrainingNormeMexModuleException,
            is CommunicationModuleException,
            is TelephoneModuleException,
            is NotificationModuleException,
            is PaymentModuleException,
            is TrainingModuleException,
            is SeldaRixModuleException,
            is MovieModuleException,
            is ChatClientModuleException,
            is AlnoTraModuleException,
            is PushModuleException -> {
                // Each inner when is an expression with no else, so its sealed hierarchy must be
                // covered case by case. Adding a subclass to one of these exceptions will not
                // compile until it gets a case here. The outer else exists only because the smart
                // cast still leaves the type open.
                errorMessage = when (cause) {
                    is UserModuleException -> when (cause) {
                        is UserModuleException.FailedRestoreStudyContinuation -> {
                            // The exception's own message is preferred, and the fixed text is used
                            // only when that message is null.
                            cause.message
                                ?: "復活できる期限を過ぎたため、復活できませんでした。"
                        }
                        is UserModuleException.NotFoundCoachingContractInfo -> {
                            "パーソナルコーチ契約情報が見つかりませんでした"
                        }
                        is UserModuleException.IllegalStateNoTokensInWebView -> {
                            "認証に失敗しました"
                        }
                        is UserModuleException.IllegalStateNotOrganizationUser -> {
                            "団体ユーザではありません"
                        }
                        is UserModuleException.NotFoundProfileCache -> {
                            "アカウント情報がみつかりませんでした"
                        }
                        is UserModuleException.Leave -> {
                            "セキュリティー向上を目的としたアプリのアップデートを行ったため、再ログインをお願いします。\n再ログイン後、改めて個別退会メニューから退会手続きをお願いいたします。"
                        }
                        is UserModuleException.RidOIDC.Es.RidOther -> {
                            "ブライトラーンアカウントのログインに失敗しました"
                        }
                        is UserModuleException.RidOIDC.Rkpn -> {
                            "ノースゲートIDのログインに失敗しました"
                        }
                        is UserModuleException.RidOIDC.Es.RidUserAlreadyHasRID,
                        is UserModuleException.GetOnboarding,
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginToeicApp,
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginFourSkillsApp,
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginBizApp,
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEgsApp,
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEverydayApp,
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginStudentApp,
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginByRid,
                        is UserModuleException.InvalidPermissionOrganizationUser.NotHasAnyPermission -> {
                            // A null here, as in every other null case below, falls through to the
                            // module fallback text after the elvis.
                            null
                        }
                    }
                    is AuthModuleException -> when (cause) {
                        is AuthModuleException.EmptyEmailOrPassword -> {
                            "ログインID(またはメールアドレス)、もしくはパスワードが正しくありません。ご確認の上、もう一度お試しください。"
                        }
                        is AuthModuleException.OrganizationLogin -> {
                            // The exception's own message is preferred, with a fixed fallback.
                            cause.message ?: "認証に失敗しました"
                        }
                        is AuthModuleException.NotFoundToken,
                        is AuthModuleException.RefreshToken -> {
                            // Token failures get only the generic module text here, because
                            // presentErrorDialog replaces dialogs for these with a re-login
                            // prompt.
                            null
                        }
                    }
                    is ZalveLinModuleException -> when (cause) {
                        is ZalveLinModuleException.InvalidRemindTimeJson -> {
                            null
                        }
                    }
                    is SelveRixModuleException -> when (cause) {
                        // Cases without `is` match singleton objects by equality; cases with `is`
                        // match instances of that subclass.
                        SelveRixModuleException.DuplicateTextBookName -> {
                            "同じ名前の教材がすでに登録されています"
                        }
                        SelveRixModuleException.ForbiddenFutureReport -> {
                            "本日以降の学習記録は登録できません"
                        }
                        SelveRixModuleException.NotFoundTextBookReportCreateSession -> {
                            "セッションが切れました。前の画面からやり直してください。"
                        }
                        SelveRixModuleException.IllegalStateNoReportSessionExist -> {
                            "もう一度お試しください。"
                        }
                        SelveRixModuleException.NotFoundTextBook ->
                            "教材が見つかりませんでした"
                        SelveRixModuleException.NotFoundTextBookReport ->
                            "学習記録が見つかりませんでした"
                        is SelveRixModuleException.FailedToConvertTextBookReport ->
                            "必要な情報が足りていません"
                        is SelveRixModuleException.InsufficientReportResponseSize,
                        SelveRixModuleException.IllegalAgoArgument ->
                            null
                    }
                    is TrainingNormeMexModuleException -> when (cause) {
                        is TrainingNormeMexModuleException.BackgroundDownloadFailed -> {
                            "ダウンロードに失敗しました。"
                        }
                    }
                    is CommunicationModuleException -> when (cause) {
                        // Every communication error maps to null, so all of them show the module
                        // fallback text.
                        CommunicationModuleException.FailedToConvertChatSummariesCache,
                        is CommunicationModuleException.FailedToConvertChatDetailCache,
                        is CommunicationModuleException.IllegalConvertChatMessage -> {
                            null
                        }
                    }
                    is TelephoneModuleException -> when (cause) {
                        is TelephoneModuleException.FailedGetAccessToken.Unknown -> {
                            "必要な情報が取得できませんでした。"
                        }
                        is TelephoneModuleException.TelephoneConnection.NotExist,
                        is TelephoneModuleException.TelephoneConnection.UnexpectedDisconnect,
                        is TelephoneModuleException.TelephoneConnection.InvalidData -> {
                            null
                        }
                    }
                    is NotificationModuleException -> when (cause) {
                        is NotificationModuleException.NotSupportedNote -> {
                            "お知らせの取得に失敗しました。アプリが最新バージョンであることをご確認ください。"
                        }
                        is NotificationModuleException.IllegalNotificationCastTypeArgument -> {
                            "お知らせの取得に失敗しました"
                        }
                        is NotificationModuleException.NotFoundNote -> {
                            "お知らせが見つかりませんでした"
                        }
                    }
                    is PaymentModuleException -> when (cause) {
                        is PaymentModuleException.BillingLibrary.NotFoundPurchase -> {
                            "購入履歴がみつかりません"
                        }
                        is PaymentModuleException.BillingLibrary.NotFoundSkuDetails -> {
                            "アプリ内課金の商品が見つかりません"
                        }
                        is PaymentModuleException.BillingLibrary.SubscriptionNotSupported -> {
                            "この端末ではGoogle Play Storeの定期購入をサポートしていません"
                        }
                        is PaymentModuleException.NotFoundSubscriptionPlan -> {
                            "このアプリは定期購入をサポートしていません"
                        }
                        is PaymentModuleException.BillingLibrary.FailureCode,
                        is PaymentModuleException.BillingLibrary.Unexpected,
                        is PaymentModuleException.NotFoundLorviRiaCache -> {
                            null
                        }
                    }
                    is TrainingModuleException -> when (cause) {
                        is TrainingModuleException.NotFoundCategory -> {
                            "講座カテゴリが見つかりません。"
                        }
                        is TrainingModuleException.NotFoundTorveRia -> {
                            "復習トレーニングが見つかりません。"
                        }
                        is TrainingModuleException.NotFoundLessonGroup,
                        is TrainingModuleException.NotFoundLesson -> {
                            "レッスンが見つかりません。"
                        }
                        is TrainingModuleException.NotFoundHomework -> {
                            "宿題が見つかりません。"
                        }
                        is TrainingModuleException.NotEnrolled -> {
                            "このレッスンを受講するにはプランへの登録が必要です。"
                        }
                        is TrainingModuleException.NotCompleted -> {
                            "このレッスンを受講するにはプロフィールの登録を完了してください。"
                        }
                        is TrainingModuleException.NotFoundLorbeZoTrainingItemSentenceFragment,
                        is TrainingModuleException.NotFoundTrainingItem,
                        is TrainingModuleException.NotFoundMultipleQuestionTrainingItem,
                        is TrainingModuleException.NotFoundLorbeZoTrainingItem,
                        is TrainingModuleException.NotFoundTraining -> {
                            "トレーニングが見つかりません。"
                        }
                        is TrainingModuleException.NotSupportedCompositionPart -> {
                            "トレーニングの取得に失敗しました。" +
                                "アプリが最新バージョンであることをご確認ください。"
                        }
                        is TrainingModuleException.IllegalStateMismatchTrainingType,
                        is TrainingModuleException.NotFoundTrainingItemSessionTimeRecord -> {
                            null
                        }
                    }
                    is SeldaRixModuleException -> when (cause) {
                        is SeldaRixModuleException.NotFoundTrainingItems,
                        is SeldaRixModuleException.NotFoundTelbeZa -> {
                            "トレーニングが見つかりません。"
                        }
                        is SeldaRixModuleException.NotFoundFeedbackData,
                        is SeldaRixModuleException.NotFoundTorveRiaResult,
                        is SeldaRixModuleException.NotFoundTrainingResult -> {
                            "トレーニング結果が見つかりません。"
                        }
                        is SeldaRixModuleException.IllegalTrainingSessionV2State,
                        is SeldaRixModuleException.NotFoundTorveRiaSession,
                        is SeldaRixModuleException.NotFoundTrainingSession -> {
                            "トレーニングのセッションが切れました。もう一度開始してください。"
                        }
                        is SeldaRixModuleException.NotSupportedDesignPattern,
                        is SeldaRixModuleException.NotSupportedCompositionPart -> {
                            "トレーニングの取得に失敗しました。" +
                                "アプリが最新バージョンであることをご確認ください。"
                        }
                        is SeldaRixModuleException.NotSupportedTorveRia,
                        is SeldaRixModuleException.FailedPrepareMediaPlayer,
                        is SeldaRixModuleException.IllegalTrainingState,
                        is SeldaRixModuleException.NotFoundTrainingSessionTimeRecord,
                        is SeldaRixModuleException.NotFoundCaldenixTrainingConfig,
                        is SeldaRixModuleException.InconsistencyPlayUseCase,
                        is SeldaRixModuleException.SttResponseEmpty -> {
                            null
                        }
                    }
                    is MovieModuleException -> when (cause) {
                        is MovieModuleException.NotFoundMovie -> {
                            "動画が見つかりません。"
                        }
                        is MovieModuleException.Unknown -> {
                            "動画の取得に失敗しました"
                        }
                    }
                    is ChatClientModuleException -> when (cause) {
                        is ChatClientModuleException.ChatClient.FailedInitialize,
                        is ChatClientModuleException.ChatClient.Network,
                        is ChatClientModuleException.ChatClient.Unknown,
                        is ChatClientModuleException.GetAccessToken.NotFound,
                        is ChatClientModuleException.GetAccessToken.Unknown -> {
                            "チャットの取得に失敗しました"
                        }
                    }
                    is PushModuleException -> when (cause) {
                        is PushModuleException.NotFoundPushToken,
                        is PushModuleException.InvalidPayload,
                        is PushModuleException.NotAvailableGooglePlayServices -> {
                            null
                        }
                    }
                    is AlnoTraModuleException -> when (cause) {
                        is AlnoTraModuleException.DUMMY -> {
                            null
                        }
                    }
                    else -> null
                } ?: "予期せぬエラーが発生しました" // 個別の文言がないモジュール例外
            }
            is EcpNetworkException -> {
                // A SocketTimeoutException cause gives the slow-connection text. Any other cause,
                // including none, gives the general communication failure text.
                errorMessage = when (cause.cause) {
                    is SocketTimeoutException ->
                        "通信に時間がかかっています。通信状況の良いところで再度お試しください。"
                    else ->
                        "通信に失敗しました。通信状況の良いところで再度お試しください。"
                }
            }
            is HttpException -> {
                // Every HTTP error code gets this text, including 401. Whether a 401 leads to a
                // re-login dialog is decided separately in presentErrorDialog.
                errorMessage = "通信に失敗しました。"
            }
            is ParseLessonContentsLoaderException ->
                errorMessage = "コンテンツが壊れています。"
            is ParseLessonContentsUnknownTrainingTypeException ->
                errorMessage = "コンテンツが開けません。アプリが最新バージョンであることをご確認ください。"
            is NoSuchAlgorithmLessonContentsLoaderException ->
                errorMessage = "原因不明のエラーが発生しました。"
            is FileIOException ->
                errorMessage = "ファイルの読み込みに失敗しました。"
            is UnzipException ->
                errorMessage = "ダウンロードしたコンテンツの解凍に失敗しました。"
            is EsServerException ->
                errorMessage = "通信に失敗しました。"
            else -> {
                // Any type not listed above ends here and later gets the generic text.
                errorMessage = null
            }
        }

        // その他のエラー一括処理
        if (errorMessage == null) {
            // This generic text ends with "。", unlike the module fallback, so the two cases can be
            // told apart on screen.
            errorMessage = "予期せぬエラーが発生しました。"
        }
        // Logging happens on every call, so each toast or dialog whose text comes from this method
        // reports the throwable once through this path.
        logError(cause)
        Timber.d(cause, "ErrorHandler")

        // Never null at this point, because of the fallback above.
        return errorMessage
    }

    /**
     * Sends the throwable to the analytics tracker through logThrowable.
     */
    fun logError(throwable: Throwable) {
        logThrowable(tracker, throwable)
    }

    /**
     * Takes one of three paths. On an authentication failure the given builder is dropped and a
     * re-login dialog is shown. On maintenance every tracked dialog is closed and a maintenance
     * dialog is shown. Otherwise the builder is shown and tracked. The authentication check looks
     * at the throwable and its direct cause only. Because && binds tighter than ||, each 401 test
     * stays paired with its type check. For example, an EcpNetworkException wrapping an
     * HttpException with code 401 leads to re-login.
     */
    fun presentErrorDialog(
        activity: Activity,
        throwable: Throwable,
        builder: AlertDialog.Builder
    ) {
        // 認証切れの場合は再ログインを促す
        if (throwable is AuthModuleException.NotFoundToken ||
            throwable is AuthModuleException.RefreshToken ||
            throwable is HttpException && throwable.code() == 401 ||
            throwable is EsServerException.Unauthorized ||
            throwable.cause is AuthModuleException.NotFoundToken ||
            throwable.cause is AuthModuleException.RefreshToken ||
            throwable.cause is HttpException && (throwable.cause as HttpException).code() == 401 ||
            throwable.cause is EsServerException.Unauthorized
        ) {
            // This logging comes on top of any logging done while the message was built.
            logError(throwable)
            // The original builder is never shown on this path. The login button hands this
            // presenter and the activity to LoginDestinationDialogListener.
            AlertDialog.Builder(activity)
                .setMessage("セッションが切れました。もう一度ログインしてください。")
                .setCancelable(false)
                .setPositiveButton(
                    R.string.error__login,
                    LoginDestinationDialogListener(this, activity)
                )
                .show().also { dialog ->
                    dialogs.add(dialog)
                    dialog.setOnDismissListener {
                        // Dismissing this dialog removes every tracked dialog that is no longer
                        // showing, not only itself, while holding the list's lock.
                        synchronized(dialogs) { dialogs.removeAll { !it.isShowing } }
                    }
                }
        } else if (throwable is EsServerException.Maintenance) {
            // Iterates over a copy, because each dismiss runs a listener that removes entries from
            // dialogs, and changing the list during iteration would throw.
            dialogs.toList().forEach {
                try {
                    // Dialogs already hidden are skipped and keep their entries until cleared
                    // below.
                    if (it.isShowing) {
                        it.dismiss()
                    }
                } catch (e: IllegalArgumentException) {
                    // A dialog whose dismiss throws IllegalArgumentException is dropped from the
                    // list; the remaining dialogs are still dismissed.
                    dialogs.remove(it)
                }
            }
            // Has no buttons and cannot be cancelled, so the user cannot close it. The text is the
            // exception's own message, with no mapping through getErrorMessage.
            AlertDialog.Builder(activity)
                .setTitle(R.string.error__maintenance_title)
                .setMessage(throwable.message)
                .setCancelable(false)
                .show().also { dialog ->
                    dialogs.add(dialog)
                    dialog.setOnDismissListener {
                        // Dismissing the maintenance dialog clears the whole list, including any
                        // entries left by dialogs skipped above.
                        dialogs.clear()
                    }
                }
        } else {
            // The usual path: shows the caller's builder and tracks the dialog until it is
            // dismissed.
            builder.show().also { dialog ->
                dialogs.add(dialog)
                dialog.setOnDismissListener {
                    dialogs.remove(it)
                }
            }
        }
    }
}
