/*
 * Gson type adapter that writes and reads RequestMoneyNotificationDto as a flat JSON object of
 * seventeen string fields. write emits every field in a fixed order, each key as a numeric id
 * through FieldNameWriter and each value as a string. read turns each incoming key into an id
 * through FieldNameReader and switches on it to fill the matching field. A field's write id
 * generally differs from the id matched on read: requestMoneyId is written as 749 but read as 504,
 * and only originalAssetUrl uses the same id, 423, on both sides.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.notifications.dtos.RequestMoneyNotificationDto;

import java.io.IOException;

public final class RequestMoneyNotificationAdapter extends TypeAdapter<RequestMoneyNotificationDto> implements GeneratedAdapter {

  private Gson gson;
  private FieldNameWriter nameWriter;
  private FieldNameReader nameReader;

  public RequestMoneyNotificationAdapter(final Gson gson, final FieldNameReader binding,
      final FieldNameWriter naming) {

    this.gson = gson;
    this.nameReader = binding;
    this.nameWriter = naming;
  }

  @Override public void write(JsonWriter out, RequestMoneyNotificationDto value)
      throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    // Only the name writer is needed, because every value is a String written directly and no Gson
    // adapter is looked up.
    final FieldNameWriter nameWriter = this.nameWriter;
    out.beginObject();
    final String key_amount = value.amount;
    // Every field is written, null ones included; a null String given to value(String) is passed
    // on to the writer's null handling.
    nameWriter.writeKey(out, 323);
    out.value(value.amount);
    final String key_currency = value.currency;
    nameWriter.writeKey(out, 5);
    out.value(value.currency);
    final String key_description = value.description;
    nameWriter.writeKey(out, 100);
    out.value(value.description);
    final String key_displayAssetUrl = value.displayAssetUrl;
    nameWriter.writeKey(out, 942);
    out.value(value.displayAssetUrl);
    final String key_displayShape = value.displayShape;
    nameWriter.writeKey(out, 578);
    out.value(value.displayShape);
    final String key_expiredDate = value.expiredDate;
    nameWriter.writeKey(out, 159);
    out.value(value.expiredDate);
    final String key_initiationType = value.initiationType;
    nameWriter.writeKey(out, 790);
    out.value(value.initiationType);
    final String key_originalAssetUrl = value.originalAssetUrl;
    // originalAssetUrl is written as 423, the one id that the read switch also uses for the same
    // field.
    nameWriter.writeKey(out, 423);
    out.value(value.originalAssetUrl);
    final String key_receiverImage = value.receiverImage;
    nameWriter.writeKey(out, 712);
    out.value(value.receiverImage);
    final String key_receiverName = value.receiverName;
    nameWriter.writeKey(out, 951);
    out.value(value.receiverName);
    final String key_receiverPhoneNumber = value.receiverPhoneNumber;
    nameWriter.writeKey(out, 218);
    out.value(value.receiverPhoneNumber);
    final String key_requestDate = value.requestDate;
    nameWriter.writeKey(out, 67);
    out.value(value.requestDate);
    final String key_requestMoneyId = value.requestMoneyId;
    // requestMoneyId goes out as 749 while the read side expects 504 for it, so a round trip
    // depends on how the two codecs map these ids to names.
    nameWriter.writeKey(out, 749);
    out.value(value.requestMoneyId);
    final String key_senderImage = value.senderImage;
    nameWriter.writeKey(out, 399);
    out.value(value.senderImage);
    final String key_senderName = value.senderName;
    nameWriter.writeKey(out, 943);
    out.value(value.senderName);
    final String key_senderPhoneNumber = value.senderPhoneNumber;
    nameWriter.writeKey(out, 34);
    out.value(value.senderPhoneNumber);
    final String key_status = value.status;
    nameWriter.writeKey(out, 178);
    out.value(value.status);
    // For a non-null DTO, all seventeen keys have been handed to the name writer by this point.
    out.endObject();
  }

  @Override public RequestMoneyNotificationDto read(JsonReader in) throws IOException {
    // A top-level JSON null yields null rather than an empty DTO.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    // A fresh DTO per call, filled in place as keys arrive.
    RequestMoneyNotificationDto requestMoneyNotificationDto = new RequestMoneyNotificationDto();

    // Only the name reader is needed, since every field is parsed directly as a string without a
    // Gson adapter.
    final FieldNameReader binding = nameReader;

    in.beginObject();
    while (in.hasNext()) {
      // Field names are mapped to numeric ids when read.
      final int _key_ = binding.readKey(in);
      // Peeked once before the switch; each case then either parses a value or consumes the null
      // with nextNull and clears the field.
      final boolean isNotNull = in.peek() != JsonToken.NULL;
      switch (_key_) {
        case 44:
          if (isNotNull) {
            // Boolean tokens become "true" or "false"; other tokens go through nextString, which
            // also returns numbers as their text, e.g. 12.5 becomes "12.5", and throws on an
            // object or array.
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            // object1 is always a non-null String here, and String.toString returns the same
            // instance, so this only narrows the type.
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.initiationType = object2;
          } else {
            in.nextNull();
            // An explicit null overwrites any value set by an earlier duplicate key; for
            // duplicates the last occurrence wins in every case.
            requestMoneyNotificationDto.initiationType = null;
          }
          break;
        // Id 196 fills displayAssetUrl, which write emits as 942; the parsing rules are the same
        // as in case 44.
        case 196:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.displayAssetUrl = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.displayAssetUrl = null;
          }
          break;
        // Id 179 maps to expiredDate here, while write uses 159 for it.
        case 179:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.expiredDate = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.expiredDate = null;
          }
          break;
        case 423:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.originalAssetUrl = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.originalAssetUrl = null;
          }
          break;
        // 504 fills requestMoneyId; a boolean sent for it would be stored as the text "true" or
        // "false".
        case 504:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.requestMoneyId = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.requestMoneyId = null;
          }
          break;
        // 628 is currency on read; on write currency uses id 5.
        case 628:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.currency = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.currency = null;
          }
          break;
        case 649:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.description = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.description = null;
          }
          break;
        // The switch matches by value, so case order carries no meaning; id 56 for receiverImage
        // sits after 649.
        case 56:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.receiverImage = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.receiverImage = null;
          }
          break;
        case 374:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.receiverName = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.receiverName = null;
          }
          break;
        case 437:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.receiverPhoneNumber = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.receiverPhoneNumber = null;
          }
          break;
        // 195 is requestDate, stored as the raw string with no date parsing.
        case 195:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.requestDate = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.requestDate = null;
          }
          break;
        case 586:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.senderImage = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.senderImage = null;
          }
          break;
        case 414:
          // 414 fills senderName and 461 below fills senderPhoneNumber, ids unrelated to their
          // write ids 943 and 34.
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.senderName = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.senderName = null;
          }
          break;
        case 461:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.senderPhoneNumber = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.senderPhoneNumber = null;
          }
          break;
        // 262 fills status with the raw text; no check is made against a set of allowed values.
        case 262:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.status = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.status = null;
          }
          break;
        // 384 fills amount as text, so a numeric JSON amount such as 100 is kept as "100" without
        // conversion.
        case 384:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.amount = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.amount = null;
          }
          break;
        case 776:
          if (isNotNull) {
            final Object object1 = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() : String.valueOf(
                in.nextBoolean());
            final String object2 = object1 != null ? object1.toString() : null;
            requestMoneyNotificationDto.displayShape = object2;
          } else {
            in.nextNull();
            requestMoneyNotificationDto.displayShape = null;
          }
          break;
        // Any other id has its value skipped whole, nested content included, leaving the DTO
        // unchanged.
        default:
          in.skipValue();
          break;
      }
    }
    // Fields whose keys never appeared keep whatever the DTO's no-argument constructor gave them.
    in.endObject();
    return requestMoneyNotificationDto;
  }
}
