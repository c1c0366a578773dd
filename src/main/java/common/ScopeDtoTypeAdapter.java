/*
 * Reads and writes a mini-app scope description, six string properties for the scope, its display
 * name, type, icon URL and icon colours, using Gson's streaming API and numeric property indices.
 * write emits iconBackgroundColor, iconColor, iconUrl, name, scope and type in that order under
 * indices 32, 871, 164, 755, 82 and 855. read accepts the properties in any order under a separate
 * set of indices, sets each matching field and skips the rest. Both directions depend on the name
 * tables passed in at construction, which translate between indices and JSON names.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto;

import java.io.IOException;

public final class ScopeDtoTypeAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public ScopeDtoTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null scope is written as JSON null instead of an object.
        if (value == null) {
            writer.nullValue();
        } else {
            MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto scopeDto = (MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto) value;
            FieldNameWriter fieldNameWriter = this.nameWriter;
            writer.beginObject();
            String iconBackgroundColor = scopeDto.iconBackgroundColor;
            fieldNameWriter.writeFieldName(writer, 32);
            // Each field is passed to JsonWriter.value unchanged, and that method accepts null, so
            // missing values need no special case here.
            writer.value(scopeDto.iconBackgroundColor);
            String iconColor = scopeDto.iconColor;
            fieldNameWriter.writeFieldName(writer, 871);
            writer.value(scopeDto.iconColor);
            String iconUrl = scopeDto.iconUrl;
            fieldNameWriter.writeFieldName(writer, 164);
            writer.value(scopeDto.iconUrl);
            String name = scopeDto.name;
            fieldNameWriter.writeFieldName(writer, 755);
            writer.value(scopeDto.name);
            String scope = scopeDto.scope;
            fieldNameWriter.writeFieldName(writer, 82);
            writer.value(scopeDto.scope);
            String type = scopeDto.type;
            fieldNameWriter.writeFieldName(writer, 855);
            writer.value(scopeDto.type);
            // Closing the object after all six properties keeps the writer's nesting balanced for
            // whatever the caller writes next.
            writer.endObject();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        boolean hasValue;
        // A top-level JSON null is consumed and returned as null, never as an empty ScopeDto.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields missing from the input keep the values the no-arg constructor leaves, so a
        // partial object is returned rather than an error.
        MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto scopeDto = new MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto();
        FieldNameReader fieldNameReader = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldNameReader.readFieldIndex(reader);
            // The null check happens once per property, before dispatch, so every branch can
            // either read a value or consume the null itself.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // The nested checks act as a switch on the index: 61 iconColor, 121 scope, 276
            // iconBackgroundColor, 468 iconUrl, 694 name, 946 type; any other value is skipped so
            // unknown properties do not stop parsing.
            if (fieldIndex != 61) {
                if (fieldIndex != 121) {
                    if (fieldIndex != 276) {
                        if (fieldIndex != 468) {
                            if (fieldIndex != 694) {
                                if (fieldIndex != 946) {
                                    reader.skipValue();
                                } else if (hasValue) {
                                    // Booleans are kept as text, so a true value gives type
                                    // "true"; numbers and strings come through nextString, and an
                                    // object or array here makes it throw.
                                    if (reader.peek() == JsonToken.BOOLEAN) {
                                        scopeDto.type = String.valueOf(reader.nextBoolean());
                                    } else {
                                        scopeDto.type = reader.nextString();
                                    }
                                } else {
                                    // A repeated property overwrites the earlier value, and an
                                    // explicit null sets the field back to null.
                                    scopeDto.type = null;
                                    reader.nextNull();
                                }
                            } else if (hasValue) {
                                if (reader.peek() == JsonToken.BOOLEAN) {
                                    scopeDto.name = String.valueOf(reader.nextBoolean());
                                } else {
                                    scopeDto.name = reader.nextString();
                                }
                            } else {
                                scopeDto.name = null;
                                reader.nextNull();
                            }
                        } else if (hasValue) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                scopeDto.iconUrl = String.valueOf(reader.nextBoolean());
                            } else {
                                scopeDto.iconUrl = reader.nextString();
                            }
                        } else {
                            scopeDto.iconUrl = null;
                            reader.nextNull();
                        }
                    } else if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            scopeDto.iconBackgroundColor = String.valueOf(reader.nextBoolean());
                        } else {
                            scopeDto.iconBackgroundColor = reader.nextString();
                        }
                    } else {
                        scopeDto.iconBackgroundColor = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        scopeDto.scope = String.valueOf(reader.nextBoolean());
                    } else {
                        scopeDto.scope = reader.nextString();
                    }
                } else {
                    scopeDto.scope = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                if (reader.peek() == JsonToken.BOOLEAN) {
                    scopeDto.iconColor = String.valueOf(reader.nextBoolean());
                } else {
                    scopeDto.iconColor = reader.nextString();
                }
            } else {
                scopeDto.iconColor = null;
                reader.nextNull();
            }
        }
        // The loop only ends once hasNext reports the object's end, so endObject here just
        // consumes the closing brace.
        reader.endObject();
        return scopeDto;
    }
}
