/*
 * Lists the web pages this flow can open, each with a relative path, whether a JWT must be
 * attached and its action names. The url property joins a fixed base address with the path.
 * Constants can share a path: ForgotPassword with RepublishPassword, and SetPassword with
 * EditPassword. Only their identity tells them apart, as in handleNavigate.
 */
package app.organization.login.presentation

enum class OrganizationPage(
    val path: String,
    val requiresLogin: Boolean,
    val completeAction: String,
    val finishAction: String
) {
    ForgotPassword(
        path = "natives/republish-password", // 再登録画面
        requiresLogin = false,
        completeAction = "complete",
        finishAction = "finish"
    ),
    RepublishPassword(
        path = "natives/republish-password", // 再登録画面
        requiresLogin = false,
        completeAction = "complete",
        finishAction = "finish"
    ),
    SetPassword(
        path = "natives/settings/edit-password", // パスワード変更画面
        requiresLogin = true,
        completeAction = "complete",
        finishAction = "finish"
    ),
    EditPassword(
        path = "natives/settings/edit-password", // パスワード変更画面
        requiresLogin = true,
        completeAction = "complete",
        finishAction = "finish"
    ),
    SignUp(
        path = "natives/register", // 新規ユーザ登録画面
        requiresLogin = false,
        completeAction = "complete",
        finishAction = "finish"
    ),
    EditUser(
        path = "natives/settings/edit-profile", // ユーザ情報編集画面
        requiresLogin = true,
        completeAction = "complete",
        finishAction = "finish"
    ),
    EditMailAddress(
        path = "natives/settings/edit-email",
        requiresLogin = true,
        completeAction = "complete",
        finishAction = "finish"
    );

    /**
     * Computed on each read. For SetPassword it is the base address followed by
     * "natives/settings/edit-password".
     */
    val url: String
        get() = "https://web.learning.example/" + path
}
