/*
 * Holds the stored name, file path, headers, length and type of one resource. The constructor
 * assigns all five fields as given, and the class can be serialized.
 */
package com.iap.android.container.resource.offline;

import java.io.Serializable;
import java.util.Map;

public final class ResourceRecord implements Serializable {

    public String name;

    public String path;

    public Map<String, String> headers;

    public Integer length;

    public String type;

    public ResourceRecord(String name, String path, Map<String, String> headers, Integer length, String type) {
        this.name = name;
        this.path = path;
        this.headers = headers;
        this.length = length;
        this.type = type;
    }
}
