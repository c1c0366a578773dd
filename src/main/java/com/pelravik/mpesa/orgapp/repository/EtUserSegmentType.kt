/*
 * Lists the operator segments the organisation repository works with; every segment except
 * UNDEFINED is offered as a value.
 */
package com.pelravik.mpesa.orgapp.repository

/**
 * The user segment the login answer puts the operator in (or the one injected in the developer
 * settings). A segment with no default features of its own uses those the server sends.
 */
enum class EtUserSegmentType : UserSegmentFeatures {
    /**
     * No constant overrides any UserSegmentFeatures member, so all of them take that interface's
     * defaults.
     */
    UNDEFINED,
    DEBIT_ADMIN,
    CREDIT_ADMIN,
    HO_FINANCE,
    HO_RISK,
    HO_COMMERCIAL,
    HO_OPERATIONS,
    REGIONAL_FINANCE,
    REGIONAL_OPERATIONS,
    REGIONAL_COMMERCIAL,
    REGIONAL_TELLERS,
    REGIONAL_DEVELOPMENT,
    REGIONAL_CHANNEL_MANAGERS,
    REGIONAL_AREA_MANAGERS,
    REGIONAL_CREDIT_ANALYSTS,
    LOCAL_FINANCE,
    LOCAL_OPERATIONS,
    LOCAL_COMMERCIAL,
    LOCAL_TELLERS,
    LOCAL_DEVELOPMENT,
    MSISDN_OPERATIONS,
    WORKING_OPERATIONS,
    MERCHANT_OPERATIONS,
}
