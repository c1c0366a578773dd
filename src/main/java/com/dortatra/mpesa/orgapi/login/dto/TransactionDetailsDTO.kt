/*
 * Describes transaction details as Gson reads them from JSON: a validation id, charge, loan and
 * balance amounts kept as text, receiver and owner fields, and optional overdraw and name
 * resolution blocks.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.transactions.OverdrawResponseData
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto

/**
 * Every parameter has a default, so Kotlin gives this class a no-argument constructor, and fields
 * missing from the JSON keep empty strings, false or null.
 */
class TransactionDetailsDTO(
  @SerializedName(value = "validationId")
  val validationId: String = "",
  @SerializedName(value = "debitPartyChargeAmount")
  val debitPartyChargeAmount: String = "",
  @SerializedName(value = "debitPartyLoanAmount")
  val debitPartyLoanAmount: String = "",
  @SerializedName(value = "debitPartyAccountBalance")
  val debitPartyAccountBalance: String = "",
  @SerializedName(value = "receiverPartyCNS")
  val receiverPartyCNS: String = "",
  @SerializedName(value = "ownerMsisdn")
  val ownerMsisdn: String = "",
  @SerializedName(value = "necessaryOverdraw")
  val necessaryOverdraw: Boolean = false,
  @SerializedName(value = "overdrawData")
  val overdrawData: OverdrawResponseData? = null,
  @SerializedName(value = "nameResolution")
  val nameResolution: NameResolutionDto? = null,
)
