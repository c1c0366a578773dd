/*
 * Extension helpers for Realm schema migrations that add plain, object and list fields with
 * optional required and primary-key flags, and that remove a field or change its nullability only
 * when the field exists.
 */
package com.dortatra.mpesa.storage

import io.realm.RealmObjectSchema

fun RealmObjectSchema.addField(name: String, type: Class<*>, isRequired: Boolean? = null, isPrimaryKey: Boolean = false) {
    addField(name, type)
    // A null isRequired leaves Realm's default requiredness untouched, and only an explicit value
    // is applied.
    isRequired?.let { setRequired(name, isRequired) }
    if (isPrimaryKey) addPrimaryKey(name)
}

fun RealmObjectSchema.addField(
        name: String,
        type: RealmObjectSchema,
        isRequired: Boolean? = null,
        isPrimaryKey: Boolean = false
) {
    addRealmObjectField(name, type)
    isRequired?.let { setRequired(name, isRequired) }
    if (isPrimaryKey) addPrimaryKey(name)
}

fun RealmObjectSchema.addArrayField(name: String, type: RealmObjectSchema, isRequired: Boolean? = null) {
    addRealmListField(name, type)
    isRequired?.let { setRequired(name, isRequired) }
}

fun RealmObjectSchema.removeIfExists(fieldName: String) {
    if (hasField(fieldName)) removeField(fieldName)
}

fun RealmObjectSchema.safeSetNullable(fieldName: String, nullable: Boolean) {
    // Calls setNullable only when the field exists and its nullability differs, so running the
    // same migration step twice changes nothing.
    val shouldApply = when {
        !hasField(fieldName) -> false
        nullable && !isNullable(fieldName) -> true
        !nullable && isNullable(fieldName) -> true
        else -> false
    }

    if (hasField(fieldName) && shouldApply) {
        setNullable(fieldName, nullable)
    }
}
