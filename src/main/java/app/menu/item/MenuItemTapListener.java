/*
 * Click listener for a menu row: it plays the button-tap sound, then passes the row's
 * MenuItemViewModel, fixed at construction, to the MenuItemClickListener.
 */
package app.menu.item;

import android.view.View;

import app.preferences.sound.SoundEffect;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemTapListener implements View.OnClickListener {

    public final MenuItemClickListener listener;

    public final MenuItemViewModel menuItemViewModel;

    public MenuItemTapListener(MenuItemClickListener listener, MenuItemViewModel menuItemViewModel) {
        this.listener = listener;
        this.menuItemViewModel = menuItemViewModel;
    }

    @Override
    public final void onClick(View v) {
        final MenuItemClickListener listener = this.listener;
        final MenuItemViewModel menuItemViewModel = this.menuItemViewModel;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(menuItemViewModel, "$menuItemViewModel");

        // The sound is requested first, so feedback is given before the listener's own handling of
        // the click.
        SoundEffect.ButtonTap.play();

        listener.onMenuItemClick(menuItemViewModel);
    }
}
