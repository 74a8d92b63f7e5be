package app.di;

import a1.a.b.a;

/**
 * Abstract type joining two interfaces; subclasses must implement everything they declare.
 */
public abstract class WorkerComponentBase implements a1.a.a.c.b.d.b, a {
}
