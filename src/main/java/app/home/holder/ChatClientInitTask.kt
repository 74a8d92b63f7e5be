package app.home.holder

import app.chat.ChatClientProvider
import app.chat.contract.ChatSetupContract
import app.flavor.ModelProvider
import app.home.domain.DataSource

/**
 * Stores the flavor provider, user source and chat client provider privately and defines no
 * methods.
 */
class ChatClientInitTask(
    private val appFlavorProvider: ModelProvider,
    private val userLocalClient: DataSource,
    private val chatClientInstanceService: ChatClientProvider
) : ChatSetupContract
