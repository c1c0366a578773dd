/*
 * A Gson model of a field's checks. In the code shown, only isRequired is read: checkRequired
 * rejects a missing value when it is Boolean TRUE and the field has no default, and null counts as
 * not required. lengthMin and lengthMax are ints, so they read 0 when their keys are absent.
 */
package com.obsarix.qrcode.model.dynamic;

import com.google.gson.annotations.SerializedName;

/**
 * How a schema field's value is checked: required or not, its FormatsEnum format, and its length.
 */
public class SchemaValidation {
    @SerializedName("Format")
    public String format;

    @SerializedName("Required")
    public Boolean isRequired;

    /** fixed or ranged. */
    @SerializedName("LengthType")
    public String lengthType;

    @SerializedName("LengthMax")
    public int lengthMax;

    @SerializedName("LengthMin")
    public int lengthMin;

    public SchemaValidation() {
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getLengthType() {
        return lengthType;
    }

    public void setLengthType(String lengthType) {
        this.lengthType = lengthType;
    }

    public int getLengthMax() {
        return lengthMax;
    }

    public void setLengthMax(int lengthMax) {
        this.lengthMax = lengthMax;
    }

    public int getLengthMin() {
        return lengthMin;
    }

    public void setLengthMin(int lengthMin) {
        this.lengthMin = lengthMin;
    }
}
