/*
 * Lets a Kotlin one-argument function serve as an androidx.arch.core.util.Function by passing
 * apply's argument, null included, straight to invoke and returning its result.
 */
package app.ui.livedata;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements androidx.arch.core.util.Function {
    public final Function1 function;

    public FunctionAdapter(Function1 oneArgFunction) {
        this.function = oneArgFunction;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 oneArgFunction = this.function;
        return oneArgFunction.invoke(obj);
    }
}
