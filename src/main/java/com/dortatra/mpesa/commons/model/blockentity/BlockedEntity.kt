/*
 * Describes a blocked business or customer by its identifier and an optional name.
 */
package com.dortatra.mpesa.commons.model.blockentity

data class BlockedEntity(
    val type: EntityType,
    val name: String? = null,
    val identifier: String
)
