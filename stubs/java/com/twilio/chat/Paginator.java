// Stands in for the Twilio Chat SDK's Paginator: a plain stand-in holding one page.
package com.twilio.chat;

import java.util.List;

public class Paginator<T> {
    private final List<T> items;

    Paginator(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() { return items; }
}
