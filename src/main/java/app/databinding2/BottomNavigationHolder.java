package app.databinding2;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.ui.viewparts.bottomNavigation.EcpBottomNavigationView;

public final class BottomNavigationHolder {

    @NonNull
    public final EcpBottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout container;

    /**
     * rootView is accepted but not stored, so callers that need the root must keep their own
     * reference.
     */
    public BottomNavigationHolder(@NonNull RelativeLayout rootView,
                                  @NonNull EcpBottomNavigationView bottomNavigation,
                                  @NonNull FrameLayout container) {
        this.bottomNavigation = bottomNavigation;
        this.container = container;
    }
}
