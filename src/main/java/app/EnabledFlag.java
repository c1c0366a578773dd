/*
 * Holds one mutable, process-wide boolean switch that starts out true.
 */
package app;

public final class EnabledFlag {
  public static boolean enabled = true;
}
