/*
 * A sealed hierarchy of EcpException errors for the user module, which lets a when over it be
 * exhaustive. Most leaves carry no message, while a few take a message string. Nested sealed
 * groups collect organization-user permission errors, onboarding image-count errors and RidOIDC
 * errors. Catching a group type such as InvalidPermissionOrganizationUser therefore handles every
 * one of its subclasses at once.
 */
package jp.prideno.ecp.android.user.domain

import jp.prideno.ecp.android.shared.ecp.domain.error.EcpException

/**
 * The message defaults to null and is passed unchanged to EcpException.
 */
sealed class UserModuleException(message: String? = null) : EcpException(message) {

    /**
     * [CoachingContractInfo] が取得できない場合にスローされる例外。
     */
    class NotFoundCoachingContractInfo : UserModuleException()

    /**
     * WebViewにトークンがない場合にスローされる例外。
     */
    class IllegalStateNoTokensInWebView : UserModuleException()

    /**
     * OrganizationUserの権限が不正な場合にスローされる例外をまとめるシールドクラス。
     */
    sealed class InvalidPermissionOrganizationUser : UserModuleException() {
        /**
         * TOEICにログインするべき場合にスローされる。
         */
        class ShouldLoginToeicApp : InvalidPermissionOrganizationUser()

        /**
         * 4技能にログインするべき場合にスローされる。
         */
        class ShouldLoginFourSkillsApp : UserModuleException.InvalidPermissionOrganizationUser()

        /**
         * Bizにログインするべき場合にスローされる。
         */
        class ShouldLoginBizApp : UserModuleException.InvalidPermissionOrganizationUser()

        /**
         * Everydayにログインするべき場合にスローされる。
         */
        class ShouldLoginEverydayApp : UserModuleException.InvalidPermissionOrganizationUser()

        /**
         * Studentにログインするべき場合にスローされる。
         */
        class ShouldLoginStudentApp : UserModuleException.InvalidPermissionOrganizationUser()

        /**
         * EGSにログインするべき場合にスローされる。
         */
        class ShouldLoginEgsApp : UserModuleException.InvalidPermissionOrganizationUser()

        /**
         * Ridでログインするべき場合にスローされる。
         */
        class ShouldLoginByRid : UserModuleException.InvalidPermissionOrganizationUser()

        /**
         * ユーザがいずれの権限も持っていない場合にスローされる。
         */
        class NotHasAnyPermission : UserModuleException.InvalidPermissionOrganizationUser()
    }

    /**
     * ユーザがOrganizationUserではない場合にスローされる。
     */
    class IllegalStateNotOrganizationUser(message: String) : UserModuleException(message)

    /**
     * プロフィールのキャッシュが存在しない場合にスローされる例外。
     */
    class NotFoundProfileCache : UserModuleException()

    /**
     * StudyContinuationの復元に失敗したときスローされる例外。
     */
    class FailedRestoreStudyContinuation(message: String) : UserModuleException(message)

    /**
     * Both leaves fix their own messages. These state that the image count must be at least one
     * and under seven, so 0 images matches NotFoundImage and 7 matches Get7MoreImages.
     */
    sealed class GetOnboarding(message: String?) : UserModuleException(message) {
        class NotFoundImage : GetOnboarding("画像は1枚以上なければならない")
        class Get7MoreImages : GetOnboarding("画像は7枚以上あってはならない")
    }

    /**
     * ユーザの退会処理に失敗した時に発行される
     */
    class Leave : UserModuleException()


    /**
     * Rkpn is a data class, so two instances with the same errorCode and nullable errorMessage are
     * equal. The other leaves are plain classes and compare by identity.
     */
    sealed class RidOIDC : UserModuleException() {
        data class Rkpn(val errorCode: Int, val errorMessage: String?) : RidOIDC()

        sealed class Es : RidOIDC() {
            class RidUserAlreadyHasRID : Es()
            class RidOther : Es()
        }
    }
}
