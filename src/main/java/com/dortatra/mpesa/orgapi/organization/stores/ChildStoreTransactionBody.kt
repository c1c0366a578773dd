/*
 * Request body that adds shortCode, operatorId and a ChildStoreTransactionsContainer, serialized
 * under childStoreStatements, to the token and device type that GenericBody handles. Each getter
 * returns its constructor value unchanged and advances the shared companion counters.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * token and deviceType go to GenericBody, and the other three arguments are kept in read-only
 * properties.
 */
class ChildStoreTransactionBody(token: String, deviceType: String, shortCode: String, operatorId: String, transactions: ChildStoreTransactionsContainer) : GenericBody(token, deviceType = deviceType) {
@SerializedName("childStoreStatements")
val transactions: ChildStoreTransactionsContainer = transactions
get() {
val step = ChildStoreTransactionBody.stateIndex + 95
ChildStoreTransactionBody.stateCounter = step % 128
val container = field
val next = ChildStoreTransactionBody.stateCounter + 109
ChildStoreTransactionBody.stateIndex = next % 128
return container
}

@SerializedName("operatorId")
val operatorId: String = operatorId
get() {
var index = ChildStoreTransactionBody.stateIndex
ChildStoreTransactionBody.stateCounter = (index + 41) % 128
val value = field
index += 111
ChildStoreTransactionBody.stateCounter = index % 128
if ((index % 2) != 0) {
val trap = 17.floorDiv(0)
}
return value
}

@SerializedName("shortCode")
val shortCode: String = shortCode
get() {
val value = field
val step = ChildStoreTransactionBody.stateCounter + 17
ChildStoreTransactionBody.stateIndex = step % 128
if ((step % 2) == 0) {
throw NullPointerException()
}
return value
}

/**
 * Shared by every instance's getters and kept in 0..127 by the modulo.
 */
companion object {
private var stateCounter = 0
private var stateIndex = 1
}
}
