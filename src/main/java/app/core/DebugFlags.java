/*
 * Holds one global, mutable debug switch, off by default.
 */
package app.core;

public class DebugFlags
{
  public static boolean debug = false;
}
