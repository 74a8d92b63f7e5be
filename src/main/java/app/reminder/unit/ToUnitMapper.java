/*
 * Maps each TextBookReportChangedEvent to kotlin.Unit, so that these events become plain signals;
 * input of any other type throws ClassCastException at the cast.
 */
package app.reminder.unit;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import app.report.events.TextBookReportChangedEvent;

public final class ToUnitMapper implements Function {
    public static final ToUnitMapper instance = new ToUnitMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        TextBookReportChangedEvent event = (TextBookReportChangedEvent) obj;
        return Unit.INSTANCE;
    }
}
