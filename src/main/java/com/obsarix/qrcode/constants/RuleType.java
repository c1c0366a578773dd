/*
 * Lower-case string codes naming rule kinds: skipping a field, substring, regex, and parameter
 * fills.
 */
package com.obsarix.qrcode.constants;

public class RuleType {
    public static final String SKIP_DECODE_FIELD = "skipdecodefield";
    public static final String SUBSTRING = "substring";
    public static final String REGEX = "regex";
    public static final String FILL_PARAM_BY_LENGTH = "fillparambylength";
    public static final String FILL_PARAM = "fillparam";
}
