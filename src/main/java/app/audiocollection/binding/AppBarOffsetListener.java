/*
 * Fades and moves collection header views as the app bar scrolls, then signals the view model's
 * offset relay.
 */
package app.audiocollection.binding;

import app.normemex.databinding.AudioCollectionLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the fragment's shared max-offset box on each scroll callback.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Because this is a mutable box, a value the fragment stores after building this listener is
     * still seen here.
     */
    public final kotlin.jvm.internal.Ref.IntRef maxOffset;
    public final AudioCollectionLayoutBinding binding;
    public final AudioCollectionFragment fragment;

    public AppBarOffsetListener(kotlin.jvm.internal.Ref.IntRef maxOffset, AudioCollectionLayoutBinding binding, AudioCollectionFragment fragment) {
        this.maxOffset = maxOffset;
        this.binding = binding;
        this.fragment = fragment;
    }

    public @Override
    void onOffsetChanged(AppBarLayout layout, int offset) {
        kotlin.jvm.internal.Ref.IntRef maxOffset = this.maxOffset;
        AudioCollectionLayoutBinding binding = this.binding;
        AudioCollectionFragment fragment = this.fragment;
        int audioCollectionId = AudioCollectionFragment.audioCollectionId;
        Intrinsics.checkNotNullParameter(maxOffset, "$appBarLayoutMaxOffset");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Skipping zero avoids dividing by it. For example, max 200 and offset -50 give summary
        // alpha 0.75, lesson count alpha 0.25 and toolbar y 50.
        if (maxOffset.element != 0) {
            float alpha = 1.0F - (float) Math.abs(offset) / maxOffset.element;
            binding.summaryContainer.setAlpha(alpha);
            binding.lessonCountText.setAlpha(1.0F - alpha);
            binding.toolbar.setY(-offset);
        }
        // Emits on every callback, even when the max offset is still zero.
        fragment.getViewModel().appBarOffsetRelay.onNext(Unit.INSTANCE);
    }
}
