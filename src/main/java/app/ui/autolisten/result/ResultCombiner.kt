/*
 * RxJava three-argument combiner that casts its inputs to a click event and two booleans, builds a
 * ScreenFlagHolder and returns it cast to R. Inputs of other types throw ClassCastException.
 */
package app.ui.autolisten.result

import io.reactivex.rxjava3.functions.Function3
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultViewModel

class ResultCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3
    ): R {
        val screenFlagHolder =
            NormeMexResultViewModel.ScreenFlagHolder(
                t1 as NormeMexResultViewModel.OnClickEvent,
                t2 as Boolean,
                t3 as Boolean
            )
        return screenFlagHolder as R
    }

}
