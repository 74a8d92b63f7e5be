package app.audio.usecase.download;

/**
 * Keeps only true flags; a null flag fails the check instead of being dropped.
 */
public final class TrueFilter implements b1.a.i.d.k {
  public static final TrueFilter instance = new TrueFilter();

  @Override public final boolean a(Object obj) {
    Boolean it = (Boolean) obj;
    d1.n.c.j.d(it, "it");
    return it;
  }
}
