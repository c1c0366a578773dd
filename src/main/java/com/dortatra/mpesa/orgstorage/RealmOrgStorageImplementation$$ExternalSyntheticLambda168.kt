package com.dortatra.mpesa.orgstorage

/**
 * Synthetic class of [RealmOrgStorageImplementation]. The obfuscation runtime also gives it a static
 * (long, long) method that the integrity checks of many classes look up by a hidden name and call;
 * that member belongs to the runtime's hidden part, which is not in the source.
 */
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
