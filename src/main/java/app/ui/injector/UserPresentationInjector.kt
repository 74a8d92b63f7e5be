/*
 * Declares one inject overload for each of 26 target classes of the user presentation UI, spanning
 * auth entrance, organization and RID login and registration, coaching contract and counseling
 * sheet, profile, TOEIC score and member withdrawal. Because it extends ScreenEvent, every
 * implementation must also carry ScreenEvent's members. The argument's static type picks the
 * overload at compile time, so a class that is neither listed nor a subclass of a listed one
 * cannot be passed.
 */
package app.ui.injector

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.entrance.EntranceFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.OrganizationActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.OrganizationFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.OrganizationLoginFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationLoginAccountErrorDialog
import jp.prideno.ecp.android.userpresentation.ui.auth.organization.login.dialog.OrganizationSignUpConfirmDialog
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.AlreadyHasRidDialog
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidEntranceFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidLoginActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.RidLoginFragment
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration.RidRegistrationActivity
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration.RidRegistrationFragment
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoFragment
import jp.prideno.ecp.android.userpresentation.ui.coaching.contractUserInfoEdit.CoachingContractUserInfoEditFragment
import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.CounselingSheetFragment
import jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet.submitted.CounselingSheetNotSubmittedFragment
import jp.prideno.ecp.android.userpresentation.ui.profile.organization.OrganizationProfileFragment
import jp.prideno.ecp.android.userpresentation.ui.profile.registration.ProfileRegistrationActivity
import jp.prideno.ecp.android.userpresentation.ui.profile.registration.ProfileRegistrationFragment
import jp.prideno.ecp.android.userpresentation.ui.profile.setting.ProfileSettingsFragment
import jp.prideno.ecp.android.userpresentation.ui.score.ToeicScoreFragment
import jp.prideno.ecp.android.userpresentation.ui.score.input.ToeicScoreInputFragment
import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberActivity
import jp.prideno.ecp.android.userpresentation.ui.withdraw.member.WithdrawMemberFragment

/********************************
*
* インジェクション対象のクラスを後から追加する場合は，このinterfaceの内部に
 *
 * fun inject(target:対象クラス)
 *
 * を追加してください.
********************************/
internal interface UserPresentationInjector:ScreenEvent {
    /**
     * Entries are kept in alphabetical order of the target's simple name, which places each
     * Activity next to its Fragment; new overloads added as the note above describes fit the same
     * order.
     */
    fun inject(target: AlreadyHasRidDialog)
    fun inject(target: CoachingContractInfoFragment)
    fun inject(target: CoachingContractUserInfoEditFragment)
    fun inject(target: CounselingSheetFragment)
    fun inject(target: CounselingSheetNotSubmittedFragment)
    /**
     * An Activity and the Fragment of the same screen are separate overloads, so each is a target
     * in its own right with its own call.
     */
    fun inject(target: EntranceActivity)
    fun inject(target: EntranceFragment)
    fun inject(target: OrganizationActivity)
    fun inject(target: OrganizationFragment)
    /**
     * Dialog classes are targets here just as activities and fragments are; three of the listed
     * targets are dialogs.
     */
    fun inject(target: OrganizationLoginAccountErrorDialog)
    fun inject(target: OrganizationLoginActivity)
    fun inject(target: OrganizationLoginFragment)
    fun inject(target: OrganizationProfileFragment)
    fun inject(target: OrganizationSignUpConfirmDialog)
    /**
     * A subclass of a listed class binds to that class's overload, which sees it only as the
     * listed type.
     */
    fun inject(target: ProfileRegistrationActivity)
    fun inject(target: ProfileRegistrationFragment)
    fun inject(target: ProfileSettingsFragment)
    fun inject(target: RidEntranceFragment)
    fun inject(target: RidLoginActivity)
    fun inject(target: RidLoginFragment)
    fun inject(target: RidRegistrationActivity)
    fun inject(target: RidRegistrationFragment)
    fun inject(target: ToeicScoreFragment)
    fun inject(target: ToeicScoreInputFragment)
    fun inject(target: WithdrawMemberActivity)
    fun inject(target: WithdrawMemberFragment)
}
