/*
 * Closed set of requests that a row tap sends through ConfirmInfoAdapter.OnItemClicked.onClick.
 * CHOOSE_GIF on a description row makes its add-GIF button available.
 */
package com.obsarix.transactions.ui.confirm.adapter

/**
 * What a tap on a row of the confirmation list asks the flow to do: most go back to the step that
 * entered the value, so that it can be changed.
 */
enum class ConfirmInfoAction {
    /**
     * Default action of Content, HighlightedContent and AdditionalDescription rows; it is still
     * forwarded if such a row's button is tapped.
     */
    NONE,
    BACK,
    AMOUNT,
    NUMBER,
    REASON,
    STATEMENT,
    EDIT_AMOUNT,
    EDIT_NUMBER,
    EDIT_CONTACT_NUMBER,
    EDIT_DESCRIPTION,
    EDIT_TEXT,
    EDIT_RECEIVER,
    EDIT_RECIPIENT,
    EDIT_SENDER,
    EDIT_ACCOUNT,
    EDIT_BANK_INFO,
    EDIT_CUSTOMER_ID,
    EDIT_PACKAGE,
    EDIT_BUNDLE,
    EDIT_FUEL_CAPACITY,
    EDIT_FUEL_TYPE,
    EDIT_VEHICLE_KILOMETERS,
    EDIT_LICENSE_PLATE,
    EDIT_FIRST_NAME,
    EDIT_MIDDLE_NAME,
    EDIT_LAST_NAME,
    EDIT_ID_NUMBER,
    EDIT_DATE_BIRTH,
    EDIT_YEAR_BIRTH,
    EDIT_GENDER,
    EDIT_NATIONALITY,
    EDIT_ROLE,
    EDIT_LANGUAGE,
    EDIT_OPERATOR_ID,
    CHOOSE_GIF,
    CHOOSE_ACCOUNT,
    CHOOSE_FAST_WITHDRAWAL
}
