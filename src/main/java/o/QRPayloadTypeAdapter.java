/*
 * Converts QRPayload to and from JSON for Gson, reading and writing every property in this adapter
 * without help from the model. write emits each field under an integer name id resolved by
 * nameWriter, using nested adapters for additionalParameters, amount and languageTemplate and
 * plain JsonWriter values for the string fields and size. read walks the object once, matches each
 * name id from nameReader to one field, turns boolean tokens in string fields into text and skips
 * ids it does not know.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obsarix.qrcode.model.AdditionalParameters;
import com.obsarix.qrcode.model.LanguageTemplate;
import com.obsarix.qrcode.model.QRPayload;

import java.io.IOException;
import java.math.BigDecimal;

public final class QRPayloadTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    /**
     * The Gson instance and the name writer and reader are set only by the constructor and copied
     * into locals at the start of write and read.
     */
    private Gson gson;
    private JsonNameWriter nameWriter;
    private JsonNameReader nameReader;

    public QRPayloadTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * A null payload becomes a JSON null and no object is opened.
     */
    @Override public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Any non-null value that is not a QRPayload fails here with a ClassCastException.
        QRPayload model = (QRPayload) value;
        final Gson gson = this.gson;
        final JsonNameWriter nameWriter = this.nameWriter;

        out.beginObject();
        if ((Object) model != model.additionalParameters) {
            nameWriter.writeName(out, 581);
            // AdapterResolver.resolve is given both the declared class and the current value, and
            // the adapter it returns then writes that same value.
            AdapterResolver.resolve(gson, AdditionalParameters.class, model.additionalParameters).write(out, model.additionalParameters);
        }
        if ((Object) model != model.amount) {
            nameWriter.writeName(out, 323);
            // amount is written through a resolved adapter like the nested objects rather than
            // with out.value.
            AdapterResolver.resolve(gson, BigDecimal.class, model.amount).write(out, model.amount);
        }
        if ((Object) model != model.channelID) {
            nameWriter.writeName(out, 328);
            // String fields go straight to out.value(String); a null String is passed to
            // JsonWriter's null handling, so whether the property then appears depends on the
            // writer's serializeNulls setting.
            out.value(model.channelID);
        }
        if ((Object) model != model.countryCode) {
            nameWriter.writeName(out, 270);
            out.value(model.countryCode);
        }
        if ((Object) model != model.crc) {
            nameWriter.writeName(out, 940);
            out.value(model.crc);
        }
        if ((Object) model != model.creditPartyIdentifier) {
            nameWriter.writeName(out, 624);
            out.value(model.creditPartyIdentifier);
        }
        if ((Object) model != model.creditPartyName) {
            nameWriter.writeName(out, 1);
            out.value(model.creditPartyName);
        }
        if ((Object) model != model.currencyCode) {
            nameWriter.writeName(out, 444);
            out.value(model.currencyCode);
        }
        if ((Object) model != model.languageTemplate) {
            nameWriter.writeName(out, 330);
            AdapterResolver.resolve(gson, LanguageTemplate.class, model.languageTemplate).write(out, model.languageTemplate);
        }
        if ((Object) model != model.merchantCCode) {
            nameWriter.writeName(out, 53);
            out.value(model.merchantCCode);
        }
        if ((Object) model != model.merchantLoc) {
            nameWriter.writeName(out, 890);
            out.value(model.merchantLoc);
        }
        if ((Object) model != model.networkID) {
            nameWriter.writeName(out, 246);
            out.value(model.networkID);
        }
        if ((Object) model != model.postalCode) {
            nameWriter.writeName(out, 639);
            out.value(model.postalCode);
        }
        if ((Object) model != model.qrFormat) {
            nameWriter.writeName(out, 19);
            out.value(model.qrFormat);
        }
        if ((Object) model != model.qrType) {
            nameWriter.writeName(out, 811);
            out.value(model.qrType);
        }
        if ((Object) model != model.qrVersion) {
            nameWriter.writeName(out, 369);
            out.value(model.qrVersion);
        }
        if ((Object) model != model.refNo) {
            nameWriter.writeName(out, 422);
            out.value(model.refNo);
        }
        // size is a primitive int with no guard, so it is written for every payload, 0 included;
        // boxing it to Integer makes JsonWriter.value(Number) write it, for example 25 as 25.
        nameWriter.writeName(out, 37);
        out.value(Integer.valueOf(model.size));
        // trxCode follows size, so it is the last property written before the object closes.
        if ((Object) model != model.trxCode) {
            nameWriter.writeName(out, 406);
            out.value(model.trxCode);
        }
        out.endObject();
    }

    @Override public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed so the reader moves past it, and null is returned
        // instead of an empty payload.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties missing from the JSON leave the matching fields at whatever the new QRPayload
        // starts with.
        QRPayload model = new QRPayload();

        final Gson gson = this.gson;
        final JsonNameReader nameReader = this.nameReader;

        in.beginObject();
        while (in.hasNext()) {
            int _name = nameReader.readNameId(in);
            // The null check is taken before the switch so each case can choose between reading a
            // value and consuming the null with nextNull.
            boolean jsonFieldNotNull = in.peek() != JsonToken.NULL;
            switch (_name) {
                case 684:
                    if (jsonFieldNotNull) {
                        // Nested objects are read with the adapter Gson returns for the field's
                        // class; a JSON null stores null without calling that adapter.
                        model.additionalParameters = gson.getAdapter(AdditionalParameters.class).read(in);

                    } else {
                        model.additionalParameters = null;
                        in.nextNull();
                    }
                    break;
                case 384:
                    if (jsonFieldNotNull) {
                        // amount is read with the adapter Gson returns for BigDecimal, and a JSON
                        // null stores null.
                        model.amount = gson.getAdapter(BigDecimal.class).read(in);

                    } else {
                        model.amount = null;
                        in.nextNull();
                    }
                    break;
                case 579:
                    if (jsonFieldNotNull) {
                        // String fields accept strings and numbers through nextString, which gives
                        // a number's text (8.50 gives "8.50"); a boolean token would make
                        // nextString throw, so it is read with nextBoolean and stored as "true" or
                        // "false". An object or array here still throws IllegalStateException.
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.channelID = in.nextString();
                        } else {
                            model.channelID = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.channelID = null;
                        in.nextNull();
                    }
                    break;
                case 154:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.merchantCCode = in.nextString();
                        } else {
                            model.merchantCCode = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.merchantCCode = null;
                        in.nextNull();
                    }
                    break;
                case 228:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.creditPartyName = in.nextString();
                        } else {
                            model.creditPartyName = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.creditPartyName = null;
                        in.nextNull();
                    }
                    break;
                case 243:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.qrVersion = in.nextString();
                        } else {
                            model.qrVersion = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.qrVersion = null;
                        in.nextNull();
                    }
                    break;
                case 318:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.refNo = in.nextString();
                        } else {
                            model.refNo = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.refNo = null;
                        in.nextNull();
                    }
                    break;
                case 34:
                    if (jsonFieldNotNull) {
                        // nextInt accepts an integer number or a numeric string such as "12"; a
                        // value like 12.5, or one outside the int range, raises
                        // NumberFormatException, which is rethrown as JsonSyntaxException so Gson
                        // reports it as malformed JSON.
                        try {
                            model.size = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }

                    } else {
                        // A JSON null for size is consumed and leaves size unchanged, because an
                        // int field cannot hold null.
                        in.nextNull();
                    }
                    break;
                case 331:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.creditPartyIdentifier = in.nextString();
                        } else {
                            model.creditPartyIdentifier = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.creditPartyIdentifier = null;
                        in.nextNull();
                    }
                    break;
                case 372:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.merchantLoc = in.nextString();
                        } else {
                            model.merchantLoc = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.merchantLoc = null;
                        in.nextNull();
                    }
                    break;
                case 383:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.currencyCode = in.nextString();
                        } else {
                            model.currencyCode = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.currencyCode = null;
                        in.nextNull();
                    }
                    break;
                case 545:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.qrType = in.nextString();
                        } else {
                            model.qrType = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.qrType = null;
                        in.nextNull();
                    }
                    break;
                case 559:
                    if (jsonFieldNotNull) {
                        model.languageTemplate = gson.getAdapter(LanguageTemplate.class).read(in);

                    } else {
                        model.languageTemplate = null;
                        in.nextNull();
                    }
                    break;
                case 631:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.networkID = in.nextString();
                        } else {
                            model.networkID = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.networkID = null;
                        in.nextNull();
                    }
                    break;
                case 769:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.countryCode = in.nextString();
                        } else {
                            model.countryCode = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.countryCode = null;
                        in.nextNull();
                    }
                    break;
                case 803:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.crc = in.nextString();
                        } else {
                            model.crc = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.crc = null;
                        in.nextNull();
                    }
                    break;
                case 895:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.postalCode = in.nextString();
                        } else {
                            model.postalCode = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.postalCode = null;
                        in.nextNull();
                    }
                    break;
                case 889:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.qrFormat = in.nextString();
                        } else {
                            model.qrFormat = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.qrFormat = null;
                        in.nextNull();
                    }
                    break;
                case 695:
                    if (jsonFieldNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            model.trxCode = in.nextString();
                        } else {
                            model.trxCode = Boolean.toString(in.nextBoolean());
                        }

                    } else {
                        model.trxCode = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Ids with no case here are skipped whole with skipValue, nested objects and
                    // arrays included, so extra properties in the input do not stop the read.
                    in.skipValue();
            }
        }
        // endObject needs every property of the object to be consumed, which holds because each
        // branch above reads or skips exactly one value.
        in.endObject();

        return model;
    }
}
