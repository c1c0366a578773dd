/*
 * Character-class kinds, each with an optional fixed-length variant, that Format assigns to
 * fields.
 */
package com.obsarix.qrcode.constants;

public enum FormatsEnum {

    N,
    AN,
    ANS,
    S,
    AN_StaticLength,
    N_StaticLength,
    ANS_StaticLength
}
