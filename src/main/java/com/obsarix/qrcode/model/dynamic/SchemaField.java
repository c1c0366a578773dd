/*
 * A Gson model of a schema field, nested through children to any depth. When tagged text is
 * decoded, mapFieldId is the tag looked up among the parsed tags, and a field with children has
 * its own value parsed again as tag-length-value. When a payload is encoded, mpaKey (inside the
 * object named by mpaParentKey) selects the payload value, valueMap turns it into QR text, and
 * mapFieldId is written as its tag. A null mpaKey with no rules drops the field when decoding and
 * leaves it empty when encoding.
 */
package com.obsarix.qrcode.model.dynamic;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One field of a QR schema: its tag in the QR text (mapFieldId), the MPA key it is read into
 * (under mpaParentKey when nested), its validations, value map, rules and child fields.
 */
public class SchemaField {
    @SerializedName("Id")
    public String id;

    /** Position of the field; the schema regex has one group per field in this order. */
    @SerializedName("Order")
    public int order;

    /**
     * The value "crc" marks the checksum field. That field is verified before decoding and is
     * always written last when encoding, whatever its order.
     */
    @SerializedName("MpaKey")
    public String mpaKey;

    /**
     * Only one level deep: encoding takes this key's object from the payload JSON and then mpaKey
     * inside it. A missing parent, or one that is not an object, leaves the field out.
     */
    @SerializedName("MpaParentKey")
    public String mpaParentKey;

    @SerializedName("MpaFieldId")
    public String mpaFieldId;

    /**
     * Used in validation messages, such as the name followed by " is required" or " is too long".
     */
    @SerializedName("MpaFieldName")
    public String mpaFieldName;

    /**
     * For tagged schemas this must be two characters, because readTlv cuts tags two characters
     * wide. Encoding writes it unchanged as the tag.
     */
    @SerializedName("MapFieldId")
    public String mapFieldId;

    @SerializedName("MapFieldName")
    public String mapFieldName;

    @SerializedName("Validations")
    public SchemaValidation validations;

    /** Value written when encoding when the payload has none. */
    @SerializedName("DefaultValue")
    public String defaultValue;

    /**
     * Used only when encoding. The first entry whose mpaValue equals the payload value supplies
     * the QR text, and no match fails encoding.
     */
    @SerializedName("ValueMap")
    public List<ValueMap> valueMap;

    /**
     * A field with children is encoded from its children alone. Its own mpaKey, value map and
     * default are then ignored.
     */
    @SerializedName("Children")
    public List<SchemaField> children;

    @SerializedName("Rules")
    public List<Rule> rules;

    public SchemaField() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getMpaKey() {
        return mpaKey;
    }

    public void setMpaKey(String mpaKey) {
        this.mpaKey = mpaKey;
    }

    public String getMpaParentKey() {
        return mpaParentKey;
    }

    public void setMpaParentKey(String mpaParentKey) {
        this.mpaParentKey = mpaParentKey;
    }

    public String getMpaFieldId() {
        return mpaFieldId;
    }

    public void setMpaFieldId(String mpaFieldId) {
        this.mpaFieldId = mpaFieldId;
    }

    public String getMpaFieldName() {
        return mpaFieldName;
    }

    public void setMpaFieldName(String mpaFieldName) {
        this.mpaFieldName = mpaFieldName;
    }

    public String getMapFieldId() {
        return mapFieldId;
    }

    public void setMapFieldId(String mapFieldId) {
        this.mapFieldId = mapFieldId;
    }

    public String getMapFieldName() {
        return mapFieldName;
    }

    public void setMapFieldName(String mapFieldName) {
        this.mapFieldName = mapFieldName;
    }

    public SchemaValidation getValidations() {
        return validations;
    }

    public void setValidations(SchemaValidation validations) {
        this.validations = validations;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<ValueMap> getValueMap() {
        return valueMap;
    }

    public void setValueMap(List<ValueMap> valueMap) {
        this.valueMap = valueMap;
    }

    public List<SchemaField> getChildren() {
        return children;
    }

    public void setChildren(List<SchemaField> children) {
        this.children = children;
    }

    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }
}
