package com.obsarix.contacts

import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.models.getBusinessNameStringRes
import com.obsarix.transactions.models.getPhotoUrl
import com.obsarix.utils.getStringValue
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

fun PopularBusinessesData.Business.toContact(): Contact {
    val paymentTypeValue = paymentType ?: ""

    return Contact(
        name = businessName,
        shortCode = shortCode,
        photoUrl = businessPhotoURL,
        reference = if (billReference.isNotNullOrEmpty()) billReference else null,
        accountNumberPrefix = if (billReferencePrefix.isNotNullOrEmpty()) billReferencePrefix else null,
        type = ContactType.BUSINESS_CONTACT,
        transactionType = getBusinessTransactionType(paymentTypeValue),
        amount = if (amount.isNotNullOrEmpty()) amount else null,
        currencyName = if (currency.isNotNullOrEmpty()) currency else null,
        ussd = ussd
    )
}

fun BanksData.Bank.toContact(): Contact {
    return Contact(
        name = name,
        shortCode = shortCode,
        photoUrl = photoUrl,
        type = ContactType.BUSINESS_CONTACT,
        accountNumberPrefix = accountNumberPrefix
    )
}


fun PopularBusinessesData.Group.toContact(): Contact {
    return Contact(
        name = name,
        shortCode = entityNumber ?: "",
        photoUrl = photoURL,
        type = ContactType.BUSINESS_CONTACT,
        groupType = type
    )
}

fun PopularBusinessesData.StaticBusiness.toContact(): Contact {
    val newBusinessName = getStringValue(getBusinessNameStringRes(type))
    val newPhotoUrl = if (photoUrl.isNullOrEmpty()) {
        getPhotoUrl(type)
    } else {
        photoUrl
    }

    return Contact(name = newBusinessName,
        shortCode = shortCode,
        photoUrl = newPhotoUrl,
        type = ContactType.BUSINESS_CONTACT)
}


fun PopularBusinessesData.Business.isUtilityPayment(): Boolean {
    val paymentTypeValue = paymentType.orEmpty()
        val transactionType = getBusinessTransactionType(paymentTypeValue)
    return when (transactionType) {
        TransactionType.ETHIOPIAN_AIRLINES,
        TransactionType.CANAL_PLUS,
        TransactionType.DSTV,
        TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> true
        else -> false
    }
}

fun getBusinessTransactionType(paymentType: String): TransactionType? {
    return when (PayByMpesaIdentifierType.from(paymentType)) {
        PayByMpesaIdentifierType.BUY_GOODS -> TransactionType.BUY_GOODS
        PayByMpesaIdentifierType.PAY_BILL -> TransactionType.PAY_BILL
        PayByMpesaIdentifierType.CANAL_PLUS -> TransactionType.CANAL_PLUS
        PayByMpesaIdentifierType.ETHIOPIAN_DSTV -> TransactionType.DSTV
        PayByMpesaIdentifierType.ETHIOPIAN_AIRLINES -> TransactionType.ETHIOPIAN_AIRLINES
        PayByMpesaIdentifierType.ETHIOPIAN_ELECTRICITY_UTILITIES -> TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES
        PayByMpesaIdentifierType.UNKNOWN -> null
    }
}
