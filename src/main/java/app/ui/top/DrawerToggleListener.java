/*
 * Click handler on the top screen that opens the navigation drawer on the start side. When no
 * start drawer exists or it is closed, it plays the tap sound and opens the drawer with animation.
 * When it is already open, the click does nothing. The drawer is looked up by layout direction
 * through the helper below.
 */
package app.ui.top;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding2.DrawerBinding;
import app.preferences.sound.SoundEffect;

import jp.prideno.ecp.android.ui.TopActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.ViewHelpers;

public final class DrawerToggleListener implements View.OnClickListener {
    public final TopActivity activity;

    public DrawerToggleListener(TopActivity topActivity) {
        this.activity = topActivity;
    }

    @Override
    public final void onClick(View view) {
        TopActivity topActivity = this.activity;
        TopActivity instance = TopActivity.instance;
        Intrinsics.checkNotNullParameter(topActivity, "this$0");
        DrawerBinding drawerBinding = topActivity.binding;
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout navDrawer = drawerBinding.navDrawer;
        // 8388611 is Gravity.START
        View startDrawer = findDrawerWithGravity(navDrawer, Gravity.START);
        // A missing start drawer still enters this branch. It then fails at the lookup below and
        // throws IllegalArgumentException after the sound has played.
        if (startDrawer == null || !navDrawer.isDrawerOpen(startDrawer)) {
            SoundEffect.ButtonTap.play();
            // The binding is read and checked again rather than reusing the one above, so an unset
            // binding throws UninitializedPropertyAccessException here as well.
            DrawerBinding latestBinding = topActivity.binding;
            if (latestBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DrawerLayout drawerLayout = latestBinding.navDrawer;
            View drawerView = findDrawerWithGravity(drawerLayout, Gravity.START);
            if (drawerView != null) {
                drawerLayout.openDrawer(drawerView, true);
                return;
            }
            // Gravity.START contains the LEFT bits, so this message always names LEFT, even in
            // right-to-left layouts.
            throw new IllegalArgumentException(ViewHelpers.newBuilderWith("No drawer view found with gravity ").append(gravityToString(Gravity.START)).toString());
        }
    }
    /** Public-API form of DrawerLayout's package-private lookup: the child whose absolute horizontal gravity matches. */
    private static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        // Relative gravities resolve against this direction. In a right-to-left layout, START
        // resolves to RIGHT (5 after the mask), so a child with END or RIGHT gravity matches.
        int dir = androidx.core.view.ViewCompat.getLayoutDirection(layout);
        int wanted = androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, dir) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Each child's layout params are cast to DrawerLayout's own type. The first child
            // whose masked absolute gravity equals the wanted side wins. A child with no gravity
            // masks to 0 and never matches.
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((androidx.core.view.GravityCompat.getAbsoluteGravity(childGravity, dir) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    /**
     * Tests LEFT before RIGHT, and falls back to the hex value when neither full bit pattern is
     * present. For example, 0x30 gives "30".
     */
    private static String gravityToString(int gravity) {
        if ((gravity & android.view.Gravity.LEFT) == android.view.Gravity.LEFT) return "LEFT";
        if ((gravity & android.view.Gravity.RIGHT) == android.view.Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }
}
