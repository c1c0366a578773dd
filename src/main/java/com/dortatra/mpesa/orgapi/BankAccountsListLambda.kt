/*
 * Wraps OrgApiLayer.bankAccountsList as a function object over BankAccountsResponseDto and returns
 * its result unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto

class BankAccountsListLambda : (BankAccountsResponseDto) -> Any {
    override fun invoke(data: BankAccountsResponseDto) = OrgApiLayer.bankAccountsList(data)
}
