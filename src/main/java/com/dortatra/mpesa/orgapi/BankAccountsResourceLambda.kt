/*
 * Function object that passes its constructor-supplied inner function and each
 * BankAccountsResponseDto to OrgApiLayer.bankAccountsResource; the result may be null.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto

class BankAccountsResourceLambda(private val innerFunction: (BankAccountsResponseDto) -> Any?) :
    (BankAccountsResponseDto) -> Any? {
    override fun invoke(data: BankAccountsResponseDto) = OrgApiLayer.bankAccountsResource(innerFunction, data)
}
