/*
 * Marker interface with no members, implemented by the JSON adapters.
 */
package o;

public interface JsonAdapterMarker {
}
