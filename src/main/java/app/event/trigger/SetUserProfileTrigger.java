package app.event.trigger;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUserProfileTrigger
  extends TriggerType.UserProfileTrigger {

    /**
     * Expected keys:
     *  - user_profile_name:     Key part of user profile.
     *  - user_profile_value:    Value for the user profile.
     */
    public SetUserProfileTrigger(JSONObject data)
    throws JSONException {
        key =
        data.getString("user_profile_name");

        // Stored as text; matches reads it as a number when the event's type is int or decimal.
        value =
        data.getString("user_profile_value");
    }
}
