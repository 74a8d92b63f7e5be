/*
 * Error consumer for loading messages. It writes one error entry to the repository's tracker,
 * tagged "getMessages", with the channel's raw id and the throwable's toString text.
 */
package app.chat.channel;

import app.chat.model2.ChannelId;

//TwilioChatRepository.getMessages
public final class GetMessagesErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final TwilioChatRepository repository;
    public final ChannelId channelId;

    public GetMessagesErrorHandler(TwilioChatRepository repository, ChannelId channelId) {
        this.repository = repository;
        this.channelId = channelId;
    }

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        repository.tracker.logError("getMessages", channelId.getRawValue(), it.toString());
    }
}
