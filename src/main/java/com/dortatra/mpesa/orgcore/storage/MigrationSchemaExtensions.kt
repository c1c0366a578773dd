/*
 * Each helper checks hasField before calling an add method and returns the same RealmObjectSchema,
 * so migration steps can chain calls. The check is by name only: a field that already exists with
 * another type or requiredness is left as it is.
 */
package com.dortatra.mpesa.orgcore.storage

import com.dortatra.mpesa.storage.addArrayField
import com.dortatra.mpesa.storage.addField
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

/**
 * Schema helpers of the written-out migration steps: every step may meet a database that already
 * holds the class or the field (a file created at a later version replays the earlier steps), so
 * each one adds only what is missing.
 */
internal fun RealmSchema.getOrCreate(className: String): RealmObjectSchema =
    get(className) ?: create(className)

internal fun RealmObjectSchema.addFieldIfMissing(
    name: String,
    type: Class<*>,
    isRequired: Boolean? = null,
    isPrimaryKey: Boolean = false
): RealmObjectSchema {
    // isRequired and isPrimaryKey pass unchanged to addField, with null meaning no requiredness
    // was given.
    if (!hasField(name)) addField(name, type, isRequired, isPrimaryKey)
    return this
}

internal fun RealmObjectSchema.addObjectFieldIfMissing(name: String, type: RealmObjectSchema): RealmObjectSchema {
    if (!hasField(name)) addRealmObjectField(name, type)
    return this
}

internal fun RealmObjectSchema.addListFieldIfMissing(name: String, type: RealmObjectSchema): RealmObjectSchema {
    // Lists of objects go through addArrayField, while lists of plain values use the library's
    // addRealmListField below.
    if (!hasField(name)) addArrayField(name, type)
    return this
}

internal fun RealmObjectSchema.addPrimitiveListFieldIfMissing(name: String, type: Class<*>): RealmObjectSchema {
    if (!hasField(name)) addRealmListField(name, type)
    return this
}
