/*
 * A layout holding a subtitle on/off flag and an OnChangeSubtitleListener, which declares no
 * methods. Both are reachable through plain getters and setters.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts;

import android.widget.LinearLayout;

import java.util.Objects;

public class SubtitleOnOffSwitchButton extends LinearLayout {

    public interface OnChangeSubtitleListener {

    }

    /**
     * Null until setOnChangeSubtitleListener is called.
     */
    public OnChangeSubtitleListener onChangeSubtitleListener;

    public boolean subtitleOn;

    protected SubtitleOnOffSwitchButton() {
        super(null);
    }

    public OnChangeSubtitleListener getOnChangeSubtitleListener() {
        return onChangeSubtitleListener;
    }

    public boolean getSubtitleOn() {
        return subtitleOn;
    }

    public void setOnChangeSubtitleListener(OnChangeSubtitleListener l) {
        onChangeSubtitleListener = l;
    }

    public void setSubtitleOn(boolean subtitleOn) {
        this.subtitleOn = subtitleOn;

        if (subtitleOn) {
            Objects.requireNonNull(null);
            throw null;
        }
        Objects.requireNonNull(null);
        throw null;
    }
}
