/*
 * Lets an object say whether a given object may override it.
 */
package common;

public interface Overridable {
  boolean isOverridableBy(Object obj);
}
