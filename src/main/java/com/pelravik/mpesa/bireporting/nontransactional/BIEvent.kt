package com.pelravik.mpesa.bireporting.nontransactional

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * BIEvent
 * <p>
 *     Contains all pertinent data for a single event.
 * <p>
 *
 */
@Parcelize
data class BIEvent(
  val launchID: String,
  val msisdn: String? = null,
  val userType: String? = null,
  val operatorId: String? = null,
  val shortCode: String? = null,
  val operatorProfile: String? = null,
  val timestamp: String,
  val name: String,
  val parameters: List<BIType>,
) : Parcelable {
  // Generated per instance; not parcelled and not part of equals/hashCode/toString.
  val id: String = UUID.randomUUID().toString()
}
