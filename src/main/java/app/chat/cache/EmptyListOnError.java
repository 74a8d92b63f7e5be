/*
 * Error-recovery function that ignores the Throwable and returns a Single emitting Kotlin's shared
 * empty list, so a failed chat list load yields no summaries instead of an error.
 */
package app.chat.cache;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.collections.EmptyList;

/**
 * チャット一覧の取得に失敗した際のエラー回復策。
 * エラーの代わりに空リストを返す。
 */
public final class EmptyListOnError implements Function {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    @Override
    public final Object apply(Object o) {
        Throwable it = (Throwable) o;
        EmptyList emptyList = EmptyList.INSTANCE;
        return new SingleJust<>(emptyList);
    }
}
