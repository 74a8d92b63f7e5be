// Stands in for the Twilio Chat SDK's Members: a plain stand-in, the members of one channel.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Members {
    private final List<Member> members = new ArrayList<>();

    public synchronized List<Member> getMembersList() { return new ArrayList<>(members); }

    public synchronized Member getMember(String identity) {
        for (Member m : members) {
            if (m.getIdentity().equals(identity)) return m;
        }
        return null;
    }

    /** Adds the identity once; returns its member. */
    synchronized Member add(String identity) {
        Member m = getMember(identity);
        if (m == null) {
            m = new Member("MB" + (members.size() + 1), identity);
            members.add(m);
        }
        return m;
    }
}
