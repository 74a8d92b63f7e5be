/*
 * Plain holder of the views of a drawer screen layout, built without data binding. The caller
 * finds the views and passes them in, and the constructor keeps the drawer layouts, title, content
 * and bottom containers, menu icon and toolbar in final fields for direct access. It has no
 * binding state and no rebind logic.
 */
package app.databinding2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerBinding {
    public final DrawerLayout drawerLayout;
    public final FrameLayout bottomContainer;
    public final FrameLayout contentContainer;
    public final ImageView menuIcon;
    public final DrawerLayout navDrawer;
    public final TextView titleView;
    public final Toolbar toolbar;

    public DrawerBinding(DrawerLayout drawerLayout, ImageView drawerIcon, TextView titleView, FrameLayout containerBackGround, DrawerLayout navDrawer, FrameLayout contentContainer, ImageView backButton, ImageView menuIcon, FrameLayout bottomContainer, Toolbar toolbar, FrameLayout bottomContainerBackGround) {
        this.drawerLayout = drawerLayout;
        this.titleView = titleView;
        this.navDrawer = navDrawer;
        this.contentContainer = contentContainer;
        this.menuIcon = menuIcon;
        this.bottomContainer = bottomContainer;
        this.toolbar = toolbar;
    }
}
