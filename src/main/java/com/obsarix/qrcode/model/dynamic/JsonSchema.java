/*
 * A Gson model of one schema, filled from configuration JSON by its @SerializedName keys; for
 * example, "SpecificationFieldRegex" lands in regex. QRCodeCore reads only regex, fields and
 * qrFormatType. When decoding, a schema whose regex or fields is null is never tried. The text
 * must match regex in full. A qrFormatType equal to EMVCO in any letter case selects
 * tag-length-value reading, and any other value, including null, selects reading group by group.
 * The remaining fields carry values without any logic here.
 */
package com.obsarix.qrcode.model.dynamic;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A QR schema (template): the regex a QR text of this format matches, one group per top-level
 * field, and the fields with their MPA keys, validations, value maps and rules.
 */
public class JsonSchema {
    /** How the checksum is computed, e.g. CRC-16/CCITT-FALSE. */
    @SerializedName("CRCFormat")
    public String crcFormat;

    @SerializedName("DraftStep")
    public String draftStep;

    /**
     * Sorted through SchemaFieldDecoder.sortFields before every use. A null list makes decodeQR
     * skip the schema, while encoding needs it to be non-null on the main schema.
     */
    @SerializedName("Fields")
    public List<SchemaField> fields;

    /**
     * Boxed, so it is null, not false, when the key is missing from the JSON.
     */
    @SerializedName("IsLegacy")
    public Boolean isLegacy;

    @SerializedName("Market")
    public String market;

    @SerializedName("MpaBaseVersion")
    public String mpaBaseVersion;

    @SerializedName("Network")
    public String network;

    /** EMVCO (tag, two-digit length, value) or Piped. */
    @SerializedName("QRFormatType")
    public String qrFormatType;

    @SerializedName("Rank")
    public String rank;

    /**
     * Applied with Matcher.matches, so it must cover the whole QR text and not just a prefix. For
     * a piped schema, group n holds the nth field of the sorted field list.
     */
    @SerializedName("SpecificationFieldRegex")
    public String regex;

    @SerializedName("Stage")
    public String stage;

    @SerializedName("Template")
    public String template;

    public JsonSchema() {
    }

    public String getCrcFormat() {
        return crcFormat;
    }

    public void setCrcFormat(String crcFormat) {
        this.crcFormat = crcFormat;
    }

    public String getDraftStep() {
        return draftStep;
    }

    public void setDraftStep(String draftStep) {
        this.draftStep = draftStep;
    }

    public List<SchemaField> getFields() {
        return fields;
    }

    public void setFields(List<SchemaField> fields) {
        this.fields = fields;
    }

    public Boolean getIsLegacy() {
        return isLegacy;
    }

    public void setIsLegacy(Boolean isLegacy) {
        this.isLegacy = isLegacy;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getMpaBaseVersion() {
        return mpaBaseVersion;
    }

    public void setMpaBaseVersion(String mpaBaseVersion) {
        this.mpaBaseVersion = mpaBaseVersion;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getQrFormatType() {
        return qrFormatType;
    }

    public void setQrFormatType(String qrFormatType) {
        this.qrFormatType = qrFormatType;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
