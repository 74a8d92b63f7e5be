/*
 * Panel for control-group messages; it adds nothing to MessagePanel's parsing or defaults.
 */
package app.inapp.dialog;

import org.json.JSONObject;

public class ControlGroupPanel extends MessagePanel {
    public ControlGroupPanel(JSONObject panelSource, boolean large) {
        super(panelSource, large);
    }
}
