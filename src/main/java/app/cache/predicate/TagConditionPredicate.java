/*
 * Maps a UserProfile to a Boolean that says whether it meets a list of Permission conditions.
 * apply returns true for an empty list. Otherwise it walks the list and returns false at the first
 * condition the profile lacks, or whose ordinal maps to a flavor other than the one typeProvider
 * currently reports.
 */
package app.cache.predicate;

import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;

import app.gender.UserProfile;
import app.model.exam.AppFlavor;
import app.permission.model.Permission;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class TagConditionPredicate implements Function {
    public final UserPermissionFilter typeProvider;
    public final List<Permission> conditions;

    public TagConditionPredicate(List<Permission> conditions, UserPermissionFilter typeProvider) {
        this.conditions = conditions;
        this.typeProvider = typeProvider;
    }

    @Override
    public final Object apply(Object o) {
        final List<Permission> conditionArg = conditions;
        final UserPermissionFilter typeProvider = this.typeProvider;
        final UserProfile profile = (UserProfile) o;
        Intrinsics.checkNotNullParameter(conditionArg, "$conditionArg");
        Intrinsics.checkNotNullParameter(typeProvider, "this$0");

        // With no conditions there is nothing to check, so any profile passes.
        if (conditionArg.isEmpty()) {
            return true;
        }

        // Every condition must be granted to the profile and belong to the current app flavor
        Iterator<Permission> iterator = conditionArg.iterator();
        while (iterator.hasNext()) {
            Permission condition = iterator.next();
            // The permission check comes first, so a condition the profile lacks fails without a
            // flavor lookup.
            if (!profile.permissions.contains(condition)) {
                return false;
            }
            AppFlavor flavor;
            // Ordinals 0 to 2 map to null, so those conditions pass only when the flavor provider
            // also returns null; ordinal 7, for example, passes only while the current flavor is
            // FourSkills.
            switch (condition.ordinal()) {
                case 0:
                case 1:
                case 2:
                    flavor = null;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    flavor = AppFlavor.TOEIC;
                    break;
                case 7:
                case 8:
                    flavor = AppFlavor.FourSkills;
                    break;
                case 9:
                case 10:
                case 13:
                case 14:
                    flavor = AppFlavor.Biz;
                    break;
                case 11:
                case 12:
                case 17:
                case 18:
                    flavor = AppFlavor.Everyday;
                    break;
                case 15:
                case 16:
                    flavor = AppFlavor.Student;
                    break;
                // An ordinal outside 0 to 18 throws NoWhenBranchMatchedException instead of
                // returning a result, so adding a Permission constant needs a case here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The current flavor is read again for every condition rather than once per call.
            if (flavor != typeProvider.getAppFlavorProvider().get()) {
                return false;
            }
        }
        return true;
    }
}
