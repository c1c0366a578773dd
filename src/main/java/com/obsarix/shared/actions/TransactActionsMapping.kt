/*
 * Builds a lookup table that maps enum constants to QuickAction descriptors. Each descriptor
 * bundles a view id, a title string resource, an icon and a color, and a few also set a shortTitle
 * or an iconColor. The keys come from two enum types, CategoryName and FeatureType, so callers can
 * resolve either a category or a feature to the same kind of descriptor through one map. The table
 * is built when an instance is constructed. Both the class and the property are open, so a
 * subclass can supply a different map. Because the map is mutable, any holder of an instance can
 * add, replace or remove entries after construction.
 */
package com.obsarix.shared.actions

import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType

/**
 * Each construction calls mutableMapOf again and runs getAttributeId for every entry that uses a
 * theme attribute. An entry changed through one instance's map therefore does not appear in
 * another instance's map. The icon slot receives two kinds of value: getAttributeId results for
 * R.attr entries, and plain R.drawable ids for FUEL, SCAN_QR_CODE, BIASHARA_DASHBOARD and
 * PAY_FUEL. The color slot likewise receives getAttributeId results for most entries and a plain
 * R.color id for BIASHARA_DASHBOARD. Code that reads a QuickAction must accept both kinds in each
 * slot. Calling get with a key that has no entry returns null.
 */
open class TransactActionsMapping{

    /**
     * The keys are typed Enum<*> so that constants from both enum classes fit in one map. Enum
     * equality is by identity, so a CategoryName constant and a FeatureType constant with the same
     * name, such as BUY_GOODS, are separate keys and both entries are kept. mutableMapOf keeps
     * insertion order, so iteration yields the 7 CategoryName entries first and then the 14
     * FeatureType entries, 21 in all. Several pairs share a view id. The two BUY_GOODS entries are
     * identical. The two SELL_AIRTIME entries differ only in title. FUEL and PAY_FUEL differ only
     * in that PAY_FUEL sets iconColor, so a lookup by view id alone can match more than one entry.
     */
    open val actionsMap: MutableMap<Enum<*>, QuickAction> = mutableMapOf<Enum<*>,QuickAction>(
            CategoryName.WITHDRAW to QuickAction(
                    R.id.quick_action_withdraw_id,
                    R.string.category_withdraw,
                    R.attr.quickActionWithdrawIcon.getAttributeId(),
                    R.attr.quickActionWithdrawColor.getAttributeId()),

            CategoryName.BUY_GOODS to QuickAction(
                    R.id.quick_action_pay_goods_id,
                    R.string.category_feature_buyGoods,
                    R.attr.quickActionBuyGoodsIcon.getAttributeId(),
                    R.attr.quickActionBuyGoodsColor.getAttributeId()),


            CategoryName.PAY to QuickAction(
                    R.id.quick_action_pay_id,
                    R.string.category_pay,
                    R.attr.quickActionPayIcon.getAttributeId(),
                    R.attr.quickActionPayColor.getAttributeId()),

            CategoryName.SELL_AIRTIME to QuickAction(
                    R.id.quick_action_airtime_id,
                    R.string.category_sellAirtime,
                    R.attr.quickActionAirtimeIcon.getAttributeId(),
                    R.attr.quickActionAirtimeColor.getAttributeId()),

            CategoryName.SEND to QuickAction(
                    R.id.quick_action_send_id,
                    R.string.transact_section_send,
                    R.attr.quickActionSendIcon.getAttributeId(),
                    R.attr.quickActionSendColor.getAttributeId()),

            CategoryName.DEPOSIT to QuickAction(
                    R.id.quick_action_deposit_id,
                    R.string.transact_section_deposit,
                    R.attr.quickActionDepositIcon.getAttributeId(),
                    R.attr.quickActionDepositColor.getAttributeId()),


            CategoryName.FUEL to QuickAction(
                    R.id.quick_action_pay_fuel_id,
                    R.string.payFuel_title,
                    R.drawable.ic_fuel,
                    R.attr.quickActionPayColor.getAttributeId()),


            /*
                FeatureType mappings
             */
            FeatureType.WITHDRAW_AT_AGENT to QuickAction(
                    R.id.quick_action_withdraw_at_agent_id,
                    R.string.category_feature_withdrawAtAgent,
                    R.attr.quickActionWithdrawAtAgentIcon.getAttributeId(),
                    R.attr.quickActionWithdrawAtAgentColor.getAttributeId(),
                    shortTitle = R.string.transactScreen_item_withdrawAtAgent_title),

            FeatureType.WITHDRAW_AT_ATM to QuickAction(
                    R.id.quick_action_withdraw_at_atm_id,
                    R.string.transact_action_withdrawAtAtm,
                    R.attr.quickActionWithdrawAtAtmIcon.getAttributeId(),
                    R.attr.quickActionWithdrawAtAtmColor.getAttributeId(),
                    shortTitle = R.string.transactScreen_item_withdrawAtAtm_title),

            FeatureType.PAY_BILL to QuickAction(
                    R.id.quick_action_pay_bill_id,
                    R.string.category_feature_payBill,
                    R.attr.quickActionPayBillIcon.getAttributeId(),
                    R.attr.quickActionPayBillColor.getAttributeId()),

            FeatureType.BUY_GOODS to QuickAction(
                    R.id.quick_action_pay_goods_id,
                    R.string.category_feature_buyGoods,
                    R.attr.quickActionBuyGoodsIcon.getAttributeId(),
                    R.attr.quickActionBuyGoodsColor.getAttributeId()),


            FeatureType.PAY_CUSTOMER to QuickAction(
                    R.id.quick_action_pay_customer_id,
                    R.string.category_feature_payCustomer,
                    R.attr.quickActionPayCustomerIcon.getAttributeId(),
                    R.attr.quickActionPayCustomerColor.getAttributeId()),

            FeatureType.SELL_AIRTIME to QuickAction(
                    R.id.quick_action_airtime_id,
                    R.string.category_feature_sellAirtime,
                    R.attr.quickActionAirtimeIcon.getAttributeId(),
                    R.attr.quickActionAirtimeColor.getAttributeId()),

            FeatureType.AIRTIME_MY_NUMBER to QuickAction(
                    R.id.quick_action_airtime_my_number_id,
                    R.string.transact_action_buyMyAirtime,
                    R.attr.quickActionAirtimeMyNumberIcon.getAttributeId(),
                    R.attr.quickActionAirtimeMyNumberColor.getAttributeId(),
                    shortTitle = R.string.transactScreen_item_airtimeMyNumber_title),

            FeatureType.AIRTIME_OTHER_NUMBER to QuickAction(
                    R.id.quick_action_airtime_other_number_id,
                    R.string.transact_action_buyOtherAirtime,
                    R.attr.quickActionAirtimeOtherNumberIcon.getAttributeId(),
                    R.attr.quickActionAirtimeOtherNumberColor.getAttributeId(),
                    shortTitle = R.string.transactScreen_item_airtimeOtherNumber_title),

            FeatureType.GENERATE_QR_CODE to QuickAction(
                    R.id.quick_action_other_qr_code_id,
                    R.string.category_feature_generateQRCode,
                    R.attr.quickActionQrCodeIcon.getAttributeId(),
                    R.attr.quickActionQrCodeColor.getAttributeId()),

            FeatureType.EXPORT_STATEMENTS to QuickAction(
                    R.id.quick_action_other_export_id,
                    R.string.category_feature_exportStatements,
                    R.attr.quickActionExportIcon.getAttributeId(),
                    R.attr.quickActionExportColor.getAttributeId()),

            //For Scan QR code
            FeatureType.SCAN_QR_CODE to QuickAction(
                    R.id.quick_action_send_scan_qr_id,
                    R.string.transact_action_scan_qr_code,
                    R.drawable.ic_icons_qr_white,
                    R.attr.quickActionScanQrColor.getAttributeId()),

            //Biashara OD
            FeatureType.BIASHARA_DASHBOARD to QuickAction(
                    R.id.quick_action_biashara_dashboard_id,
                    R.string.category_feature_biasharaOverdraft,
                    R.drawable.quick_action_other_biashara_icon,
                    R.color.quick_action_credit_color),

            FeatureType.PAY_WITH_MPESA to QuickAction(
                    R.id.quick_action_pay_with_mpesa_id,
                    R.string.category_feature_payWithMpesa,
                    R.attr.quickActionPayWithMpesaIcon.getAttributeId(),
                    R.attr.quickActionPayWithMpesaColor.getAttributeId()),

            FeatureType.PAY_FUEL to QuickAction(
                    R.id.quick_action_pay_fuel_id,
                    R.string.payFuel_title,
                    R.drawable.ic_fuel,
                    R.attr.quickActionPayColor.getAttributeId(),
                    iconColor = R.color.white_two)
    )
}
