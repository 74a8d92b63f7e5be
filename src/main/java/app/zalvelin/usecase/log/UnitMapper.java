/*
 * A shared stateless mapper that ignores its input and returns Kotlin's Unit, for chains where
 * only completion matters.
 */
package app.zalvelin.usecase.log;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class UnitMapper implements Function {
	public static final UnitMapper INSTANCE = new UnitMapper();

	@Override
	public final Object apply(Object obj) {
		return Unit.INSTANCE;
	}
}
