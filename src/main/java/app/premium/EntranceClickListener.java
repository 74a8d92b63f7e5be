/*
 * Plays the button tap sound, then launches the entrance tap work as a coroutine in the fragment's
 * view model scope, where it is cancelled if that view model is cleared.
 */
package app.premium;

import android.view.View;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.preferences.sound.SoundEffect;
import java.util.Objects;
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceFragment;
import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceViewModel;

/**
 * タップ音を鳴らし, ViewModelのスコープで処理を開始する
 */
public final class EntranceClickListener implements View.OnClickListener {
    public final PremiumEntranceFragment fragment;

    @Override
    public final void onClick(View view) {
        // The sound plays synchronously and first, before the view model is fetched or any work is
        // scheduled.
        SoundEffect.ButtonTap.play();
        PremiumEntranceViewModel model = fragment.getViewModel();
        // Throws a NullPointerException before launching if the fragment returns no view model.
        Objects.requireNonNull(model);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumEntranceTapBlock(model, null));
    }

    /**
     * @param fragment click対象ui
     */
    public EntranceClickListener(PremiumEntranceFragment fragment) {
        this.fragment = fragment;
    }
}
