package app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import app.ui.databinding.ProgressBarBinding;

/**
 * Holds the list and button that callers use from this layout. Both are final and set only here.
 */
public final class RecyclerButtonBundle {

    public final RecyclerView recyclerView;
    public final Button button;

    public RecyclerButtonBundle(final RelativeLayout rootLayout,
                                final FrameLayout frameLayout,
                                final RecyclerView recyclerView,
                                final Button button,
                                final ProgressBarBinding progressBarBinding) {

        this.recyclerView = recyclerView;
        this.button       = button;
    }
}
