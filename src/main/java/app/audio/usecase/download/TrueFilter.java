/*
 * Predicate that uses a Boolean value as its own test result, keeping true values and dropping
 * false ones; a null value fails the check before unboxing.
 */
package app.audio.usecase.download;

public final class TrueFilter implements io.reactivex.rxjava3.functions.Predicate {
  public static final TrueFilter instance = new TrueFilter();

  @Override public final boolean test(Object obj) {
    Boolean it = (Boolean) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
    return it;
  }
}
