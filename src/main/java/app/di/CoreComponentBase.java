package app.di;

import a1.a.a.b.a;

/**
 * Abstract type joining four interfaces; it declares no members of its own.
 */
public abstract class CoreComponentBase implements a, a1.a.a.c.c.a.a_2, a1.a.a.c.c.c.c_2, a1.a.b.a {
}
