/*
 * No-argument function that builds the default message from the view model.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

class StringLambda(private val model: GiveCashToUnregisteredUsersViewModel):() -> String {

    override fun invoke(): String = buildDefaultMessage(model)


}
