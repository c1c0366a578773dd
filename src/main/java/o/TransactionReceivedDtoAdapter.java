/*
 * Maps TransactionReceivedDto to and from a flat JSON object for Gson, made up of one BigDecimal
 * amount and fourteen string members. write() emits members in a fixed order, amount first and
 * then each string, naming every member through the key writer by index. read() accepts members in
 * any order and dispatches on the index the key reader returns. Those read indices mostly differ
 * from the write indices of the same field, so both sides must be changed together when a field is
 * added or renamed.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.notifications.dtos.TransactionReceivedDto;

import java.io.IOException;
import java.math.BigDecimal;

public final class TransactionReceivedDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonKeyReader nameIndex;
    private JsonKeyWriter fieldWriter;

    public TransactionReceivedDtoAdapter(Gson gson, JsonKeyReader keyReader, JsonKeyWriter keyWriter) {
        this.gson = gson;
        this.nameIndex = keyReader;
        this.fieldWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object base) throws IOException {
        // A null dto is written as a JSON null and no object is opened.
        if (base == null) {
            jsonWriter.nullValue();
            return;
        }
        TransactionReceivedDto transactionReceivedDto = (TransactionReceivedDto) base;
        Gson gson = this.gson;
        JsonKeyWriter keyWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Self-reference guard; the amount is never the dto itself, so it is always written
        if ((Object) transactionReceivedDto != transactionReceivedDto.amount) {
            keyWriter.writeName(jsonWriter, 323);
            BigDecimal amount = transactionReceivedDto.amount;
            // The amount goes through the adapter RuntimeAdapters picks for BigDecimal and the
            // actual value, while read() asks Gson for its BigDecimal adapter directly.
            RuntimeAdapters.forValue(gson, BigDecimal.class, amount).write(jsonWriter, amount);
        }
        String str = transactionReceivedDto.currency;
        // Strings are written unconditionally in this order. A null string is passed to
        // JsonWriter.value as null, so the output then follows the writer's own null settings.
        keyWriter.writeName(jsonWriter, 5);
        jsonWriter.value(transactionReceivedDto.currency);
        String str2 = transactionReceivedDto.description;
        keyWriter.writeName(jsonWriter, 100);
        jsonWriter.value(transactionReceivedDto.description);
        String str3 = transactionReceivedDto.displayAssetUrl;
        keyWriter.writeName(jsonWriter, 942);
        jsonWriter.value(transactionReceivedDto.displayAssetUrl);
        String str4 = transactionReceivedDto.displayShape;
        keyWriter.writeName(jsonWriter, 578);
        jsonWriter.value(transactionReceivedDto.displayShape);
        String str5 = transactionReceivedDto.initiationType;
        keyWriter.writeName(jsonWriter, 790);
        jsonWriter.value(transactionReceivedDto.initiationType);
        String str6 = transactionReceivedDto.originalAssetUrl;
        // originalAssetUrl is the only member written and read under the same index, 423.
        keyWriter.writeName(jsonWriter, 423);
        jsonWriter.value(transactionReceivedDto.originalAssetUrl);
        String str7 = transactionReceivedDto.receiverReactionMimeType;
        keyWriter.writeName(jsonWriter, 923);
        jsonWriter.value(transactionReceivedDto.receiverReactionMimeType);
        String str8 = transactionReceivedDto.receiverReactionValue;
        keyWriter.writeName(jsonWriter, 458);
        jsonWriter.value(transactionReceivedDto.receiverReactionValue);
        String str9 = transactionReceivedDto.senderName;
        keyWriter.writeName(jsonWriter, 943);
        jsonWriter.value(transactionReceivedDto.senderName);
        String str10 = transactionReceivedDto.senderPhoneNumber;
        keyWriter.writeName(jsonWriter, 34);
        jsonWriter.value(transactionReceivedDto.senderPhoneNumber);
        String str11 = transactionReceivedDto.senderPrimaryIdentifier;
        keyWriter.writeName(jsonWriter, 208);
        jsonWriter.value(transactionReceivedDto.senderPrimaryIdentifier);
        String str12 = transactionReceivedDto.senderSecondaryIdentifier;
        keyWriter.writeName(jsonWriter, 329);
        jsonWriter.value(transactionReceivedDto.senderSecondaryIdentifier);
        String str13 = transactionReceivedDto.transactionId;
        keyWriter.writeName(jsonWriter, 547);
        jsonWriter.value(transactionReceivedDto.transactionId);
        String str14 = transactionReceivedDto.transactionType;
        keyWriter.writeName(jsonWriter, 295);
        jsonWriter.value(transactionReceivedDto.transactionType);
        // The object closes only after all fifteen names have been handed to the writer.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // This variable is shared by all string cases; each case assigns it before use.
        String nextString;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new dto is created per call; members absent from the input keep the values its no-arg
        // constructor gave them.
        TransactionReceivedDto transactionReceivedDto = new TransactionReceivedDto();
        Gson gson = this.gson;
        JsonKeyReader keyReader = this.nameIndex;
        jsonReader.beginObject();
        // Each pass reads one name and must consume exactly one value. Every case below does so,
        // whether the value is a string, a boolean, an amount, a null or a skipped value. A member
        // that appears twice overwrites the earlier one.
        while (jsonReader.hasNext()) {
            int key = keyReader.readNameKey(jsonReader);
            // This is peeked after the name, so it tells whether the member's value is a JSON
            // null.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (key) {
                // Index 44 fills initiationType, which is written under 790. A JSON boolean is
                // stored as its text, so true becomes "true". Other tokens go through nextString,
                // which in Gson also returns numbers as text and throws on an object or array.
                case 44:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.initiationType = nextString;
                        break;
                    } else {
                        // An explicit JSON null clears the field, and nextNull consumes the token
                        // so that the next name can be read.
                        transactionReceivedDto.initiationType = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 196 fills displayAssetUrl, written under 942, with the same
                // string-or-boolean handling and null clearing as initiationType.
                case 196:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.displayAssetUrl = nextString;
                        break;
                    } else {
                        transactionReceivedDto.displayAssetUrl = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 384 fills the amount, written under 323. It is parsed by whichever adapter
                // Gson holds for BigDecimal.
                case 384:
                    if (notNull) {
                        transactionReceivedDto.amount = gson.getAdapter(BigDecimal.class).read(jsonReader);
                        break;
                    } else {
                        transactionReceivedDto.amount = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 414 fills senderName, written under 943, with booleans kept as their text.
                case 414:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.senderName = nextString;
                        break;
                    } else {
                        transactionReceivedDto.senderName = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 423 fills originalAssetUrl, matching the index write() uses for it.
                case 423:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.originalAssetUrl = nextString;
                        break;
                    } else {
                        transactionReceivedDto.originalAssetUrl = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 461 fills senderPhoneNumber, written under 34, with the same
                // string-or-boolean handling.
                case 461:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.senderPhoneNumber = nextString;
                        break;
                    } else {
                        transactionReceivedDto.senderPhoneNumber = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 482 fills senderSecondaryIdentifier, written under 329.
                case 482:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.senderSecondaryIdentifier = nextString;
                        break;
                    } else {
                        transactionReceivedDto.senderSecondaryIdentifier = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 576 fills receiverReactionValue, written under 458.
                case 576:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.receiverReactionValue = nextString;
                        break;
                    } else {
                        transactionReceivedDto.receiverReactionValue = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 628 fills currency, written under 5; a boolean value here would be stored
                // as "true" or "false".
                case 628:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.currency = nextString;
                        break;
                    } else {
                        transactionReceivedDto.currency = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 649 fills description, written under 100.
                case 649:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.description = nextString;
                        break;
                    } else {
                        transactionReceivedDto.description = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 666 fills senderPrimaryIdentifier, written under 208.
                case 666:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.senderPrimaryIdentifier = nextString;
                        break;
                    } else {
                        transactionReceivedDto.senderPrimaryIdentifier = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 708 fills transactionId, written under 547. A numeric id arrives as its
                // text through nextString.
                case 708:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.transactionId = nextString;
                        break;
                    } else {
                        transactionReceivedDto.transactionId = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 719 fills transactionType, written under 295.
                case 719:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.transactionType = nextString;
                        break;
                    } else {
                        transactionReceivedDto.transactionType = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 776 fills displayShape, written under 578.
                case 776:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.displayShape = nextString;
                        break;
                    } else {
                        transactionReceivedDto.displayShape = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Index 913 fills receiverReactionMimeType, written under 923.
                case 913:
                    if (notNull) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        transactionReceivedDto.receiverReactionMimeType = nextString;
                        break;
                    } else {
                        transactionReceivedDto.receiverReactionMimeType = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Any other index is skipped together with its whole value, including nested
                // objects and arrays, so unknown members do not stop the read.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The returned dto reflects only the members that were present, with later duplicates
        // winning.
        return transactionReceivedDto;
    }
}
