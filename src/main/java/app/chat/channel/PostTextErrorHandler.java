/*
 * Error consumer for posting text. It writes one error entry to the repository's tracker, tagged
 * "postText", with the channel's raw id and the throwable's toString text.
 */
package app.chat.channel;

import app.chat.model2.ChannelId;

//TwilioChatRepository.postText
public final class PostTextErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final TwilioChatRepository repository;
    public final ChannelId channelId;

    public PostTextErrorHandler(TwilioChatRepository repository, ChannelId channelId) {
        this.repository = repository;
        this.channelId = channelId;
    }

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        repository.tracker.logError("postText", channelId.getRawValue(), it.toString());
    }
}
