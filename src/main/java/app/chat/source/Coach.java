package app.chat.source;

/** A personal coach as the chat screens show it: id, display name, icon type and assignment. */
public final class Coach {
    public final CoachId id;
    public final String name;
    public final CoachGender iconType;
    public final boolean online;

    public Coach(CoachId id, String name, CoachGender iconType, boolean online) {
        this.id = id;
        this.name = name;
        this.iconType = iconType;
        this.online = online;
    }

    public CoachId getId() { return id; }
    public String getName() { return name; }
    public CoachGender getIconType() { return iconType; }
    public boolean getOnline() { return online; }
}
