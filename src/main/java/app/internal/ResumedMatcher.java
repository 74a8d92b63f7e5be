/*
 * Raw matcher that accepts activity entries in the Resumed state; any other object type throws
 * ClassCastException.
 */
package app.internal;

public final class ResumedMatcher implements TaskManager.Matcher {

  @Override
  public boolean matches(Object entry) {
    return ((TaskManager.ActivityEntry) entry).state == TaskManager.ActivityEntry.ActivityState.Resumed;
  }
}
