package app.chat.client

import android.content.Context
import app.analytics2.AnalyticsTracker
import app.chat.accesstoken.GetAccessTokenUseCase
import com.twilio.chat.ChatClient

class ChatClientConfig(
    val context: Context,
    val getAccessTokenUseCase: GetAccessTokenUseCase,
    val tracker: AnalyticsTracker
) {
    /**
     * Built once per config instance, fixing the chat client's region to "us1".
     */
    internal val properties: ChatClient.Properties = ChatClient.Properties.Builder()
        .setRegion("us1")
        .createProperties()
}
