/*
 * Maps a user profile to its organization inside an Rx chain, through one shared stateless
 * instance.
 */
package app.profile.organization;

import app.course.model.Organization;
import app.gender.UserProfile;

import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.user.domain.UserModuleException;

public final class OrganizationUserMapper implements Function<UserProfile, Organization> {
    public static final OrganizationUserMapper INSTANCE = new OrganizationUserMapper();

    @Override
    public final Organization apply(UserProfile t) throws UserModuleException.IllegalStateNotOrganizationUser {
        Organization organization = t.getOrganization();
        // A user without an organization fails the stream with IllegalStateNotOrganizationUser,
        // whose message carries the user id, for example "user: 42", instead of emitting null.
        if (organization == null) {
            throw new UserModuleException.IllegalStateNotOrganizationUser("user: " + t.getId());
        }
        return organization;
    }
}
