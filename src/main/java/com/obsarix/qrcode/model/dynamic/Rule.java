/*
 * A Gson model of one rule. Its JSON keys are camel case, unlike the capitalised keys of the other
 * schema models. QRCodeCore only checks whether a field has any rules, and then hands the whole
 * field to SchemaFieldDecoder.
 */
package com.obsarix.qrcode.model.dynamic;

import com.google.gson.annotations.SerializedName;

/**
 * A rule run on a decoded field (RuleType): fill a parameter, take a substring, skip the field...
 */
public class Rule {
    @SerializedName("ruleType")
    public String ruleType;

    @SerializedName("ruleValue")
    public String ruleValue;

    public Rule() {
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }
}
