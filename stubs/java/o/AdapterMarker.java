package o;

/*
 * Stand-in for the obfuscation runtime's marker interface o.AdapterMarker of the generated Gson adapters
 * (no members): the same marker as support.AdapterMarker, under the bare name the adapters of this package use.
 */
public interface AdapterMarker extends support.AdapterMarker {
}
