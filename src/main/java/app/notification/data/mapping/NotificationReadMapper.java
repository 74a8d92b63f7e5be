/*
 * Maps a notification summary to a Single that asks the server to mark it read. It takes the
 * repository from the NoteDeleteUseCase it was built with, casts it to NotificationDispatcherImpl
 * and chooses a path by the summary's cast type. Mapping entry 1 calls readGlobalNotification, and
 * every other type yields an error Single. On both paths an error resets the summary's read flag.
 */
package app.notification.data.mapping;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import app.notification.mapper.ConstantNotificationMapper;
import app.notification.mapper.NotificationDispatcherImpl;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.notification.domain.NotificationModuleException;
import t.a.a.a.notification.model.NotificationDispatcher;
import t.a.a.a.notification.model.NotificationId;
import t.a.a.a.notification.model.NotificationSummary;

public final class NotificationReadMapper implements Function {

    @Override
    public final Object apply(Object value) {
        Single v;

        NoteDeleteUseCase this_markGlobalNotificationAsRead = this.source;
        NotificationSummary notification = (NotificationSummary) value;

        Intrinsics.checkNotNullParameter(this_markGlobalNotificationAsRead, "this$0");
        NotificationDispatcher repository = this_markGlobalNotificationAsRead.getRepository();
        Intrinsics.checkNotNullExpressionValue(notification, "notification");
        // The cast fails with ClassCastException if the repository is any other
        // NotificationDispatcher implementation.
        NotificationDispatcherImpl realRepository = (NotificationDispatcherImpl) repository;
        Objects.requireNonNull(realRepository);
        Intrinsics.checkNotNullParameter(notification, "notification");
        // Looks up the cast type's ordinal in the dispatcher's switch map; only an entry of 1
        // reaches the API call.
        switch (NotificationDispatcherImpl.WhenMappings.$SwitchMap$t$a$a$a$r1$d$i[notification.getCastType().ordinal()]) {
            case 1:
                // Sends the raw id, then chains v with a ConstantNotificationMapper over the same
                // summary and B with the computation scheduler.
                v = realRepository.apiClient.readGlobalNotification(((NotificationId) notification.getId()).getRawValue()).v(new ConstantNotificationMapper(notification)).B(Schedulers.computation());
                Intrinsics.checkNotNullExpressionValue(v, "notificationApiClient.readGlobalNotification(notification.id.rawValue)\n            .map { notification }\n            .subscribeOn(Schedulers.computation())");
                return v.doOnError(new NotificationMarkUnreadOnError(notification));
            default:
                NotificationModuleException.IllegalNotificationCastTypeArgument argument = new NotificationModuleException.IllegalNotificationCastTypeArgument(String.valueOf(notification.getCastType()));

                // Single.error with a supplier signals the error only when subscribed, and then
                // delivers the same IllegalNotificationCastTypeArgument, whose message is the cast
                // type's string form.
                v = io.reactivex.rxjava3.core.Single.error(io.reactivex.rxjava3.internal.functions.Functions.justSupplier(argument));
                return v.doOnError(new NotificationMarkUnreadOnError(notification));
        }
    }
    public NotificationReadMapper(NoteDeleteUseCase source) {
        this.source = source;
    }
    public final NoteDeleteUseCase source;
}
