/*
 * Forwards a click on the volume-control description view to the host's setting click listener;
 * the clicked View is not consulted.
 */
package app.training.play.presenter.controls;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final VolumeControlDescriptionViewHolder host;

    public ActionClickListener(VolumeControlDescriptionViewHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        VolumeControlDescriptionViewHolder host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.getSettingClickListener().onSettingClick();
    }
}
