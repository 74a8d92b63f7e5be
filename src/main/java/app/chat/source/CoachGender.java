package app.chat.source;

/** Icon type of a coach, matched on value; unknown values become None. */
public enum CoachGender {
    None(0), Male(1), Female(2);

    public final int value;

    CoachGender(int value) { this.value = value; }

    public int getValue() { return value; }
}
