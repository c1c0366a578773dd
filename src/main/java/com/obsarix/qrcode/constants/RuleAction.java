package com.obsarix.qrcode.constants;

/**
 * Short comparison-operator codes, stored as strings, for rule conditions.
 */
public class RuleAction {
    public static final String EQUALS = "eq";
    public static final String NOT_EQUALS = "notEq";
    public static final String GREATER_THAN = "gt";
    public static final String LOWER_THAN = "lt";
}
