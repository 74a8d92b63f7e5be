package app.training.play.presenter.controls;

import android.view.View;
import d1.n.c.j;

/**
 * Forwards every click to the holder's settings listener; which view was clicked is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final VolumeControlDescriptionViewHolder host;

    public ActionClickListener(VolumeControlDescriptionViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        VolumeControlDescriptionViewHolder host = this.host;
        j.e(host, "this$0");
        host.settingClickListener.onSettingClick();
    }
}
