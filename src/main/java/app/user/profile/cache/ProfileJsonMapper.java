/*
 * Stateless Rx Function, with a shared INSTANCE, that turns a UserProfileResponseJson into a
 * UserProfile. It resolves each numeric code (sex, permission targets, free course types, product
 * types, user type) by a linear scan over the matching enum's values, and uses an unknown or
 * nothing value when no entry matches. Permissions and their targets become sets. An optional
 * organization gets its expiry converted to a calendar date. The payment flags collapse into seven
 * PaymentType values, and everything goes to the UserProfile constructor.
 */
package app.user.profile.cache;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import app.gender.UserProfile;
import app.gender.UserSex;
import app.gender.UserType;
import app.course.model.CourseType;
import app.course.model.Organization;
import app.payment.model.PaymentStatus;
import app.payment.model.PaymentType;
import app.payment.model.ProductType;
import app.permission.model.Permission;
import app.permission.model.TargetType;
import app.permission.model.PermissionDetail;
import app.time.zone.TimeZones;
import app.ui.helpers.ViewHelpers;
import app.training.json.OrganizationJson;
import app.training.json.PaymentJson;
import app.training.json.PermissionDetailJsonModelJson;
import app.training.json.UserProfileResponseJson;

public final class ProfileJsonMapper implements Function {
    public static final ProfileJsonMapper INSTANCE = new ProfileJsonMapper();

    @Override
    public final Object apply(Object o) {
        // The input must be a UserProfileResponseJson; any other type fails the cast with
        // ClassCastException.
        UserProfileResponseJson.Item item = ((UserProfileResponseJson) o).getItem();
        UserSex unknownSex = UserSex.Unknown;
        // Fails when the response carries no item.
        Intrinsics.checkNotNullParameter(item, "json");

        String id = item.getId();
        String nickname = item.getNickname();

        Number iconId = item.getIconId();

        UserSex sex;
        // A missing icon id and a code that no UserSex entry matches both end as UserSex.Unknown;
        // e.g. code 7, with no entry whose value is 7, scans all three entries, leaves sex null
        // and then takes unknownSex.
        if (iconId != null) {
            int sexCode = iconId.intValue();
            UserSex[] values = UserSex.values();
            int index = 0;
            while (true) {
                // Only the first three entries of UserSex.values() are scanned, and the first
                // entry whose value equals the code wins.
                if (index < 3) {
                    sex = values[index];
                    if (sex.value != sexCode) {
                        index++;
                        continue;
                    }
                } else {
                    sex = null;
                }
                if (sex == null) {
                    sex = unknownSex;
                }
                break;
            }
        } else {
            sex = null;
        }
        UserSex userSex = sex == null ? unknownSex : sex;
        String capMemberIdHash = item.getCapMemberIdHash();
        boolean useEmailMagazine = item.getUseEmailMagazine();
        Iterable permissionDetails = item.getPermissionDetails();
        // The permission list is required: a null list fails here, while an empty list gives an
        // empty set.
        Intrinsics.checkNotNullParameter(permissionDetails, "permissionDetails");
        // The list is presized to the source size when the source is a collection, else to 10;
        // every mapped list below uses the same pattern.
        ArrayList permissionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(permissionDetails, 10));
        for (PermissionDetailJsonModelJson jsonDetail : (Iterable<PermissionDetailJsonModelJson>) permissionDetails) {
            int code = jsonDetail.getType();
            Permission permission = Permission.Companion.fromCode(code);
            Iterable targetCodes = jsonDetail.getTargets();
            Intrinsics.checkNotNullParameter(targetCodes, "permissionTargets");
            ArrayList targetList = new ArrayList(CollectionsKt.collectionSizeOrDefault(targetCodes, 10));
            // Each target code is matched against the first three TargetType entries; unmatched
            // codes become TargetType.UNKNOWN and are kept, not dropped.
            for (Number code2 : (Iterable<Number>) targetCodes) {
                int code3 = code2.intValue();
                TargetType[] targets = TargetType.values();
                int index2 = 0;
                TargetType permissionTarget;
                while (true) {
                    if (index2 >= 3) {
                        permissionTarget = null;
                        break;
                    }
                    permissionTarget = targets[index2];
                    if (permissionTarget.code == code3) {
                        break;
                    }
                    index2++;
                }
                if (permissionTarget == null) {
                    permissionTarget = TargetType.UNKNOWN;
                }
                targetList.add(permissionTarget);
            }
            // The set collapses repeated targets; e.g. codes [1, 1, 42], where 1 matches and 42
            // does not, give two targets: the one for 1 and UNKNOWN.
            Set targetSet = CollectionsKt.toSet(targetList);
            permissionList.add(new PermissionDetail(permission, targetSet));

        }
        // The set conversion merges PermissionDetail entries that are equal by equals.
        Set permissionSet = CollectionsKt.toSet(permissionList);

        OrganizationJson orgJson = item.getOrganization();
        CourseType unknownCourse = CourseType.UNKNOWN;
        Organization organization;
        // When the response has no organization, the profile's organization stays null.
        if (orgJson == null) {
            organization = null;
        } else {
            boolean temporaryPasswordExpired = orgJson.isTemporaryPasswordExpired();
            boolean isLocked = orgJson.isLocked();
            String name2 = orgJson.getName();
            Number expiresAt = orgJson.getExpiresAt();
            LocalDate expiresAt2;
            // A null expiry stays null; otherwise the value is read as epoch milliseconds and
            // turned into the local date in the zone from TimeZones.getTOKYO(), so the time of day
            // is dropped.
            if (expiresAt == null) {
                expiresAt2 = null;
            } else {
                Instant instant = Instant.ofEpochMilli(expiresAt.longValue());
                TimeZones timeZones = TimeZones.INSTANCE;
                expiresAt2 = instant.atZone(TimeZones.INSTANCE.getTOKYO()).toLocalDate();
            }

            String memberCode = orgJson.getMemberCode();
            Iterable freeCodes = orgJson.getFreeCourseTypes();
            ArrayList courseTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(freeCodes, 10));
            // Free course codes are checked against the first eleven CourseType entries, and
            // unmatched codes are first mapped to CourseType.UNKNOWN.
            for (Number value : (Iterable<Number>) freeCodes) {
                int code4 = value.intValue();
                CourseType[] courses = CourseType.values();
                int index3 = 0;
                CourseType courseType;
                while (true) {
                    if (index3 >= 11) {
                        courseType = null;
                        break;
                    }
                    courseType = courses[index3];
                    if (code4 == courseType.code) {
                        break;
                    }
                    index3++;
                }
                if (courseType == null) {
                    courseType = unknownCourse;
                }
                courseTypes.add(courseType);
            }
            // Drop course types that could not be resolved
            ArrayList freeCourseTypes = new ArrayList();
            for (Object element : courseTypes) {
                Object it = element;
                // The identity test against UNKNOWN also drops a code that matches the UNKNOWN
                // entry itself; e.g. [code of a known type A, 999] gives [A].
                if (it != unknownCourse) {
                    freeCourseTypes.add(element);
                }
            }
            organization = new Organization(temporaryPasswordExpired, isLocked, name2, expiresAt2, memberCode, freeCourseTypes);
        }

        PaymentJson paymentJson = item.getPayment();

        PaymentType IAP = PaymentType.IAP;
        PaymentType KNTN = PaymentType.KNTN;
        PaymentType NOT_PAYMENT = PaymentType.NOT_PAYMENT;

        // The payment block is required and a null one fails here, unlike the organization.
        Intrinsics.checkNotNullParameter(paymentJson, "paymentJson");

        PaymentType paymentType;
        // For products with both options the IAP flag is checked first, so IAP wins when both
        // flags are true; e.g. Egs IAP true and Kantan true gives IAP.
        if (paymentJson.getEgsUseIAPPayment()) {
            paymentType = IAP;
        } else if (paymentJson.getEgsUseKantanPayment()) {
            paymentType = KNTN;
        } else {
            paymentType = NOT_PAYMENT;
        }

        PaymentType paymentType2;
        if (paymentJson.getEcpToeicUseIAPPayment()) {
            paymentType2 = IAP;
        } else if (paymentJson.getEcpToeicUseKantanPayment()) {
            paymentType2 = KNTN;
        } else {
            paymentType2 = NOT_PAYMENT;
        }
        PaymentType paymentType3;
        // This product has only a Kantan flag, so it is either KNTN or NOT_PAYMENT; the same holds
        // for the two conversation products below.
        if (paymentJson.getEcpToeicPersonalCoachUseKantanPayment()) {
            paymentType3 = KNTN;
        } else {
            paymentType3 = NOT_PAYMENT;
        }

        PaymentType paymentType4;
        if (paymentJson.getEcpBizUseIAPPayment()) {
            paymentType4 = IAP;
        } else if (paymentJson.getEcpBizUseKantanPayment()) {
            paymentType4 = KNTN;
        } else {
            paymentType4 = NOT_PAYMENT;
        }
        PaymentType paymentType5;
        if (paymentJson.getEcpBizConversationPlanKantanPayment()) {
            paymentType5 = KNTN;
        } else {
            paymentType5 = NOT_PAYMENT;
        }
        PaymentType paymentType6;
        if (paymentJson.getEcpEverydayUseIAPPayment()) {
            paymentType6 = IAP;
        } else if (paymentJson.getEcpEverydayUseKantanPayment()) {
            paymentType6 = KNTN;
        } else {
            paymentType6 = NOT_PAYMENT;
        }

        PaymentType paymentType7;
        if (paymentJson.getEcpEverydayConversationSetKantanPayment()) {
            paymentType7 = KNTN;
        } else {
            paymentType7 = NOT_PAYMENT;
        }

        Iterable itemCodes = paymentJson.getPaymentItemTypes();
        ProductType.Companion companion = ProductType.Companion;

        // Product codes are matched against the first 21 ProductType entries. Unmatched codes
        // become ProductType.NOTHING and stay in the list, unlike unknown course types, and
        // duplicates are kept.
        ArrayList paidProductItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemCodes, 10));
        for (Number code5 : (Iterable<Number>) itemCodes) {
            int value2 = code5.intValue();
            // Checks only that the companion reference is set; the lookup below uses values()
            // directly.
            Objects.requireNonNull(companion);
            ProductType[] values2 = ProductType.values();
            int index5 = 0;
            ProductType productType2;
            while (true) {
                if (index5 >= 21) {
                    productType2 = null;
                    break;
                }
                productType2 = values2[index5];
                if (productType2.code == value2) {
                    break;
                }
                index5++;
            }
            if (productType2 == null) {
                productType2 = ProductType.NOTHING;
            }
            paidProductItems.add(productType2);
        }

        // The argument order differs from the computation order: the Egs type, computed first,
        // goes third, after the two Toeic types. Keep these positions aligned when editing.
        PaymentStatus paymentStatus = new PaymentStatus(paymentType2, paymentType3, paymentType, paymentType4,
                paymentType5, paymentType6, paymentType7, paidProductItems);

        // User type codes scan the first three UserType entries and fall back to UserType.Unknown.
        int userTypeCode = item.getUserType();
        UserType[] values3 = UserType.values();
        int index6 = 0;
        UserType userType;
        while (true) {
            if (index6 >= 3) {
                userType = null;
                break;
            }
            userType = values3[index6];
            if (userType.value == userTypeCode) {
                break;
            }
            index6++;
        }
        UserType userType2 = userType == null ? UserType.Unknown : userType;
        return new UserProfile(id, nickname, userSex, capMemberIdHash, useEmailMagazine, permissionSet, organization, paymentStatus, userType2);
    }
}
