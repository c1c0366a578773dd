/*
 * Identity document kinds, each with a position; UNDEFINED holds -1.
 */
package com.dortatra.mpesa.commons.model.user

enum class DocumentIdType(val position: Int){
    UNDEFINED(-1),
    PASSPORT(0),
    NATIONAL_ID(1),
    MILITARY_ID(2),
    DRIVERS_LICENSE(3),
    DIRE(4)
}
