/*
 * Predicates over an AudioCollectionViewModel.TrackSelection, chosen by kind, each returning a
 * boxed Boolean. Kind 0 (isIdleState) is true only for StartOnly and Range. Kind 1
 * (isNotLoadingState) is true for anything but the NotInitialized instance.
 */
package unnamed;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class AudioCollectionStateFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AudioCollectionStateFilter isIdleState = new AudioCollectionStateFilter(0);
    public static final AudioCollectionStateFilter isNotLoadingState = new AudioCollectionStateFilter(1);
    /**
     * Selects the predicate in invoke; only 0 and 1 are handled, and any other value makes invoke
     * throw a NullPointerException.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                // Uses an equality check against the NotInitialized singleton, so a null input
                // gives true on this path.
                return Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual((AudioCollectionViewModel.TrackSelection) obj, AudioCollectionViewModel.TrackSelection.NotInitialized.INSTANCE));
            }
            throw null;
        }
        AudioCollectionViewModel.TrackSelection it = (AudioCollectionViewModel.TrackSelection) obj;
        // NotInitialized and Default set the result to false.
        if (it instanceof AudioCollectionViewModel.TrackSelection.NotInitialized
                || it instanceof AudioCollectionViewModel.TrackSelection.Default) {
            z = false;
        } else if (!(it instanceof AudioCollectionViewModel.TrackSelection.StartOnly)) {
            if (!(it instanceof AudioCollectionViewModel.TrackSelection.Range)) {
                // Any other subtype, and also null (which fails every instanceof test), ends here
                // and throws.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Boolean.valueOf(z);
    }

    public AudioCollectionStateFilter(int i) {
        super(1);
        this.kind = i;
    }
}
