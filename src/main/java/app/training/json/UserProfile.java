/*
 * Holds a user's id, nickname, icon number and a flag read from isCurrentlyAssigned; ItemWrapper
 * carries one of these under an item key. Equality checks all four fields in order and stops at
 * the first difference.
 */
package app.training.json;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("id")
    public String id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public Integer icon;

    /**
     * A boxed Boolean gives three states: true, false, and null when the key is absent; null
     * equals only null.
     */
    @SerializedName("isCurrentlyAssigned")
    public Boolean currentlyAssigned;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserProfile.class != o.getClass()) return false;
        UserProfile userProfile = (UserProfile) o;
        if (id != null ? !id.equals(userProfile.id) : userProfile.id != null) return false;
        if (nickname != null ? !nickname.equals(userProfile.nickname) : userProfile.nickname != null) return false;
        if (icon != null ? !icon.equals(userProfile.icon) : userProfile.icon != null) return false;
        return currentlyAssigned != null ? currentlyAssigned.equals(userProfile.currentlyAssigned) : userProfile.currentlyAssigned == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        // Boolean.hashCode is 1231 for true and 1237 for false, while null adds 0, so the three
        // states hash apart.
        result = 31 * result + (currentlyAssigned != null ? currentlyAssigned.hashCode() : 0);
        return result;
    }
}
