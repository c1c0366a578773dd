/*
 * Both directions parse the schemas again from Configs on every call, so a configuration change
 * applies to the next call. Decoding tries the main schema, then the interoperability schema, then
 * the backward schemas, and stops at the first full match. Decoded values are collected into three
 * insertion-ordered maps (root, additionalParameters, languageTemplate). SchemaFieldDecoder fills
 * them, and they then become a JSON tree that Gson turns into the QRPayload. Encoding turns the
 * payload into a JsonObject, reads each field's value by its MPA key, and writes tag, two-digit
 * length and value, building nested templates from their children first.
 */
package com.obsarix.qrcode.service.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obsarix.qrcode.exception.ConfigurationException;
import com.obsarix.qrcode.exception.FieldValidationException;
import com.obsarix.qrcode.exception.UnrecognizedQRException;
import com.obsarix.qrcode.model.QRPayload;
import com.obsarix.qrcode.model.dynamic.JsonSchema;
import com.obsarix.qrcode.model.dynamic.SchemaField;
import com.obsarix.qrcode.model.dynamic.SchemaValidation;
import com.obsarix.qrcode.model.dynamic.ValueMap;
import com.obsarix.qrcode.service.impl.callbacks.ISkipDecodeFieldCallback;
import internal.SchemaFieldDecoder;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads and writes payment QR codes on the device with the QR schemas of {@link Configs}: the main
 * schema (EMVCo tag-length-value fields) and the older piped schemas. Decoding finds the schema
 * whose regex the text matches, checks its checksum, and maps every field through
 * {@link SchemaFieldDecoder} into a {@link QRPayload} under the fields' MPA keys. Encoding walks
 * the main schema the other way and appends the CRC-16/CCITT-FALSE checksum.
 */
public class QRCodeCore {

    /**
     * Compared ignoring case with the schema's QRFormatType; any other value, including null,
     * means the text is read through regex groups.
     */
    private static final String EMVCO = "EMVCO";
    /**
     * The MPA key that marks the checksum field in a schema.
     */
    private static final String CRC_KEY = "crc";
    private static final String ADDITIONAL_PARAMETERS = "additionalParameters";
    private static final String LANGUAGE_TEMPLATE = "languageTemplate";
    /**
     * Tags and lengths are two characters each, so a value can be at most 99 characters long, the
     * largest two-digit length.
     */
    private static final int TAG_LENGTH = 2;
    private static final int SIZE_LENGTH = 2;
    private static final int MAX_VALUE_LENGTH = 99;

    /**
     * Created per instance. Schemas are parsed from it on each decode and encode, never cached.
     */
    private final Configs configs = new Configs();
    private final Gson gson = new Gson();
    private final SchemaFieldDecoder decoder = new SchemaFieldDecoder();

    public QRCodeCore() {
    }

    /**
     * Decodes a QR code's text.
     *
     * @throws UnrecognizedQRException when no schema matches the text
     * @throws FieldValidationException when a field fails its validation or the checksum is wrong
     * @throws ConfigurationException when a schema rule cannot be applied
     */
    public QRPayload decodeQR(String qrString)
            throws UnrecognizedQRException, FieldValidationException, ConfigurationException {
        // A null text is reported like unrecognised text instead of failing inside the matcher.
        if (qrString == null) {
            throw new UnrecognizedQRException();
        }
        // Order matters: the first schema that matches wins, and a schema without a regex or
        // fields is skipped.
        for (JsonSchema schema : schemas()) {
            if (schema.getRegex() == null || schema.getFields() == null) {
                continue;
            }
            // matches() needs the whole text to fit the regex. The pattern is compiled again on
            // every call.
            Matcher matcher = Pattern.compile(schema.getRegex()).matcher(qrString);
            if (matcher.matches()) {
                return decodeWith(schema, matcher, qrString);
            }
        }
        throw new UnrecognizedQRException();
    }

    /**
     * Encodes [payload] with the main schema; fields the payload leaves empty get the schema's
     * default value.
     *
     * @throws FieldValidationException when a required field has no value or a value has no
     *                                  mapping or is too long
     */
    public String getEncodedQRString(QRPayload payload) throws FieldValidationException {
        // Encoding only ever uses the main schema, never the interoperability or backward ones.
        JsonSchema schema = mainSchema();
        // The keys of this JSON tree are what readValue looks up, so each field's mpaKey must
        // equal the payload's JSON name.
        JsonObject values = gson.toJsonTree(payload).getAsJsonObject();
        StringBuilder text = new StringBuilder();
        SchemaField crcField = null;
        for (SchemaField field : decoder.sortFields(new ArrayList<>(schema.getFields()))) {
            // The checksum field is held back wherever it sits, so the checksum always ends the
            // text.
            if (CRC_KEY.equals(field.getMpaKey())) {
                crcField = field;
                continue;
            }
            String value = encodeField(field, values);
            // A null value means the field is left out: it has no value or default, and it is not
            // required.
            if (value != null) {
                appendTlv(text, field, value);
            }
        }
        // When the schema has no crc field or that field has no tag, "63" is used. "04" is the
        // length of the four hex digits that crc16CcittFalse returns.
        String crcTag = crcField != null && crcField.getMapFieldId() != null ? crcField.getMapFieldId() : "63";
        text.append(crcTag).append("04");
        // The CRC covers everything before it, including its own tag and length, which is exactly
        // the prefix checkCrc recomputes. For example, text T becomes T + "6304" +
        // crc16CcittFalse(T + "6304").
        text.append(crc16CcittFalse(text.toString()));
        return text.toString();
    }

    private List<JsonSchema> schemas() {
        List<JsonSchema> schemas = new ArrayList<>();
        schemas.add(mainSchema());
        String interoperability = configs.getInteroperabilityConfig();
        // The interoperability schema is tried only when its configuration is not blank.
        if (interoperability != null && !interoperability.trim().isEmpty()) {
            schemas.add(gson.fromJson(interoperability, JsonSchema.class));
        }
        // Parsed as a JSON array of schemas. A null result adds nothing, since Gson gives null for
        // null or empty input.
        List<JsonSchema> backward = gson.fromJson(configs.getBackwardConfig(), new TypeToken<List<JsonSchema>>() {
        }.getType());
        if (backward != null) {
            schemas.addAll(backward);
        }
        return schemas;
    }

    private JsonSchema mainSchema() {
        return gson.fromJson(configs.getMainConfig(), JsonSchema.class);
    }

    private QRPayload decodeWith(JsonSchema schema, Matcher matcher, String qrString)
            throws FieldValidationException, ConfigurationException {
        // Linked maps keep insertion order, so the payload JSON lists keys in the order the fields
        // were decoded.
        Map<String, String> rootParams = new LinkedHashMap<>();
        Map<String, String> additionalParameters = new LinkedHashMap<>();
        Map<String, String> languageTemplate = new LinkedHashMap<>();
        List<SchemaField> fields = decoder.sortFields(new ArrayList<>(schema.getFields()));
        boolean tagged = EMVCO.equalsIgnoreCase(schema.getQrFormatType());

        if (tagged) {
            // All top-level tags are parsed first, and the checksum is verified before any field
            // is decoded, so a wrong CRC fails even when every field is valid.
            Map<String, String> tags = readTlv(qrString);
            checkCrc(fields, tags, qrString);
            // Fields are found by tag, so their order in the text does not matter. Tags that the
            // schema does not know are ignored.
            for (SchemaField field : fields) {
                decodeTaggedField(field, tags.get(field.getMapFieldId()), rootParams, additionalParameters, languageTemplate);
            }
        } else {
            // Piped codes: the schema regex has one group per field, in field order.
            for (int i = 0; i < fields.size() && i < matcher.groupCount(); i++) {
                // Group 0 is the whole match, so field i reads group i + 1. The loop stops at
                // whichever is shorter, the fields or the groups.
                String value = matcher.group(i + 1);
                SchemaField field = fields.get(i);
                // A group that did not take part in the match (null) or matched nothing both count
                // as a missing field.
                if (value == null || value.isEmpty()) {
                    checkRequired(field);
                    continue;
                }
                // The skip flags are not read here, because piped fields never have their children
                // decoded.
                applyField(field, value, rootParams, additionalParameters, languageTemplate, new SkipFlags());
            }
        }

        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : rootParams.entrySet()) {
            // Entries that the decoder stored under a null key are dropped, because a JSON
            // property needs a name.
            if (entry.getKey() != null) {
                json.addProperty(entry.getKey(), entry.getValue());
            }
        }
        // The nested objects are added only when something landed in them; otherwise their keys
        // are missing from the JSON.
        if (!additionalParameters.isEmpty()) {
            json.add(ADDITIONAL_PARAMETERS, toJson(additionalParameters));
        }
        if (!languageTemplate.isEmpty()) {
            json.add(LANGUAGE_TEMPLATE, toJson(languageTemplate));
        }
        // Gson fills QRPayload by its JSON names and ignores keys with no matching property.
        QRPayload payload = gson.fromJson(json, QRPayload.class);
        // Set after parsing, so these two values cannot come from the decoded fields. The size is
        // the text's length in chars.
        payload.setSize(qrString.length());
        payload.setQrFormat(schema.getQrFormatType());
        return payload;
    }

    private void decodeTaggedField(SchemaField field, String value, Map<String, String> rootParams,
                                   Map<String, String> additionalParameters, Map<String, String> languageTemplate)
            throws FieldValidationException, ConfigurationException {
        // Null means the tag is absent. A tag with length 00 gives "", which is treated as a
        // present value.
        if (value == null) {
            checkRequired(field);
            return;
        }
        // Fresh flags for each field, so a skip rule on one field does not affect its siblings.
        SkipFlags skip = new SkipFlags();
        applyField(field, value, rootParams, additionalParameters, languageTemplate, skip);
        List<SchemaField> children = field.getChildren();
        if (children == null || children.isEmpty() || skip.children) {
            return;
        }
        // The parent's value is read as its own tag-length-value run, and each child is looked up
        // by tag within it, recursively. A value that is not valid TLV fails with
        // FieldValidationException.
        Map<String, String> childTags = readTlv(value);
        for (SchemaField child : decoder.sortFields(new ArrayList<>(children))) {
            decodeTaggedField(child, childTags.get(child.getMapFieldId()), rootParams, additionalParameters, languageTemplate);
        }
    }

    /** Fields with no MPA key and no rules only carry data the payload does not keep. */
    private void applyField(SchemaField field, String value, Map<String, String> rootParams,
                            Map<String, String> additionalParameters, Map<String, String> languageTemplate,
                            SkipFlags skip) throws FieldValidationException, ConfigurationException {
        boolean hasRules = field.getRules() != null && !field.getRules().isEmpty();
        // Returning here bypasses SchemaFieldDecoder entirely, so no skip flag can be set, and the
        // children of such a field are still decoded.
        if (field.getMpaKey() == null && !hasRules) {
            return;
        }
        decoder.applyField(value, field, additionalParameters, languageTemplate, rootParams, skip);
    }

    private static void checkRequired(SchemaField field) throws FieldValidationException {
        SchemaValidation validation = field.getValidations();
        // A required field fails only when it also lacks a default value.
        if (validation != null && Boolean.TRUE.equals(validation.getIsRequired()) && field.getDefaultValue() == null) {
            throw new FieldValidationException(field.getMpaFieldName() + " is required");
        }
    }

    /** The checksum field holds the CRC of everything before its value. */
    private void checkCrc(List<SchemaField> fields, Map<String, String> tags, String qrString)
            throws FieldValidationException {
        for (SchemaField field : fields) {
            if (!CRC_KEY.equals(field.getMpaKey())) {
                continue;
            }
            // Only the first field keyed "crc" is checked.
            String crc = tags.get(field.getMapFieldId());
            // When the text carries no checksum tag, nothing is verified.
            if (crc == null) {
                return;
            }
            // The signed part is everything except the CRC value. For "…6304A1B2", the value
            // "A1B2" has 4 characters, so the prefix ends with "6304".
            String signed = qrString.substring(0, qrString.length() - crc.length());
            // Ignoring case accepts lower-case hex digits in the scanned text.
            if (!crc16CcittFalse(signed).equalsIgnoreCase(crc)) {
                throw new FieldValidationException("Invalid CRC");
            }
            return;
        }
    }

    /** Splits tag (2 digits), length (2 digits), value runs into a map of tag to value. */
    private static Map<String, String> readTlv(String text) throws FieldValidationException {
        // An empty text gives an empty map. When a tag repeats, the later value replaces the
        // earlier one.
        Map<String, String> tags = new HashMap<>();
        int position = 0;
        while (position < text.length()) {
            // At least four characters must remain for a tag and its length; a shorter tail fails.
            if (position + TAG_LENGTH + SIZE_LENGTH > text.length()) {
                throw new FieldValidationException("Invalid field at " + position);
            }
            String tag = text.substring(position, position + TAG_LENGTH);
            int length;
            try {
                // A length that is not a number, for example "0A", fails as an invalid length.
                length = Integer.parseInt(text.substring(position + TAG_LENGTH, position + TAG_LENGTH + SIZE_LENGTH));
            } catch (NumberFormatException e) {
                throw new FieldValidationException("Invalid length of field " + tag);
            }
            int start = position + TAG_LENGTH + SIZE_LENGTH;
            // A declared length that runs past the end of the text fails rather than being cut
            // short.
            if (start + length > text.length()) {
                throw new FieldValidationException("Invalid length of field " + tag);
            }
            tags.put(tag, text.substring(start, start + length));
            // For example, "000201" + "5303XYZ" gives 00 → "01" (position 6) and 53 → "XYZ"
            // (position 13, the end).
            position = start + length;
        }
        return tags;
    }

    /** The QR text of [field], or null when the field is left out. */
    private String encodeField(SchemaField field, JsonObject values) throws FieldValidationException {
        List<SchemaField> children = field.getChildren();
        // A template is written as the concatenated TLV of its children, and the result becomes
        // the parent's value.
        if (children != null && !children.isEmpty()) {
            StringBuilder nested = new StringBuilder();
            boolean hasData = false;
            for (SchemaField child : decoder.sortFields(new ArrayList<>(children))) {
                String value = encodeField(child, values);
                if (value != null) {
                    appendTlv(nested, child, value);
                    // Only children with an MPA key count as data. A template whose only content
                    // is default-valued children without MPA keys is left out entirely.
                    hasData |= child.getMpaKey() != null;
                }
            }
            return hasData ? nested.toString() : null;
        }
        String value = readValue(field, values);
        // Only values read from the payload are mapped. Defaults are written unchanged, so they
        // must already be in QR form.
        if (value != null && field.getValueMap() != null) {
            value = mapValue(field, value);
        }
        // A mapped value that is empty also falls back to the default.
        if (value == null || value.isEmpty()) {
            value = field.getDefaultValue();
        }
        if (value == null || value.isEmpty()) {
            checkRequired(field);
            return null;
        }
        return value;
    }

    /**
     * Returns the payload value as text, or null when the field has no MPA key or the payload has
     * no value for it.
     */
    private static String readValue(SchemaField field, JsonObject values) {
        if (field.getMpaKey() == null) {
            return null;
        }
        JsonObject holder = values;
        if (field.getMpaParentKey() != null) {
            JsonElement parent = values.get(field.getMpaParentKey());
            if (parent == null || !parent.isJsonObject()) {
                return null;
            }
            holder = parent.getAsJsonObject();
        }
        JsonElement element = holder.get(field.getMpaKey());
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            // BigDecimal keeps numbers out of exponent form. For example, a double serialised as
            // 1.0E7 is written as "10000000", and 12.5 stays "12.5".
            return new BigDecimal(element.getAsString()).toPlainString();
        }
        return element.getAsString();
    }

    private static String mapValue(SchemaField field, String value) throws FieldValidationException {
        // The first entry whose mpaValue matches wins. An empty or non-matching list always
        // throws.
        for (ValueMap valueMap : field.getValueMap()) {
            if (value.equals(valueMap.getMpaValue())) {
                return valueMap.getMapValue();
            }
        }
        throw new FieldValidationException("Invalid value for " + field.getMpaFieldName());
    }

    private static void appendTlv(StringBuilder text, SchemaField field, String value) throws FieldValidationException {
        // The length must fit in two digits, so 100 characters or more cannot be written.
        if (value.length() > MAX_VALUE_LENGTH) {
            throw new FieldValidationException(field.getMpaFieldName() + " is too long");
        }
        // Locale.ROOT keeps the digits ASCII on every device. For example, value "ABC" under tag
        // "59" is written as "5903ABC".
        text.append(field.getMapFieldId()).append(String.format(Locale.ROOT, "%02d", value.length())).append(value);
    }

    private JsonObject toJson(Map<String, String> values) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey() != null) {
                json.addProperty(entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    /** CRC-16/CCITT-FALSE (polynomial 0x1021, start 0xFFFF) as four upper-case hex digits. */
    static String crc16CcittFalse(String text) {
        // Bytes are taken as UTF-8, so a non-ASCII character adds several bytes to the checksum
        // input.
        int crc = 0xFFFF;
        for (byte b : text.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            // The & 0xFF mask turns Java's signed byte into 0–255 before it is moved into the high
            // byte.
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                // The shift in an int can grow past 16 bits, so the mask keeps the register 16
                // bits wide after every bit.
                crc &= 0xFFFF;
            }
        }
        // For example, "123456789" gives "29B1", the standard check value of this CRC.
        return String.format(Locale.ROOT, "%04X", crc);
    }

    /** Records what a skip-decode rule removed while a field was decoded. */
    private static final class SkipFlags implements ISkipDecodeFieldCallback {
        boolean field;
        boolean children;

        @Override
        public void onSkipDecodeRulePerformed(boolean skipField, boolean skipChildren) {
            // Flags are only ever switched on, so several rule callbacks during one field keep
            // every skip they report.
            field |= skipField;
            children |= skipChildren;
        }
    }
}
