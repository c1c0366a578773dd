/*
 * One pair in a field's value map. Encoding compares the payload value with mpaValue using exact,
 * case-sensitive equals and writes mapValue in its place. For example, an entry mapping "X" to "Y"
 * turns payload "X" into QR text "Y".
 */
package com.obsarix.qrcode.model.dynamic;

import com.google.gson.annotations.SerializedName;

/**
 * Translates a value between the QR text (mapValue) and the MPA payload (mpaValue).
 */
public class ValueMap {
    @SerializedName("MapValue")
    public String mapValue;

    @SerializedName("MpaValue")
    public String mpaValue;

    public ValueMap() {
    }

    public String getMapValue() {
        return mapValue;
    }

    public void setMapValue(String mapValue) {
        this.mapValue = mapValue;
    }

    public String getMpaValue() {
        return mpaValue;
    }

    public void setMpaValue(String mpaValue) {
        this.mpaValue = mpaValue;
    }
}
