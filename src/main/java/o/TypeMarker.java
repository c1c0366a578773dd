/*
 * Adds no members to java.lang.reflect.Type, so implementers are usable wherever a Type is.
 */
package o;

import java.lang.reflect.Type;

public interface TypeMarker extends Type {
}
