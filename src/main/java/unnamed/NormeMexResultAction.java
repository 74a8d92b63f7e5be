package unnamed;

import java.util.Objects;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.result.NormeMexResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action bound to an NormeMexResultFragment. The fragment's view model is fetched again on
 * every call rather than being kept.
 */
public final class NormeMexResultAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object fragment;
    public final int variant;

    public NormeMexResultAction(int variant, Object fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0: {
                // The static value is read but not used
                int requestCode = NormeMexResultFragment.DEFAULT_INDEX;
                Objects.requireNonNull(((NormeMexResultFragment) this.fragment).getViewModel());
                return Unit.INSTANCE;
            }
            // Variant 1 fires the view model's dismissEvent.
            case 1: {
                int requestCode = NormeMexResultFragment.DEFAULT_INDEX;
                ((NormeMexResultFragment) this.fragment).getViewModel().getContinuousDaysEvent().emit();
                return Unit.INSTANCE;
            }
            default: {
                // Variants other than 0 and 1 throw NullPointerException.
                throw null;
            }
        }
    }

}
