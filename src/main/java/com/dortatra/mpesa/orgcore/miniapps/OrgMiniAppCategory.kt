package com.dortatra.mpesa.orgcore.miniapps

/**
 * The class that represents the code used to define
 * the mini app category to be opened
 */
class OrgMiniAppCategory {
    companion object {
        // the base code for CUSTOM_MODULE
        const val CUSTOM_MODULE = "CUSTOM_MODULE"

        // the base code for MY_MINIHUB_CATEGORY
        const val MY_MINIHUB_CATEGORY = "MY_MINIHUB_CATEGORY"

        // Third Party Payment code
        const val WHEEL_PAY = "WHEEL_PAY"
        const val BONGA_POINTS = "BONGA_POINTS"
        const val WALLET_PAY = "WALLET_PAY"
        const val TILL_NUMBER = "TILL_NUMBER"
        const val PAYBILL = "PAYBILL"
        const val BUY_GOODS = "BUY_GOODS"

        // Utilities Payment code
        const val UTILITIES = "UTILITIES"
        const val UTILITY_LIST = "UTILITY_LIST"
        const val KPLC_PREPAID = "KPLC_PREPAID"
        const val KPLC_POSTPAID = "KPLC_POSTPAID"
        const val WATER = "WATER"
        const val COUNTY = "COUNTY"
        const val INTERNET = "INTERNET"
        const val REMITTANCE = "REMITTANCE"
        const val REMITTANCES = "REMITTANCES"
        const val EMBASSY = "EMBASSY"
        const val TRANSPORT = "TRANSPORT"
        const val METRO_BUS = "METRO_BUS"
        const val MATATU = "MATATU"


        const val SHG = "SHG"
        const val LEVY = "LEVY"
        const val AIRTIME = "AIRTIME"

        // Savings category
        const val CHAMA = "CHAMA"

        const val PENSION = "PENSION"
        const val CORPORATE_PENSION = "CORPORATE_PENSION"
        const val INDIVIDUAL_PENSION = "INDIVIDUAL_PENSION"
        const val JITOBOREE = "JITOBOREE"
        const val MPESA_330 = "MPESA_330"
        const val GOTIP = "GOTIP"

        // Lipa fuori category list
        const val HAPA_PENSION = "HAPA_PENSION"
        const val HAPA = "HAPA"

        // Donation code
        const val TKF = "TKF"
        const val CHADE = "CHADE"
    }

}
