/*
 * Sealed error states for a screen (plain, retry, snackbar and dialog), each carrying an
 * ErrorMessage built from either a Throwable or an Int resource id.
 */
package app.ui.observer

sealed class ScreenState {
    abstract val message: ErrorMessage

    sealed class ErrorMessage {
        data class ThrowableMessage(val value: kotlin.Throwable): ErrorMessage()
        data class StringResMessage(val value: Int): ErrorMessage()
    }

    class ErrorMessageState(
        override val message: ErrorMessage
    ) : ScreenState()

    class ErrorRetryState(
        override val message: ErrorMessage,
        val onClickRetryListener: () -> Unit
    ) : ScreenState()

    class ErrorSnackbarState(
        override val message: ErrorMessage,
        val onClickRetryListener: () -> Unit,
        val onDismissListener: (() -> Unit)?
    ) : ScreenState()

    class ErrorDialogState(
        override val message: ErrorMessage,
        val onClickRetryListener: (() -> Unit)?
    ) : ScreenState()

    /**
     * Equality looks only at message, so states of different kinds or with different listeners are
     * equal when their messages match. For example, ErrorRetryState(m, a) equals
     * ErrorDialogState(m, null).
     */
    override fun equals(other: Any?): Boolean {
        if (other is ScreenState) {
            return other.message == message
        }
        return false
    }

    override fun hashCode(): Int = message.hashCode()
}
