/*
 * Names the kinds of store hierarchy: aggregator, owned or undefined.
 */
package com.dortatra.mpesa.commons.model.organization

enum class StoreHierarchyModel {
    AGGREGATOR, OWNED, UNDEFINED
}
