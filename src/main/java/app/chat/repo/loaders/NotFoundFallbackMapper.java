package app.chat.repo.loaders;

import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException;

/**
 * Error mapper that turns only GetAccessToken.NotFound into a value. Every other error still fails
 * the stream.
 */
public final class NotFoundFallbackMapper implements io.reactivex.rxjava3.functions.Function {
    public static final NotFoundFallbackMapper INSTANCE = new NotFoundFallbackMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (!(throwable instanceof ChatClientModuleException.GetAccessToken.NotFound)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            // The throwable is rethrown as is, even when it is a checked type. The `throw` lets
            // this branch end the method.
            throw NotFoundFallbackMapper.<RuntimeException>sneakyThrow(throwable);
        }
        // The same shared kotlin.collections.EmptyList.INSTANCE instance is returned for every NotFound.
        return kotlin.collections.EmptyList.INSTANCE;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
