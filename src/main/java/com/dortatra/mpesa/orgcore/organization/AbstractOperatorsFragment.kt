package com.dortatra.mpesa.orgcore.organization

/**
 * Request code for adding a new operator; keep it distinct from other request codes on the same
 * screen.
 */
const val NEW_OPERATOR_REQUEST = 1
