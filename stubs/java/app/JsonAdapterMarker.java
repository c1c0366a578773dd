package app;

/*
 * Stand-in for the obfuscation runtime's marker interface app.JsonAdapterMarker of the generated Gson adapters
 * (no members): the same marker as o.JsonAdapterMarker, under the bare name the adapters of this package use.
 */
public interface JsonAdapterMarker extends o.JsonAdapterMarker {
}
