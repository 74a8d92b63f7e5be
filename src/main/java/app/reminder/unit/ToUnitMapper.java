package app.reminder.unit;

import b1.a.i.d.j;

import d1.h;

import app.report.events.TextBookReportChangedEvent;

/**
 * Every event maps to the same h.a. Input that is not a TextBookReportChangedEvent throws
 * ClassCastException at the cast.
 */
public final class ToUnitMapper implements j {
    public static final ToUnitMapper instance = new ToUnitMapper();

    @Override // b1.a.i.d.j
    public final Object apply(Object obj) {
        TextBookReportChangedEvent event = (TextBookReportChangedEvent) obj;
        return h.a;
    }
}
