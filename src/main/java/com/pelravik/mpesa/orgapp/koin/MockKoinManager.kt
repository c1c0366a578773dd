/*
 * Registers in Koin a factory that yields the sample mini-app actions used by MockMiniAppActivity.
 * Each action pairs a display title and a list of labeled JSON request bodies with a new
 * MiniAppAPIHandler instance. The Pay Bill and Buy Goods presets take their currency from the
 * injected ConfigurationRepository, while the Pay With Mpesa presets carry a fixed currency code
 * in the text.
 */
package com.pelravik.mpesa.orgapp.koin

import com.pelravik.mpesa.orgapp.miniapps.handlers.BuyGoodsAPIHandler
import com.pelravik.mpesa.orgapp.miniapps.handlers.MiniAppAPIHandler
import com.pelravik.mpesa.orgapp.miniapps.handlers.PayBillAPIHandler
import com.pelravik.mpesa.orgapp.miniapps.handlers.PayWithMPesaAPIHandler
import com.pelravik.mpesa.orgapp.miniapps.handlers.SecureCallAPIHandler
import com.pelravik.mpesa.orgapp.miniapps.handlers.UserScopesAPIHandler
import com.pelravik.mpesa.orgapp.miniapps.handlers.UtilityPaymentsAPIHandler
import com.pelravik.mpesa.orgapp.miniapps.mocks.MockMiniAppActivity
import com.obsarix.shared.ConfigurationRepository
import org.koin.dsl.module

/**
 * Mock Data created here
 */
object MockKoinManager {
    /**
     * factory rather than single, so every request for the list builds it again with new handler
     * objects and reads the repository's currency at that moment.
     */
    val mockModules = module {
        // ConfigurationRepository is looked up inside the lambda, so it is resolved at each
        // request, not when the module is declared.
        factory {
            // Koin keys definitions by class without generic arguments, so this one is registered
            // as a plain List, and any other unqualified List definition in the container shares
            // that key.
            createMockMiniAppActions(get<ConfigurationRepository>())
        }
    }
}

/**
 * Builds the mock mini-app actions, each paired with sample JSON request payloads.
 */
private fun createMockMiniAppActions(
    repository: ConfigurationRepository
): List<MockMiniAppActivity.MockMiniAppAction> {
    // Six actions in this order: Pay Bill, Buy Goods, Secure Call, User Scopes, Pay With Mpesa and
    // Utility Payment, each with a Default body of empty fields first and then one or two presets.
    // Values are kept as written: Pay Bill's Default amount is the number 0.0 but its preset
    // amount is the string "100.0", and the Secure Call preset sends payload as an escaped JSON
    // string instead of an object. trimIndent removes a blank first and last line and the smallest
    // common indent, and the interpolated currency is already in the text before trimming.
    return listOf(
        MockMiniAppActivity.MockMiniAppAction(
            "Pay Bill",
            listOf(
                "Default" to """
                        {
                            "businessID": "",
                            "billReference": "",
                            "amount": 0.0,
                            "currency": "",
                            "reason": ""
                        }""".trimIndent(),
                "Preset - Example" to """
                        {
                            "businessID": "320320",
                            "billReference": "123456789",
                            "amount": "100.0",
                            "currency": "${repository.currency}",
                            "reason": "Electricity bill"
                        }
                    """.trimIndent()
            ),
            PayBillAPIHandler() as MiniAppAPIHandler
        ),
        MockMiniAppActivity.MockMiniAppAction(
            "Buy Goods",
            listOf(
                "Default" to """
                {
                    "tillNumber": "",
                    "amount": "",
                    "currency": "",
                    "reason": ""
                }""".trimIndent(),
                "Preset - Example" to """
                        {
                            "tillNumber": "89900",
                            "amount": "130.0",
                            "currency": "${repository.currency}",
                            "reason": "Jon Groceries"
                        }
                    """.trimIndent()
            ),
            BuyGoodsAPIHandler() as MiniAppAPIHandler
        ),
        MockMiniAppActivity.MockMiniAppAction(
            "Secure Call",
            listOf(
                "Default" to """
                    {
                        "serviceID": "",
                        "needsAuth": true,
                        "checkIdentityBefore": true,
                        "needsIdentity": true,
                        "requestInfo": {
                            "httpMethod": "",
                            "path": "",
                            "queryString": "",
                            "headers": {
                              "Content-Type": "application/json"
                            },
                            "payload": {
                            }
                        }
                    }""".trimIndent(),
                "Preset - Example" to """
                                 {
                        "serviceID": "idTest2",
                        "needsAuth": true,
                        "checkIdentityBefore": true,
                        "needsIdentity": true,
                        "requestInfo": {
                            "httpMethod": "GET",
                            "path": "/test/path/here",
                            "headers": {
                              "Content-Type": "application/json"
                            },
                            "payload": "{\"user\": \"MSISDN\",\"bundle\": \"unlimited\",\"amount\": \"1000\",\"hostInfo\": \"HOST_INFO\"}"
                        }
                    }""".trimIndent()
            ),
            SecureCallAPIHandler() as MiniAppAPIHandler
        ),
        MockMiniAppActivity.MockMiniAppAction(
            "User Scopes",
            listOf(
                "Default" to """
                    {
                        "scopes": ["", ""]
                    }""".trimIndent(),
                "Preset - Operator Data" to """
                    {
                        "scopes": ["STORE_ID", "STORE_NAME", "STORE_TYPE", "CONTACT_MSISDN", "OPERATOR_NAME"]
                    }
                """.trimIndent()
            ),
            UserScopesAPIHandler() as MiniAppAPIHandler
        ),
        MockMiniAppActivity.MockMiniAppAction(
            "Pay With Mpesa",
            listOf(
                "Default" to """
                    {
                        "businessID": "",
                        "billReference": "",
                        "amount": "",
                        "currency": "",
                        "reason": ""
                    }""".trimIndent(),
                "Preset - Buy Goods" to """
                    {
                        "businessID": "49696",
                        "amount": "100.0",
                        "currency": "ETB",
                        "reason": "Jon Groceries"
                    }""".trimIndent(),
                "Preset - Pay Bill" to """
                    {
                        "businessID": "49696",
                        "billReference": "123456789",
                        "amount": "130.0",
                        "currency": "ETB",
                        "reason": "Jon Groceries"
                    }""".trimIndent()
            ),
            PayWithMPesaAPIHandler() as MiniAppAPIHandler
        ),
        MockMiniAppActivity.MockMiniAppAction(
            "Utility Payment",
            listOf(
                "Default" to """
                    {
                        "businessID": "",
                    }""".trimIndent(),
                "Pay Utility - ET Airlines" to """
                    {
                        "businessID": "1400",
                    }""".trimIndent()
            ),
            UtilityPaymentsAPIHandler() as MiniAppAPIHandler
        )
    )
}
