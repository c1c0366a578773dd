/*
 * Mutable cookie state; generateMpesaCookie fills deviceId and requestTime, then stringToHash and
 * hash.
 */
package com.dortatra.mpesa.network.header

import java.sql.Timestamp

data class MPesaCookie
    (var hash: String? = null,
     var stringToHash: String? = null,
     var requestTime: Timestamp? = null,
     var deviceId: String? = null)
