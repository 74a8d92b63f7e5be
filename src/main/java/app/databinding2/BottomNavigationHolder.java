/*
 * Holds direct references to a bottom navigation view and a frame container found inside a
 * RelativeLayout root, so callers reach them without repeated lookups. The static bind is the
 * entry point: it casts the root, resolves both children by resource id and passes them to the
 * constructor, which keeps the two child views as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.ui.viewparts.bottomNavigation.EcpBottomNavigationView;
import jp.studysapurienglish.everyday.R;

public final class BottomNavigationHolder {

    @NonNull
    public final EcpBottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout container;

    public BottomNavigationHolder(@NonNull RelativeLayout rootView,
                                  @NonNull EcpBottomNavigationView bottomNavigation,
                                  @NonNull FrameLayout container) {
        this.bottomNavigation = bottomNavigation;
        this.container = container;
    }

    @NonNull
    public static BottomNavigationHolder bind(@NonNull View rootView) {
        // rootView must be a RelativeLayout or the cast throws ClassCastException; both ids are
        // searched in rootView and its descendants.
        return new BottomNavigationHolder((RelativeLayout) rootView,
                rootView.findViewById(R.id.bottom_navigation), rootView.findViewById(R.id.container));
    }
}
