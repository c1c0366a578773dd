/*
 * Implements MapFieldHandler for protobuf-lite MapFieldLite fields in the androidx DataStore
 * preferences runtime. Every method takes untyped objects and casts them, so callers must pass
 * MapFieldLite fields and MapEntryLite entries. Mutability ties the methods together. A new field
 * starts mutable, makeImmutable freezes it in place, and merging copies a frozen destination
 * first.
 */
package o;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.MapFieldLite;

import java.util.Map;

final class MapFieldOperations implements MapFieldHandler {
    MapFieldOperations() {
    }

    @Override
    public final Map<?, ?> asMap(Object genericMapField) {
        return (MapFieldLite) genericMapField;
    }

    @Override
    public final MapEntryLite.Metadata<?, ?> getMetadata(Object genericMapEntry) {
        return ((MapEntryLite) genericMapEntry).metadata;
    }

    @Override
    public final Map<?, ?> asMutableMap(Object genericMapField) {
        // No copy is made. Changing a frozen MapFieldLite through this map is rejected by the
        // library itself.
        return (MapFieldLite) genericMapField;
    }

    @Override
    public final boolean isImmutable(Object genericMapField) {
        return !((MapFieldLite) genericMapField).isMutable();
    }

    @Override
    public final Object makeImmutable(Object genericMapField) {
        ((MapFieldLite) genericMapField).makeImmutable();
        return genericMapField;
    }

    @Override
    public final Object newMapField() {
        // The shared empty field is immutable, so a mutable copy is returned for the caller to
        // fill.
        return MapFieldLite.emptyMapField().mutableCopy();
    }

    @Override
    public final int computeSize(int fieldNumber, Object mapField, Object metadata) {
        MapFieldLite<?, ?> mapField2 = (MapFieldLite) mapField;
        MapEntryLite metadata2 = (MapEntryLite) metadata;
        if (mapField2.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry<?, ?> entry : mapField2.entrySet()) {
            // Each entry is sized as a message under fieldNumber, and the results are added
            // together. For example, an empty map returns 0 before this loop runs.
            size += metadata2.computeMessageSize(fieldNumber, entry.getKey(), entry.getValue());
        }
        return size;
    }

    @Override
    public final Object mergeMaps(Object destMapField, Object srcMapField) {
        MapFieldLite result = (MapFieldLite) destMapField;
        MapFieldLite mergeFrom = (MapFieldLite) srcMapField;
        if (!mergeFrom.isEmpty()) {
            // A frozen destination is copied before the merge, so the result may be a new object
            // and callers must keep the return value. When the source is empty, the destination
            // comes back unchanged, whether frozen or not.
            if (!result.isMutable()) {
                result = result.mutableCopy();
            }
            result.mergeFrom(mergeFrom);
        }
        return result;
    }
}
