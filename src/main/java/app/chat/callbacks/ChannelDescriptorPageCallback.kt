/*
 * Converts a Twilio page of channel descriptors into a Single of a plain list. Errors take the
 * same path as in the other single-value callbacks: CLIENT_ERROR maps to Unknown and any other
 * code to Network. An error the subscriber can no longer receive goes to RxJavaPlugins.
 */
package app.chat.callbacks

import com.twilio.chat.CallbackListener
import com.twilio.chat.ChannelDescriptor
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Paginator
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import jp.prideno.ecp.android.chatclient.error.ChatClientModuleException

/**
 * A helper class to forward [CallbackListener] callbacks to a [SingleEmitter].
 */
internal class ChannelDescriptorPageCallback(
    private val callback: SingleEmitter<List<ChannelDescriptor>>
) : CallbackListener<Paginator<ChannelDescriptor>>() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)

        if (!callback.isDisposed()) {
            when (errorInfo.code) {
                ErrorInfo.CLIENT_ERROR -> {
                    val error = ChatClientModuleException.ChatClient.Unknown(errorInfo.message)
                    if (!callback.tryOnError(error)) RxJavaPlugins.onError(error)
                }

                else -> {
                    val error = ChatClientModuleException.ChatClient.Network(errorInfo.message)
                    if (!callback.tryOnError(error)) RxJavaPlugins.onError(error)
                }
            }
        }
    }

    /**
     * Only the items of this one page are emitted. The Paginator is not passed on, so any later
     * pages cannot be reached from the resulting list, and an empty page arrives as an empty list.
     */
    override fun onSuccess(channelDescriptorPaginator: Paginator<ChannelDescriptor>) {
        callback.onSuccess(channelDescriptorPaginator.items)
    }
}
