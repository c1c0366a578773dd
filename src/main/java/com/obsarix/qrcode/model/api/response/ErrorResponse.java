/*
 * A plain holder for an error body: title and description strings, plus a map from a field name to
 * that field's messages. The fields are public and also have getters and setters. Nothing is
 * checked or initialised, so any field, including the map, stays null when it is not set.
 */
package com.obsarix.qrcode.model.api.response;

import java.util.List;
import java.util.Map;

/**
 * The QR service's error body: a title, a description and the messages per field.
 */
public class ErrorResponse {
    public String description;

    public Map<String, List<String>> errors;

    public String title;

    public ErrorResponse() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Map<String, List<String>> getErrors() {
        return errors;
    }

    public void setErrors(Map<String, List<String>> errors) {
        this.errors = errors;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
