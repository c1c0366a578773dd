/*
 * Names the two kinds of entity a BlockedEntity can describe: businesses and customers.
 */
package com.dortatra.mpesa.commons.model.blockentity

enum class EntityType {
    BUSINESS, CUSTOMER
}
