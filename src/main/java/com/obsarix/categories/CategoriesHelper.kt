/*
 * Translates statement categories between three forms: a Category constant, the shared UI resource
 * id of a category action, and a TransactionCategory. toCategory turns a chosen action id into a
 * Category, toTransactionCategory turns a Category into a TransactionCategory, and
 * stringToTransactionCategory parses a string with Category.from and then delegates to
 * toTransactionCategory. The nineteen categories that toCategory produces are the same nineteen
 * that toTransactionCategory maps, so chaining the two never loses a recognized id. Input that
 * matches no branch yields null, not an exception.
 */
package com.obsarix.categories

import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.statements.Category.*

object CategoriesHelper {


    // Each listed constant maps one to one, and any other Category falls to the else branch and
    // returns null, so callers must handle a missing TransactionCategory.
    fun toTransactionCategory(category: Category): TransactionCategory? {

        return when (category) {

            CAT_BILLS_AND_SERVICES -> TransactionCategory.Bills

            CAT_CONTRIBUTION -> TransactionCategory.Contribution

            CAT_COUNTY_AND_GOVERNMENT -> TransactionCategory.Government

            CAT_EDUCATION -> TransactionCategory.Education

            CAT_ENTERTAINMENT -> TransactionCategory.Entertainment

            CAT_FAMILY_AND_FRIENDS -> TransactionCategory.Family

            CAT_FOOD_AND_BEVERAGE -> TransactionCategory.Food

            CAT_GENERAL -> TransactionCategory.General

            CAT_LOANS_AND_SAVINGS -> TransactionCategory.Loans

            CAT_SHOPPING -> TransactionCategory.Shopping

            CAT_TRANSPORT_AND_TRAVEL -> TransactionCategory.Transport

            CAT_WITHDRAWAL -> TransactionCategory.Withdrawal

            CAT_SERVICES -> TransactionCategory.Services

            // CAT_GOVERNMENT_AND_REGIONAL and CAT_COUNTY_AND_GOVERNMENT stay distinct
            // (GovernmentRegional and Government), as do the two bills constants (BillsUtilities
            // and Bills).
            CAT_GOVERNMENT_AND_REGIONAL -> TransactionCategory.GovernmentRegional

            CAT_BILLS_AND_UTILITIES -> TransactionCategory.BillsUtilities

            CAT_AIRTIME_SALES -> TransactionCategory.Sales

            CAT_INTERNAL_TRANSFERS -> TransactionCategory.Transfers

            CAT_SALARY_PAYMENTS -> TransactionCategory.Salary

            CAT_SUPPLIERS -> TransactionCategory.Suppliers


            else -> null
        }
    }


    // The id is compared against R.id values at runtime, so any id outside these actions returns
    // null. For example, R.id.action_category_salary_payments_id gives CAT_SALARY_PAYMENTS, which
    // toTransactionCategory then maps to Salary.
    fun toCategory(categoryId: Int): Category? {
        return when (categoryId) {

            R.id.action_category_shopping_id -> CAT_SHOPPING

            R.id.action_category_food_and_beverage_id -> CAT_FOOD_AND_BEVERAGE

            R.id.action_category_entertainment_id -> CAT_ENTERTAINMENT

            R.id.action_category_transport_and_travel_id -> CAT_TRANSPORT_AND_TRAVEL

            R.id.action_category_bills_and_services_id -> CAT_BILLS_AND_SERVICES

            R.id.action_category_general_id -> CAT_GENERAL

            R.id.action_category_county_and_government_id -> CAT_COUNTY_AND_GOVERNMENT

            R.id.action_category_withdrawal_id -> CAT_WITHDRAWAL

            R.id.action_category_loans_and_savings_id -> CAT_LOANS_AND_SAVINGS

            R.id.action_category_family_and_friends_id -> CAT_FAMILY_AND_FRIENDS

            R.id.action_category_education_id -> CAT_EDUCATION

            R.id.action_category_contribution_id -> CAT_CONTRIBUTION

            R.id.action_category_services_id -> CAT_SERVICES

            R.id.action_category_government_and_regional_id -> CAT_GOVERNMENT_AND_REGIONAL

            R.id.action_category_bills_and_utilities_id -> CAT_BILLS_AND_UTILITIES

            R.id.action_category_airtime_sales_id -> CAT_AIRTIME_SALES

            R.id.action_category_internal_transfers_id -> CAT_INTERNAL_TRANSFERS

            R.id.action_category_salary_payments_id -> CAT_SALARY_PAYMENTS

            R.id.action_category_suppliers_id -> CAT_SUPPLIERS


            else -> null
        }
    }


    fun stringToTransactionCategory(category: String): TransactionCategory? {
        // Only a result that is one of the nineteen constants matched in toTransactionCategory
        // gives a non-null TransactionCategory.
        val originalCategory = Category.from(category)
        return toTransactionCategory(originalCategory)
    }
}
