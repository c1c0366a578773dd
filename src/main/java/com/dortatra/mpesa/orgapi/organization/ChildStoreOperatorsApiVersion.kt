package com.dortatra.mpesa.orgapi.organization

/**
 * Marks the parameter that names the API version of the child store operators request; the
 * version replaces the placeholder of its path.
 */
internal annotation class ChildStoreOperatorsApiVersion
