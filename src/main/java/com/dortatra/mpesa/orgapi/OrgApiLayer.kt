/*
 * Turns the organisation app's operations into gateway requests, and the gateway's answers into
 * Resource results. init fills this object's fields and the api, deviceTypeProvider and
 * networkLogger inherited from the shared layer, which every helper reads. Each request resolves
 * its address with endpoint<R>(), builds a body around a fresh token() and deviceTypeName(), and
 * hands a NetworkLayer.NetworkExecutor the Retrofit call plus a function listing the responses to
 * check. Some money operations also give an SMS request, so run() can choose the channel. The
 * executor's Resource is then flatMapped through a mapper, where failure() turns a missing answer
 * into an error.
 */
package com.dortatra.mpesa.orgapi

import android.content.Context
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.authorization.IAuthorizationDefinition
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.receipt.IPaymentReceiptApiLayer
import com.dortatra.mpesa.orgapi.miniapps.IMiniAppsApiLayer
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.applySessionToken
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.dortatra.mpesa.sharedapi.updateSessionToken
import com.pelravik.mpesa.messaging.commons.TokenProvider
import java.net.URI
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution
import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.hakikisha.RequestNameResolution
import com.dortatra.mpesa.commons.model.login.AvailableAccount
import com.dortatra.mpesa.commons.model.login.ValidateBusinessIdentifier
import com.dortatra.mpesa.commons.model.miniapps.ProxiedResponse
import com.dortatra.mpesa.commons.model.miniapps.SecureCallArguments
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.commons.model.notifications.NotificationSettings
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.commons.model.overdraw.ConfirmationOverdrawData
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.commons.model.termloans.LoanTransaction
import com.dortatra.mpesa.commons.model.transaction.BusinessDepositDetails
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import com.dortatra.mpesa.commons.model.transaction.PayCustomerDetails
import com.dortatra.mpesa.commons.model.transaction.PayToManyDetails
import com.dortatra.mpesa.commons.model.transaction.PreValidationTransactionDetails
import com.dortatra.mpesa.commons.model.transaction.RollUpOfficeDetails
import com.dortatra.mpesa.commons.model.transaction.SellAirtimeDetails
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.transaction.TransactionDetails
import com.dortatra.mpesa.commons.model.transaction.WithdrawAtAgentDetails
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOperator
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperator
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto
import com.dortatra.mpesa.orgapi.activateoperator.CreateOwnerOperator
import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgapi.activation.OperatorActivationBody
import com.dortatra.mpesa.orgapi.activation.OperatorActivationConfirmationBody
import com.dortatra.mpesa.orgapi.announcements.AnnouncementStatus
import com.dortatra.mpesa.orgapi.announcements.AnnouncementStatusItem
import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdateBodyDto
import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdatePayloadDto
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsServiceDefinition
import com.dortatra.mpesa.orgapi.announcements.UpdateOption
import com.dortatra.mpesa.orgapi.appproperties.AppPropertiesServiceDefinition
import com.dortatra.mpesa.orgapi.appproperties.GetAppPropertiesResponseDto
import com.dortatra.mpesa.orgapi.balance.OrgBalanceServiceDefinition
import com.dortatra.mpesa.orgapi.balance.body.OrganizationBalanceBody
import com.dortatra.mpesa.orgapi.balance.dto.OrganizationBalancePayloadDTO
import com.dortatra.mpesa.orgapi.banks.BankAccountsBodyDto
import com.dortatra.mpesa.orgapi.banks.BankAccountsDefinition
import com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto
import com.dortatra.mpesa.orgapi.biashara.BiasharaServiceDefinition
import com.dortatra.mpesa.orgapi.biashara.information.BiasharaInformationBody
import com.dortatra.mpesa.orgapi.biashara.information.BiasharaInformationPayloadDTO
import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInBody
import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInPayloadDTO
import com.dortatra.mpesa.orgapi.biashara.optout.BiasharaOptOutBody
import com.dortatra.mpesa.orgapi.biashara.optout.BiasharaOptOutPayloadDTO
import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsBody
import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsPayloadDTO
import com.dortatra.mpesa.orgapi.biashara.termsconditions.FetchBiasharaTermsAndConditionsDTO
import com.dortatra.mpesa.orgapi.bireporting.BIBodyDto
import com.dortatra.mpesa.orgapi.bireporting.BIPayloadDto
import com.dortatra.mpesa.orgapi.bireporting.BIReportingServiceDefinition
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationBody
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositPaymentConfirmation
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositPaymentVerification
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositVerificationBody
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.cashupreport.CashUpReportConfirmationBody
import com.dortatra.mpesa.orgapi.cashupreport.CashUpReportConfirmationBodyData
import com.dortatra.mpesa.orgapi.cashupreport.CashUpReportConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.categories.CategoryDataDto
import com.dortatra.mpesa.orgapi.categories.UpdateCategoryBodyDto
import com.dortatra.mpesa.orgapi.categories.UpdateCategoryPayloadDto
import com.dortatra.mpesa.orgapi.changepin.ChangePinBody
import com.dortatra.mpesa.orgapi.changepin.ChangePinDefinition
import com.dortatra.mpesa.orgapi.changepin.ChangePinResponseDTO
import com.dortatra.mpesa.orgapi.chat.ChatDefinition
import com.dortatra.mpesa.orgapi.chat.ChatServiceDefinition
import com.dortatra.mpesa.orgapi.chat.GenerateChatLinkBody
import com.dortatra.mpesa.orgapi.chat.authenticate.ChatUserCredentialDefinition
import com.dortatra.mpesa.orgapi.chat.authenticate.ChatUserCredentialResponseDTO
import com.dortatra.mpesa.orgapi.chat.authenticate.ChatUserCredentialsRequestDTO
import com.dortatra.mpesa.orgapi.chat.businessprofie.ChatBusinessProfileBody
import com.dortatra.mpesa.orgapi.chat.businessprofie.ChatBusinessProfileResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.ChatCatalogDefinition
import com.dortatra.mpesa.orgapi.chat.catalog.ChatProductInfoBody
import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductBody
import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductPayload
import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoBody
import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoData
import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts.ChatCatalogDeleteAllProductsBody
import com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts.ChatCatalogDeleteAllProductsResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductBody
import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatProductDeleteBody
import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductBody
import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductPayload
import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.listproducts.ChatCatalogListProductData
import com.dortatra.mpesa.orgapi.chat.catalog.listproducts.ChatCatalogListProductsBody
import com.dortatra.mpesa.orgapi.chat.catalog.listproducts.ChatCatalogListProductsResponseDTO
import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductBody
import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductResponseDTO
import com.dortatra.mpesa.orgapi.chat.getbusiness.ChatBusinessGetBody
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContactsRequestDTO
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContactsResponseDTO
import com.dortatra.mpesa.orgapi.chat.register.ChatBusinessRegisterBody
import com.dortatra.mpesa.orgapi.chat.register.ChatBusinessRegisterResponseDTO
import com.dortatra.mpesa.orgapi.chat.removepushtoken.ChatRemovePushTokenBody
import com.dortatra.mpesa.orgapi.chat.removepushtoken.ChatRemovePushTokenDefinition
import com.dortatra.mpesa.orgapi.chat.removepushtoken.ChatRemovePushTokenResponseDTO
import com.dortatra.mpesa.orgapi.chat.searchbusiness.ChatBusinessSearchBody
import com.dortatra.mpesa.orgapi.chat.searchbusiness.ChatSearchDefinition
import com.dortatra.mpesa.orgapi.chat.unregister.ChatBusinessUnregisterBody
import com.dortatra.mpesa.orgapi.chat.unregister.ChatBusinessUnregisterResponseDTO
import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoBody
import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoDTO
import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoV2DTO
import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomer
import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomerKycDTO
import com.dortatra.mpesa.orgapi.customerkyc.CustomerKyc as BusinessCustomerKycService
import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationBody
import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationBodyData
import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationBody
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationBodyData
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationPayloadDto
import com.dortatra.mpesa.orgapi.devicetoken.OrgSwapDeviceTokenDefinition
import com.dortatra.mpesa.orgapi.devicetoken.SwapDeviceTokenBody
import com.dortatra.mpesa.orgapi.devicetoken.SwapDeviceTokenPayloadDTO
import com.dortatra.mpesa.orgapi.export.DateRange
import com.dortatra.mpesa.orgapi.export.ExportFilter
import com.dortatra.mpesa.orgapi.export.ExportStatementsBody
import com.dortatra.mpesa.orgapi.export.ExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.export.RequestExportStatementsBody
import com.dortatra.mpesa.orgapi.export.RequestExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.export.email.RequestStatementsByEmailPayloadDto
import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationBody
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationBodyData
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.login.LoginServiceDefinition
import com.dortatra.mpesa.orgapi.login.body.LoginBody
import com.dortatra.mpesa.orgapi.login.body.PayCustomerConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.PayCustomerVerificationBody
import com.dortatra.mpesa.orgapi.login.body.RollUpAllStoresBody
import com.dortatra.mpesa.orgapi.login.body.SellAirtimeConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.SellAirtimePaymentConfirmation
import com.dortatra.mpesa.orgapi.login.body.SellAirtimeVerificationBody
import com.dortatra.mpesa.orgapi.login.body.ValidateBusinessIdentifierBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawAtAgentConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawAtAgentPaymentConfirmation
import com.dortatra.mpesa.orgapi.login.body.WithdrawAtAgentPaymentValidation
import com.dortatra.mpesa.orgapi.login.body.WithdrawAtAgentVerificationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawToBank
import com.dortatra.mpesa.orgapi.login.body.WithdrawToBankConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawToBankConfirmationParam
import com.dortatra.mpesa.orgapi.login.body.WithdrawToBankVerificationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawToOwnerConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawToOwnerVerificationBody
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.RollUpAllStoresPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.ValidateBusinessIdentifierPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankVerificationPayloadDto
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.logout.LogoutBody
import com.dortatra.mpesa.orgapi.logout.LogoutPayloadDto
import com.dortatra.mpesa.orgapi.miniapps.MiniAppsInvokeExternalServiceBodyDto
import com.dortatra.mpesa.orgapi.miniapps.MiniAppsInvokeExternalServiceDto
import com.dortatra.mpesa.orgapi.miniapps.MiniAppsServiceDefinition
import com.dortatra.mpesa.orgapi.miniapps.OrgMiniAppsConfirmScopesBodyDto
import com.dortatra.mpesa.orgapi.miniapps.OrgMiniAppsGetScopesBodyDto
import com.dortatra.mpesa.orgapi.notifications.BulkUpdateNotificationsBodyDto
import com.dortatra.mpesa.orgapi.notifications.GetNotificationsBodyDto
import com.dortatra.mpesa.orgapi.notifications.GetNotificationsSummaryBodyDto
import com.dortatra.mpesa.orgapi.notifications.NotificationsServiceDefinition
import com.dortatra.mpesa.orgapi.operator.OperatorServiceDefinition
import com.dortatra.mpesa.orgapi.operator.OperatorStatusBody
import com.dortatra.mpesa.orgapi.operator.OperatorStatusPayloadDto
import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsBodyDto
import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto
import com.dortatra.mpesa.orgapi.operator.settings.UpdateNotificationsSettingsBodyDto
import com.dortatra.mpesa.orgapi.organization.OrganizationDefinition
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperator
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.IdentificationDocument
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOrgOperator
import com.dortatra.mpesa.orgapi.organization.stores.AggregatedFilterContainer
import com.dortatra.mpesa.orgapi.organization.stores.AggregatedTransactionsContainer
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreAggregatedStatementsBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreAggregatedTransactionsDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreChangeOperatorStatusBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreChangeOperatorStatusPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreCreateOperatorBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreCreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsPayloadDto
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreFilterContainer
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperators
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreRemoveOperatorBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreRemoveOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreResetOperatorPinBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreResetOperatorPinPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreResetOrgOperatorPin
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionDetailsBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionDetailsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionsContainer
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListPayloadDTO
import com.dortatra.mpesa.orgapi.paytomany.PayToManyServiceDefinition
import com.dortatra.mpesa.orgapi.paytomany.requests.PayToManyConfirmationBody
import com.dortatra.mpesa.orgapi.paytomany.requests.PayToManyVerificationBody
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.receipt.PaymentReceiptPayloadDto
import com.dortatra.mpesa.orgapi.receipt.PaymentReceiptRequestDto
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionBodyDto
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionData
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionPayloadDto
import com.dortatra.mpesa.orgapi.sms.OrgSmsParser
import com.dortatra.mpesa.orgapi.statements.OrgRequiredTransactionBody
import com.dortatra.mpesa.orgapi.statements.OrgTransactionBodyDto
import com.dortatra.mpesa.orgapi.statements.OrgTransactionsContainer
import com.dortatra.mpesa.orgapi.statements.StatementsServiceDefinition
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsBody
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsDefinition
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsInfo
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsPayloadDTO
import com.dortatra.mpesa.orgapi.termloans.TermLoansServiceDefinition
import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoBody
import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoBodyDto
import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoPayloadDto
import com.dortatra.mpesa.orgapi.termloans.list.ListLendersBodyDto
import com.dortatra.mpesa.orgapi.termloans.list.ListLendersPayloadDto
import com.dortatra.mpesa.orgapi.termloans.myloans.LoanListBody
import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansBodyDto
import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansPayloadDto
import com.dortatra.mpesa.orgapi.termloans.optin.SubscribeLenderBody
import com.dortatra.mpesa.orgapi.termloans.optin.TermLoansOptInBody
import com.dortatra.mpesa.orgapi.termloans.optin.TermLoansOptInPayloadDto
import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutBody
import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutPayloadDto
import com.dortatra.mpesa.orgapi.termloans.optout.UnsubscribeLenderBody
import com.dortatra.mpesa.orgapi.termloans.pay.PayTermLoanBodyDto
import com.dortatra.mpesa.orgapi.termloans.pay.PayTermLoanPayloadDto
import com.dortatra.mpesa.orgapi.termloans.request.LoanDto
import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanBodyDto
import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanPayloadDto
import com.dortatra.mpesa.orgapi.termloans.requestprevalidation.RequestTermLoanPreValidationBodyDto
import com.dortatra.mpesa.orgapi.termloans.requestprevalidation.RequestTermLoanPreValidationPayloadDto
import com.dortatra.mpesa.orgapi.termloans.termsconditions.FetchTermLoansTermsAndConditionsBody
import com.dortatra.mpesa.orgapi.termloans.termsconditions.FetchTermLoansTermsAndConditionsDto
import com.dortatra.mpesa.orgapi.termloans.termsconditions.LenderLegalTerms
import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsBodyDto
import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsPayloadDto
import com.dortatra.mpesa.orgapi.termloans.transactions.LoanMiniStatements
import com.dortatra.mpesa.orgapi.transactions.TransactionServiceDefinition
import com.dortatra.mpesa.orgapi.transactions.body.BuyGoodsConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.BuyGoodsVerificationBody
import com.dortatra.mpesa.orgapi.transactions.body.EnrichedTransactionDetails
import com.dortatra.mpesa.orgapi.transactions.body.GiveCashConfirmation
import com.dortatra.mpesa.orgapi.transactions.body.GiveCashToUnregisteredUsersConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.MoveMoneyBetweenAccountsConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.MoveMoneyConfirmation
import com.dortatra.mpesa.orgapi.transactions.body.PayBillConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.PayBillPaymentConfirmation
import com.dortatra.mpesa.orgapi.transactions.body.PayBillVerificationBody
import com.dortatra.mpesa.orgapi.transactions.body.PaymentConfirmation
import com.dortatra.mpesa.orgapi.transactions.body.PaymentValidation
import com.dortatra.mpesa.orgapi.transactions.body.RollUpOfficeConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.RollUpOfficePaymentValidation
import com.dortatra.mpesa.orgapi.transactions.body.RollUpOfficeVerificationBody
import com.dortatra.mpesa.orgapi.transactions.body.RollUpOneStoreBody
import com.dortatra.mpesa.orgapi.transactions.body.RollUpStoreHOInitiated
import com.dortatra.mpesa.orgapi.transactions.body.SendToBankConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.SendToBankPaymentConfirmation
import com.dortatra.mpesa.orgapi.transactions.body.SendToBankVerificationBody
import com.dortatra.mpesa.orgapi.transactions.body.WithdrawToOtherBankConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.WithdrawToOtherBankVerificationBody
import com.dortatra.mpesa.orgapi.transactions.dto.BankListDTO
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.GiveCashToUnregisteredUsersConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.MoveMoneyBetweenAccountsConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOneStorePayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperator
import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperatorBody
import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperatorDTO
import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperatorDefinition
import com.dortatra.mpesa.sharedapi.chat.searchbusiness.ChatSearchBusinessResponseDTO
import com.dortatra.mpesa.sharedapi.chat.uniquelink.GenerateChatLinkPayloadDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsConfirmScopesBodyDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsConfirmScopesDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesBodyDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto
import com.dortatra.mpesa.sharedapi.models.announcements.AnnouncementsBodyDto
import com.dortatra.mpesa.sharedapi.models.customerkyc.CustomerKyc as SharedCustomerKyc
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.BusinessKnowYourCustomerBatchBody
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatch
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO
import com.dortatra.mpesa.sharedapi.models.statements.FilterContainer
import com.dortatra.mpesa.sharedapi.models.transactions.OverdrawResponseData
import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsSummaryResponseDto
import com.dortatra.mpesa.sharedapi.notifications.NotificationUpdateRequestDto
import com.dortatra.mpesa.sharedapi.notifications.NotificationsDataDto
import com.dortatra.mpesa.sharedapi.shared.ChangePin
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto
import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.BuyAirtimeRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.BuyGoodsRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.CustomerKYCRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.ExtendedBalanceCheckRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.PayBillRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.SendMoneyRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.WithdrawToOwnerRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.org.CompleteOrgOperationRequest
import java.math.BigDecimal

/**
 * The organisation app's API layer: the requests of [IOrgApiLayer] (and of the mini apps and
 * payment receipts), on top of the shared ones of [SharedApiLayer]. Each request resolves its
 * path from the endpoints the app configures, sends its body through the Retrofit service that
 * defines it (run by [NetworkLayer.NetworkExecutor]), and maps the answer to the app's model. The
 * mapping members below (the `...List` ones name the operation results the executor checks, the
 * `...Resource` ones turn the answer into the result) are the functions its lambdas call.
 * [init] must run before any request.
 */
object OrgApiLayer : SharedApiLayer(), IOrgApiLayer, IMiniAppsApiLayer, IPaymentReceiptApiLayer {

    /**
     * Null when the app passes no logger; each call to init replaces it with the value given.
     */
    private var orgApiLogger: OrgApiLogger? = null
    /**
     * Read by token() while each body is built; a request made before init throws
     * UninitializedPropertyAccessException when it reaches this property.
     */
    private lateinit var tokenProvider: TokenProvider
    /**
     * Set by init together with the token provider; like the other lateinit fields, it holds no
     * value until init has run.
     */
    private lateinit var authorizationDefinition: IAuthorizationDefinition
    /**
     * Assigned only by init: the application context, or the given context when that has none.
     */
    private lateinit var context: Context

    /**
     * Sets this object's fields and the inherited api, deviceTypeProvider and networkLogger in one
     * go. A second call replaces all of them, so requests built after it read the new values.
     */
    override fun init(
        context: Context,
        api: ISharedApi,
        orgApiLogger: OrgApiLogger?,
        orgNetworkLogger: OrgNetworkLogger?,
        tokenProvider: TokenProvider,
        authorizationDefinition: IAuthorizationDefinition,
        deviceTypeProvider: DeviceTypeProvider
    ) {
        // The application context is kept because this object lives as long as the process; the
        // given context is stored only when applicationContext returns null.
        this.context = context.applicationContext ?: context
        // The shared API supplies the endpoint paths, the gateway base, the session token and the
        // header manager that every request below reads.
        this.api = api
        // deviceTypeName() asks this provider on every request, so a provider set by a later init
        // takes effect on the next body that is built.
        this.deviceTypeProvider = deviceTypeProvider
        // Stored as given, so it may be null.
        this.orgApiLogger = orgApiLogger
        // The adapter is built even when orgNetworkLogger is null, so the base class always
        // receives an adapter object.
        this.networkLogger = OrgNetworkLoggerAdapter(orgNetworkLogger)
        // token() asks this provider once per request, so replacing it changes the token of every
        // later request.
        this.tokenProvider = tokenProvider
        this.authorizationDefinition = authorizationDefinition
        // This uses the parameter, not the field; both hold the same value here. With no logger,
        // init finishes without logging.
        orgApiLogger?.d("OrgApiLayer initialised")
    }

    /** The gateway the requests go to. */
    fun gatewayBaseEndpoint(): String = api.gatewayBaseEndpoint()

    /** The path on the gateway that the requests' paths follow. */
    fun gatewayBaseEndpointPath(): String = api.gatewayBaseEndpointPath()

    /** The organisation requests that the feature APIs send by address. */
    val orgApiService: OrgApiService
        get() = OrgApiService

    // ---- helpers ----

    /** The address of the request [R], with [ApiConstants.API_VERSION] replaced when a version is given. */
    private inline fun <reified R : APIRequest> endpoint(apiVersion: String? = null): URI {
        // first throws NoSuchElementException when no configured path is an instance of R, so
        // every request class used below must appear in api.endpointPaths. When two entries match
        // R, the first one in list order wins. Because R is reified, the is-check can run at run
        // time.
        val path = api.endpointPaths.first { it is R }.path
        return URI(api.gatewayBaseEndpoint())
            .resolve(if (apiVersion == null) path else path.replace(ApiConstants.API_VERSION, apiVersion))
    }

    /**
     * Because S is reified, this supplies the Class object that NetworkLayer.retrofitInstance
     * takes, so callers can write service<LoginServiceDefinition>() inside the request lambdas.
     */
    private inline fun <reified S> service(): S = NetworkLayer.retrofitInstance(S::class.java)

    /**
     * The name of the device type's enum constant, read fresh for every body so it follows the
     * provider that init last set.
     */
    private fun deviceTypeName(): String = deviceTypeProvider.getDeviceType().name

    /**
     * Suspends until the provider answers. Each body asks again, so two requests in a row carry
     * whatever the provider returns at each moment.
     */
    private suspend fun token(): String = tokenProvider.getToken()

    /**
     * The plain header set from the shared header manager, for requests that send no correlation
     * id or user journey.
     */
    private fun headers(): Map<String, String> = api.headerManager.getHeaders()

    /**
     * Delegates to the shared API. Callers with no user journey pass null, as updateCategory,
     * reverseTransaction and the batch KYC and pay-to-many requests do.
     */
    private fun headers(correlationId: String?, userJourney: String?): Map<String, String> =
        api.getHeadersWithCorrelationId(correlationId, userJourney)

    /** One of the mapping lambdas as the executor's list of operation results. */
    @Suppress("UNCHECKED_CAST")
    private fun <D> responses(lambda: Function1<*, *>): (D) -> List<BaseResponseDTO?> =
        lambda as (D) -> List<BaseResponseDTO?>

    /** One of the mapping lambdas as the mapper of the answer to the result. */
    @Suppress("UNCHECKED_CAST")
    private fun <D, R> mapped(lambda: Function1<*, *>): (D) -> Resource<R> = lambda as (D) -> Resource<R>

    /**
     * source?.errorType is null both for a null source and for a source without an error type; in
     * either case the error becomes ErrorType.Network.Generic. Mappers that pass the executor's
     * resource therefore keep its error type, and those that pass null always report a generic
     * error.
     */
    private fun <T> failure(source: Resource<*>?): Resource<T> =
        Resource.error(source?.errorType ?: ErrorType.Network.Generic())

    // ---- session: login, logout, activation, PIN ----

    override suspend fun logout(operatorId: String, shortCode: String): Resource<Boolean> {
        // Logout takes no version, so the configured path is used unchanged.
        val uri = endpoint<OrgAPIRequests.Logout>()
        // No correlation id is passed for logout, so the plain headers are sent.
        val headers = headers()
        // token() suspends here, so the body is complete before the executor is built. The
        // arguments are positional, so their order must match LogoutBody's constructor.
        val body = LogoutBody(token(), deviceTypeName(), operatorId, shortCode)
        // Of the requests here, only logout calls avoidTerminateWithLogout. The analytics name
        // tags this call for the executor's reporting.
        val resource = NetworkLayer.NetworkExecutor<LogoutPayloadDto>()
            .httpSpecification({ service<LoginServiceDefinition>().logout(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda203()))
            .analyticsName("logout")
            .avoidTerminateWithLogout()
            .run()
        // mapped() casts the mapping lambda to (LogoutPayloadDto) -> Resource<Boolean> without a
        // check, so a lambda built for another DTO would fail only when it is invoked.
        return resource.flatMap(mapped(OrgApiLayerLambda204()))
    }

    /**
     * Puts the one logout response in a list for the executor. A null response stays as a null
     * entry instead of being dropped.
     */
    fun logoutPayload(dto: LogoutPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.logoutResponse)

    /** The logout succeeded when the server removed the device's push token. */
    fun logoutResource(dto: LogoutPayloadDto): Resource<Boolean> =
        dto.logoutResponse?.data?.let { Resource.success(it.deviceTokenRemoved) } ?: failure(null)

    /**
     * First activation step: it sends the ID number and birth date but no PIN. activate() below
     * uses the same request type and body class, with PINs added.
     */
    override suspend fun activateOperator(
        shortCode: String,
        contactNumber: String,
        operatorId: String?,
        birthdate: String?,
        idNumber: String?,
        @ActivateOperatorApiVersion apiVersion: String,
    ): Resource<AccountActivationResponseDTO.ActivateOperatorData> {
        // The caller's version replaces ApiConstants.API_VERSION in the configured path, so one
        // endpoint entry serves every activation API version.
        val uri = endpoint<OrgAPIRequests.OperatorActivation>(apiVersion)
        // Activation carries no correlation id, so the plain headers are sent.
        val headers = headers()
        // Named arguments leave the top-level pin at its default, and AccountActivationBody gets
        // only the ID number and birth date; that is how this step differs from activate().
        val body = OperatorActivationBody(
            token = token(),
            msisdn = contactNumber,
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            operatorId = operatorId,
            accountActivation = OperatorActivationBody.AccountActivationBody(idNumber, birthdate)
        )
        // No SMS specification is given, so run() is left to its default channel choice.
        val resource = NetworkLayer.NetworkExecutor<AccountActivationResponseDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().activate(uri.toString(), headers, body) },
                responses(AccountActivationListLambda()))
            .analyticsName("activate_operator")
            .run()
        // The result is the activated operator's data, not a flag; accountActivationResource,
        // which gives a Boolean, is the other mapper for the same DTO.
        return resource.flatMap(mapped(OrgApiLayerLambda157()))
    }

    /**
     * getAccountActivationResponse() may be null; the list then holds one null entry.
     */
    fun accountActivationList(dto: AccountActivationResponseDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getAccountActivationResponse())

    /** The activated operator, or a generic error when the answer carries none. */
    fun mapAccountActivation(dto: AccountActivationResponseDTO): Resource<AccountActivationResponseDTO.ActivateOperatorData> =
        dto.getAccountActivationResponse()?.data?.let { Resource.success(it.from()) } ?: failure(null)

    /** Whether the account was activated. */
    fun accountActivationResource(dto: AccountActivationResponseDTO): Resource<Boolean> =
        dto.getAccountActivationResponse()?.data?.let { Resource.success(it.getAccountActivated()) } ?: failure(null)

    /**
     * Second activation step: it sends the new PIN and passes the confirmation data to the
     * caller's transformation instead of mapping it to a fixed model.
     */
    override suspend fun <T> activationConfirmation(
        newPin: String,
        msisdn: String,
        operatorId: String,
        shortCode: String,
        @ActivateOperatorApiVersion apiVersion: String,
        transformation: (AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData?) -> T?
    ): Resource<T?> {
        // Confirmation has its own endpoint entry but the same version substitution as
        // activateOperator.
        val uri = endpoint<OrgAPIRequests.OperatorActivationConfirmation>(apiVersion)
        val headers = headers()
        // The new PIN is wrapped twice: first in Pin, then in the confirmation part of the body.
        val body = OperatorActivationConfirmationBody(
            token = token(),
            msisdn = msisdn,
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            operatorId = operatorId,
            accountActivationConfirmation = OperatorActivationConfirmationBody.AccountActivationConfirmationBody(Pin(newPin))
        )
        // Activation confirmation is sent over HTTP only; there is no SMS specification.
        val resource = NetworkLayer.NetworkExecutor<AccountActivationConfirmationResponseDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().activationConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda163()))
            .analyticsName("activate_operator_confirmation")
            .run()
        // transformation is cast to (Any?) -> Any? so the mapping lambda can hold it without the
        // type parameter. Whatever T it returns reaches the caller through the same unchecked
        // view.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda174(transformation as (Any?) -> Any?)))
    }

    /**
     * The confirmation response is the only result the executor checks for this call; null stays a
     * null entry.
     */
    fun accountActivationConfirmationList(dto: AccountActivationConfirmationResponseDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.accountActivationConfirmationResponse)

    /** The confirmation data given to [mapper]; a generic error when the answer carries none. */
    fun mapAccountActivationConfirmation(mapper: (Any?) -> Any?, dto: AccountActivationConfirmationResponseDTO): Resource<Any?> =
        dto.accountActivationConfirmationResponse?.data?.let { Resource.success(mapper(it)) } ?: failure(null)

    /**
     * Activation in one request: the old PIN, the new PIN, the ID and the birthday all go to the
     * same path as activateOperator.
     */
    override suspend fun activate(
        oldPin: String,
        newPin: String,
        identification: String,
        birthday: String,
        msisdn: String,
        operatorId: String,
        shortCode: String,
        @ActivateOperatorApiVersion apiVersion: String,
    ): Resource<Boolean> {
        // Same OperatorActivation entry as activateOperator, so both requests depend on one
        // configured path.
        val uri = endpoint<OrgAPIRequests.OperatorActivation>(apiVersion)
        val headers = headers()
        // The old PIN goes in the top-level pin; the new PIN goes inside accountActivation
        // together with identification and birthday.
        val body = OperatorActivationBody(
            token = token(),
            msisdn = msisdn,
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            operatorId = operatorId,
            pin = Pin(oldPin),
            accountActivation = OperatorActivationBody.AccountActivationBody(identification, birthday, Pin(newPin))
        )
        // The analytics name is the same as activateOperator's, so both requests report under
        // activate_operator.
        val resource = NetworkLayer.NetworkExecutor<AccountActivationResponseDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().activate(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda208()))
            .analyticsName("activate_operator")
            .run()
        // The Boolean comes from the mapper. accountActivationResource, which reads
        // getAccountActivated(), is the Boolean mapper for this DTO.
        return resource.flatMap(mapped(OrgApiLayerLambda209()))
    }

    /**
     * Creates the organisation's owner operator from a contact number and an optional birth date
     * and ID number. The data goes through the caller's transformation.
     */
    override suspend fun <T> createOwnerOperator(
        shortCode: String,
        contactNumber: String,
        birthdate: String?,
        idNumber: String?,
        transformation: (ActivateOwnerOperatorDto.CreateOwnerOperatorData?) -> T?
    ): Resource<T?> {
        // Uses the shared APIRequest.ActivateOperator entry, not an OrgAPIRequests one, and no
        // version substitution.
        val uri = endpoint<APIRequest.ActivateOperator>()
        val headers = headers()
        // The contact number, birth date and ID number travel together inside CreateOwnerOperator;
        // the outer body holds only the token, device type and short code.
        val body = ActivateOperator(
            token = token(),
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            createOwnerOperator = CreateOwnerOperator(contactNumber, birthdate, idNumber)
        )
        // The service here is ActivateOwnerOperator, not LoginServiceDefinition as in the other
        // activation calls.
        val resource = NetworkLayer.NetworkExecutor<ActivateOwnerOperatorDto>()
            .httpSpecification({ service<ActivateOwnerOperator>().activateOperator(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda25()))
            .analyticsName("create_owner_operator")
            .run()
        // Same unchecked widening of transformation as in activationConfirmation.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda26(transformation as (Any?) -> Any?)))
    }

    /**
     * createOwnerOperatorResponse as the list the executor inspects; a null entry is kept.
     */
    fun activateOwnerOperatorList(dto: ActivateOwnerOperatorDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.createOwnerOperatorResponse)

    /**
     * function runs only when the response carries data. Without data the result is a generic
     * network error, never a success holding null.
     */
    fun activateOwnerOperatorResource(function: (Any?) -> Any?, dto: ActivateOwnerOperatorDto): Resource<Any?> =
        dto.createOwnerOperatorResponse?.data?.let { Resource.success(function(it)) } ?: failure(null)

    /**
     * Checks a business identifier together with the caller's msisdn, traced with the given
     * correlation id and user journey.
     */
    override suspend fun validateBusinessIdentifier(
        identifier: String,
        msisdn: String,
        correlationId: String?,
        userJourney: String?,
    ): Resource<ValidateBusinessIdentifier> {
        val uri = endpoint<OrgAPIRequests.ValidateBusinessId>()
        // Either the correlation id or the user journey may be null; the shared API builds the
        // header set from whatever is given.
        val headers = headers(correlationId, userJourney)
        // Positional arguments: token, msisdn, device type, then the identifier wrapped in
        // BusinessIdentifier.
        val body = ValidateBusinessIdentifierBody(
            token(), msisdn, deviceTypeName(), ValidateBusinessIdentifierBody.BusinessIdentifier(identifier)
        )
        // HTTP only; the executor checks validateBusinessIdentifierResponse before any mapping.
        val resource = NetworkLayer.NetworkExecutor<ValidateBusinessIdentifierPayloadDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().validateBusinessIdentifier(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda114()))
            .analyticsName("validate_business_identifier")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda115()))
    }

    /**
     * Holds validateBusinessIdentifierResponse for the executor's check.
     */
    fun validateBusinessIdentifierList(dto: ValidateBusinessIdentifierPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.validateBusinessIdentifierResponse)

    /**
     * from() on the whole DTO builds the model. When it returns null the result is a generic
     * error, not an empty success.
     */
    fun validateBusinessIdentifierResourceMapper(dto: ValidateBusinessIdentifierPayloadDTO): Resource<ValidateBusinessIdentifier> =
        dto.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Changes the operator's PIN: the previous PIN authorises the call, and the new PIN sits in
     * the ChangePin part.
     */
    override suspend fun changePin(
        orgShortCode: String,
        operatorId: String,
        previousPin: String,
        newPin: String,
        msisdn: String,
    ): Resource<Boolean> {
        // The change-PIN entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChangePinRequest>()
        val headers = headers()
        // Both PINs are wrapped in Pin. The previous one is the body's top-level pin, the same
        // place activate() puts the old PIN.
        val body = ChangePinBody(
            token = token(),
            msisdn = msisdn,
            deviceType = deviceTypeName(),
            shortCode = orgShortCode,
            operatorId = operatorId,
            pin = Pin(previousPin),
            changePin = ChangePin(Pin(newPin))
        )
        // The service result is cast to Response<ChangePinResponseDTO> so that it matches the
        // executor's type parameter.
        val resource = NetworkLayer.NetworkExecutor<ChangePinResponseDTO>()
            .httpSpecification({ service<ChangePinDefinition>().changePin(uri.toString(), headers, body) as retrofit2.Response<ChangePinResponseDTO> },
                responses(OrgApiLayerLambda210()))
            .analyticsName("change_pin")
            .run()
        // The Boolean result comes from pinChanged in the response data, as changePinResource
        // below shows.
        return resource.flatMap(mapped(OrgApiLayerLambda211()))
    }

    /**
     * changePinResponse is the only result the executor checks for this call.
     */
    fun changePinList(dto: ChangePinResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.changePinResponse)

    /**
     * Success carries pinChanged from the data; a response without data becomes a generic error.
     */
    fun changePinResource(dto: ChangePinResponseDTO): Resource<Boolean> =
        dto.changePinResponse?.data?.let { Resource.success(it.pinChanged) } ?: failure(null)

    /**
     * Login can go over HTTP or SMS. Both specifications are built, and run() chooses between them
     * using the three channel flags passed to getRequestChannel.
     */
    override suspend fun <T> login(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        msisdn: String,
        termsConditionsName: String,
        termsConditionsVersion: String,
        privacyPolicyName: String,
        privacyPolicyVersion: String,
        appSignatureId: String?,
        correlationId: String?,
        userJourney: String?,
        forceNetworkChannel: Boolean,
        forceSmsChannel: Boolean,
        imei: String?,
        shouldUseSmsChannel: Boolean,
        msisdnVerified: Boolean?,
        shouldRequestMiniAppsUserId: Boolean,
        loginAuthenticationType: String?,
        networkChannelUsedCallback: (() -> Unit)?,
        apiVersion: String,
        transformation: (LoginPayloadDTO.LoginDTO?) -> T?
    ): Resource<T?> {
        // Login's path takes the caller's API version, as the activation requests do.
        val uri = endpoint<OrgAPIRequests.LoginRequest>(apiVersion)
        // The correlation id and user journey travel in the headers, so the login can be traced
        // with them.
        val headers = headers(correlationId, userJourney)
        // The HTTP body carries pinInfo.encryptedPin, while the SMS request below gets
        // pinInfo.pin, so each channel uses its own form of the PIN.
        val body = LoginBody(
            token = token(),
            msisdn = msisdn,
            deviceType = deviceTypeName(),
            operatorId = operatorId,
            shortCode = shortCode,
            pin = Pin(pinInfo.encryptedPin),
            termsAndConditionName = termsConditionsName,
            termsAndConditionVersion = termsConditionsVersion,
            privacyPolicyName = privacyPolicyName,
            imei = imei,
            privacyPolicyVersion = privacyPolicyVersion,
            appSignatureId = appSignatureId,
            msisdnVerified = msisdnVerified,
            loginAuthenticationType = loginAuthenticationType,
        )
        // The SMS path sends a CustomerKYCRequest as a confirmation. Its validation id is the
        // fixed CompleteOrgOperationRequest.FORCED_ONESHOT_SESSIONID, and doOverdraw is false.
        val smsRequest = OrgSmsParser.createConfirmationSmsRequest(
            operationData = CustomerKYCRequest(),
            msisdn = msisdn,
            shortCode = shortCode,
            operatorId = operatorId,
            pin = pinInfo.pin,
            validateId = CompleteOrgOperationRequest.FORCED_ONESHOT_SESSIONID,
            doOverdraw = false
        )
        // The SMS parser is called with message!!, which throws NullPointerException if run hands
        // it a null message. networkChannelUsedCallback is passed to run() unchanged.
        val resource = NetworkLayer.NetworkExecutor<LoginPayloadDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().login(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda31()))
            .smsSpecification(smsRequest) { message -> OrgSmsParser.parseMessageResponse(message!!) }
            .analyticsName("login")
            .run(
                whichChannel = getRequestChannel(shouldUseSmsChannel, forceSmsChannel, forceNetworkChannel),
                networkChannelUsedCallback = networkChannelUsedCallback
            )
        // The executor's resource goes to the mapper together with the transformation.
        // loginResource, which takes the same two values, ends in failure(base), so a missing
        // payload keeps that resource's error type.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda32(resource, transformation as (Any?) -> Any?)))
    }

    /**
     * The executor checks loginPayload itself, not a nested data field; loginResource likewise
     * passes the whole payload to the transformation.
     */
    fun loginList(dto: LoginPayloadDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.loginPayload)

    /** The login data given to [function]; without it, the error of [base]. */
    fun loginResource(base: Resource<*>, function: (Any?) -> Any?, dto: LoginPayloadDTO): Resource<Any?> =
        dto.loginPayload?.let { Resource.success(function(it)) } ?: failure(base)

    /**
     * Fetches the operator's status. Here the correlation id and user journey are non-null
     * parameters, unlike in validateBusinessIdentifier.
     */
    override suspend fun operatorStatus(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        correlationId: String,
        userJourney: String,
    ): Resource<OperatorStatus> {
        // The operator-status entry takes no version.
        val uri = endpoint<OrgAPIRequests.OperatorStatus>()
        val headers = headers(correlationId, userJourney)
        // Positional order: token, msisdn, device type, operator id, short code.
        val body = OperatorStatusBody(token(), msisdn, deviceTypeName(), operatorId, shortCode)
        // The service is OperatorServiceDefinition, which the notification-settings requests
        // further down also use.
        val resource = NetworkLayer.NetworkExecutor<OperatorStatusPayloadDto>()
            .httpSpecification({ service<OperatorServiceDefinition>().operatorStatus(uri.toString(), headers, body) },
                responses(OperatorStatusListLambda()))
            .analyticsName("operator_status")
            .run()
        return resource.flatMap(mapped(OperatorStatusResourceLambda()))
    }

    /**
     * operatorStatusResponse as the executor's list; a null entry is kept.
     */
    fun operatorStatusList(dto: OperatorStatusPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.operatorStatusResponse)

    /**
     * Only the status field reaches the caller; missing data gives a generic error.
     */
    fun operatorStatusResource(dto: OperatorStatusPayloadDto): Resource<OperatorStatus> =
        dto.operatorStatusResponse?.data?.let { Resource.success(it.status) } ?: failure(null)

    // ---- announcements, categories, notifications, statements, balance ----

    override suspend fun <T> getAnnouncements(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        mapper: (AnnouncementsListPayloadDto.AnnouncementsDto) -> T?
    ): Resource<T?> {
        // The announcements entry takes no version.
        val uri = endpoint<OrgAPIRequests.ListAnnouncements>()
        val headers = headers()
        // AnnouncementsBodyDto comes from the shared models, and shortCode is passed before
        // operatorId.
        val body = AnnouncementsBodyDto(token(), msisdn, deviceTypeName(), shortCode, operatorId)
        // The service call sends the address, the plain headers and the body; there is no SMS
        // path.
        val resource = NetworkLayer.NetworkExecutor<AnnouncementsListPayloadDto>()
            .httpSpecification({ service<AnnouncementsServiceDefinition>().getAnnouncements(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda41()))
            .analyticsName("list_announcements")
            .run()
        // mapper is widened without a check to (Any?) -> Any?, and its output comes back as T?
        // through the same unchecked view.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda42(mapper as (Any?) -> Any?)))
    }

    /**
     * announcementsResponse as the list the executor checks.
     */
    fun announcementsListRequest(dto: AnnouncementsListPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.announcementsResponse)

    /**
     * function is called with the data only when data is present. Otherwise the result is a
     * generic error, so the caller's mapper never receives null.
     */
    fun announcementsListResource(function: (Any?) -> Any?, dto: AnnouncementsListPayloadDto): Resource<Any?> =
        dto.announcementsResponse?.data?.let { Resource.success(function(it)) } ?: failure(null)

    /**
     * Updates one announcement and returns those whose update failed; an empty list means none
     * failed.
     */
    override suspend fun updateAnnouncement(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        announcementId: String,
        option: UpdateOption
    ): Resource<List<AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.FailedAnnouncements>> {
        // The update entry takes no version.
        val uri = endpoint<OrgAPIRequests.UpdateAnnouncement>()
        val headers = headers()
        // The single id and option are wrapped in a one-item list, the shape AnnouncementStatus
        // takes.
        val body = AnnouncementUpdateBodyDto(
            token(), msisdn, deviceTypeName(), shortCode, operatorId,
            AnnouncementStatus(listOf(AnnouncementStatusItem(announcementId, option)))
        )
        // Decoded as AnnouncementUpdatePayloadDto, whose announcementUpdateResponse the executor
        // checks.
        val resource = NetworkLayer.NetworkExecutor<AnnouncementUpdatePayloadDto>()
            .httpSpecification({ service<AnnouncementsServiceDefinition>().updateAnnouncement(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda212()))
            .analyticsName("update_announcement")
            .run()
        // The mapper returns the failed announcements; when the response has no data,
        // announcementUpdateResource gives an empty list instead of an error.
        return resource.flatMap(mapped(OrgApiLayerLambda213()))
    }

    /**
     * announcementUpdateResponse as the executor's list.
     */
    fun announcementUpdateList(dto: AnnouncementUpdatePayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.announcementUpdateResponse)

    /** The announcements whose update failed; none when the answer lists none. */
    fun announcementUpdateResource(dto: AnnouncementUpdatePayloadDto): Resource<List<AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.FailedAnnouncements>> =
        dto.announcementUpdateResponse?.let { Resource.success(it.data?.failedAnnouncements.orEmpty()) } ?: failure(null)

    /**
     * Sets a new category on one transaction: the transaction id goes into the address and the
     * category into the body.
     */
    override suspend fun <T> updateCategory(
        shortCode: String,
        operatorID: String,
        msisdn: String,
        operatorType: String,
        newCategory: Category,
        transactionId: String,
        correlationId: String,
        transformation: (UpdateCategoryPayloadDto.UpdateCategoryDto?) -> T?
    ): Resource<T?> {
        // The path is looked up here rather than through endpoint<R>(), because its placeholder is
        // TRANSACTION_ID, not API_VERSION. first throws if no UpdateCategory path is configured.
        val path = api.endpointPaths.first { it is OrgAPIRequests.UpdateCategory }.path
        // replace swaps every occurrence of SharedApiLayer.TRANSACTION_ID for transactionId before
        // URI.resolve, so a path holding the placeholder twice gets the id twice.
        val uri = URI(api.gatewayBaseEndpoint()).resolve(path.replace(SharedApiLayer.TRANSACTION_ID, transactionId))
        // The user journey is null; this request carries only the correlation id.
        val headers = headers(correlationId, null)
        // The new category is wrapped in CategoryDataDto, and operatorType is passed as given.
        val body = UpdateCategoryBodyDto(token(), msisdn, deviceTypeName(), operatorID, shortCode, operatorType, CategoryDataDto(newCategory))
        // The result list is built inline here, in the same one-entry shape as the named list
        // functions, and the service result is cast to the executor's type.
        val resource = NetworkLayer.NetworkExecutor<UpdateCategoryPayloadDto>()
            .httpSpecification({ service<StatementsServiceDefinition>().updateCategory(uri.toString(), headers, body) as retrofit2.Response<UpdateCategoryPayloadDto> },
                { dto -> arrayListOf(dto.getUpdateCategoryPayload()) })
            .analyticsName("update_category")
            .run()
        // Unchecked widening of transformation, as in the other generic requests.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda113(transformation as (Any?) -> Any?)))
    }

    /**
     * The whole payload, not a data field inside it, goes to function; a null payload gives a
     * generic error.
     */
    fun updateCategoryResourceMapper(function: (Any?) -> Any?, dto: UpdateCategoryPayloadDto): Resource<Any?> =
        dto.getUpdateCategoryPayload()?.let { Resource.success(function(it)) } ?: failure(null)

    /**
     * Reverses a past transaction. It needs the encrypted PIN and sends the amount and type along
     * with the id.
     */
    override suspend fun reverseTransaction(
        msisdn: String,
        operatorId: String,
        operatorType: String,
        shortCode: String,
        transactionId: String,
        transactionType: String,
        pinInfo: PinInfo,
        analyticsTags: Map<String, String>,
        correlationId: String,
        amount: String,
    ): Resource<Boolean> {
        // The reversal entry takes no version.
        val uri = endpoint<OrgAPIRequests.BusinessReverseTransaction>()
        // Only the correlation id is traced; the user journey is null.
        val headers = headers(correlationId, null)
        // analyticsTags travel in the body after the reversal part, which holds the id, type and
        // amount in that order.
        val body = ReverseTransactionBodyDto(
            token(), msisdn, deviceTypeName(), operatorId, operatorType, shortCode, Pin(pinInfo.encryptedPin),
            ReverseTransactionData(transactionId, transactionType, amount), analyticsTags
        )
        // Reversal goes over HTTP only, through TransactionServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<ReverseTransactionPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().reverseTransaction(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda57()))
            .analyticsName("reverse_transaction")
            .run()
        // The executor's resource goes to the mapper so that a missing response can keep its error
        // type.
        return resource.flatMap(mapped(OrgApiLayerLambda58(resource)))
    }

    /**
     * reverseTransactionResponse as the list.
     */
    fun reverseTransactionList(dto: ReverseTransactionPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.reverseTransactionResponse)

    /**
     * A response without data still counts as reversed: data?.reversed ?: true. Only a missing
     * response is an error, and it keeps resource's error type when there is one.
     */
    fun reverseTransactionResource(resource: Resource<*>, dto: ReverseTransactionPayloadDto): Resource<Boolean> =
        dto.reverseTransactionResponse?.let { Resource.success(it.data?.reversed ?: true) } ?: failure(resource)

    /**
     * Marks some notifications read and deletes others in one call; both id lists travel in
     * NotificationUpdateRequestDto.
     */
    override suspend fun <T> bulkUpdateNotifications(
        shortCode: String,
        operatorId: String,
        notificationsVersion: String,
        notificationsReadIds: List<String>,
        notificationsDeleteIds: List<String>,
        transformation: (BulkUpdateNotificationsPayloadDto.DataDto?) -> T?
    ): Resource<T?> {
        // The bulk-update entry takes no version.
        val uri = endpoint<OrgAPIRequests.NotificationsBulkUpdate>()
        val headers = headers()
        // The read ids come first and the delete ids second in NotificationUpdateRequestDto's
        // constructor; this body has no msisdn.
        val body = BulkUpdateNotificationsBodyDto(
            token(), deviceTypeName(), shortCode, operatorId,
            NotificationUpdateRequestDto(notificationsReadIds, notificationsDeleteIds)
        )
        // Decoded as BulkUpdateNotificationsPayloadDto, whose update response the executor checks.
        val resource = NetworkLayer.NetworkExecutor<BulkUpdateNotificationsPayloadDto>()
            .httpSpecification({ service<NotificationsServiceDefinition>().bulkUpdateNotifications(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda87()))
            .analyticsName("bulk_update_notifications")
            .run()
        // Here transformation is widened to (Any) -> Any, non-null on both sides, unlike the
        // (Any?) -> Any? casts elsewhere.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda89(transformation as (Any) -> Any)))
    }

    /**
     * notificationUpdateResponseResponse is the response the executor checks.
     */
    fun bulkUpdateNotificationsResponses(dto: BulkUpdateNotificationsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.notificationUpdateResponseResponse)

    /**
     * The let guard means function is called only with non-null data, which matters because the
     * function's type does not admit null.
     */
    fun bulkUpdateNotificationsResource(function: (Any) -> Any, dto: BulkUpdateNotificationsPayloadDto): Resource<Any?> =
        dto.notificationUpdateResponseResponse?.data?.let { Resource.success(function(it)) } ?: failure(null)

    /**
     * Fetches a page of statements: the limit and the optional start date become a FilterContainer
     * inside OrgTransactionsContainer.
     */
    override suspend fun fetchTransactions(
        requiredBody: OrgRequiredTransactionBody,
        correlationId: String,
        userJourney: String,
    ): Resource<TransactionPayloadDTO.TransactionResourceDTO> {
        // Uses the shared APIRequest.TransactionRequest entry.
        val uri = endpoint<APIRequest.TransactionRequest>()
        // Correlation id and user journey go into the headers.
        val headers = headers(correlationId, userJourney)
        // date is formatted only when present, so a null date leaves the filter's date null
        // instead of becoming the epoch.
        val container = OrgTransactionsContainer(
            FilterContainer(requiredBody.limit, requiredBody.date?.let { formatTransactionsDate(it) }),
            requiredBody.accountType,
            requiredBody.aggregateSellAirtime,
            requiredBody.currency
        )
        // The short code and operator id come from requiredBody, the same object that supplies the
        // filter values.
        val body = OrgTransactionBodyDto(token(), deviceTypeName(), requiredBody.shortcode, requiredBody.operatorId, container)
        // The fetchStatements result is cast to Response<TransactionPayloadDTO> so it matches the
        // executor's type.
        val resource = NetworkLayer.NetworkExecutor<TransactionPayloadDTO>()
            .httpSpecification({ service<StatementsServiceDefinition>().fetchStatements(uri.toString(), headers, body) as retrofit2.Response<TransactionPayloadDTO> },
                responses(OrgApiLayerLambda17()))
            .analyticsName("fetch_statements")
            .run()
        // The executor's resource goes to the mapper so that a missing answer keeps its error
        // type.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda18(resource)))
    }

    /** [millis] as the date-time text the statements filter takes (UTC). */
    private fun formatTransactionsDate(millis: Long): String =
        java.text.SimpleDateFormat(SharedApiLayer.TRANSACTIONS_FORMATTED_DATE, java.util.Locale.US)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .format(java.util.Date(millis))

    /**
     * transactionResource as the executor's list.
     */
    fun transactionList(dto: TransactionPayloadDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.transactionResource)

    /**
     * The whole transactionResource is returned; with none, captured's error type is kept when it
     * has one.
     */
    fun transactionPayloadToResource(captured: Resource<*>, dto: TransactionPayloadDTO): Resource<TransactionPayloadDTO.TransactionResourceDTO> =
        dto.transactionResource?.let { Resource.success(it) } ?: failure(captured)

    /**
     * Lists the operator's notifications and passes their data to the caller's transformation.
     */
    override suspend fun <T> getNotifications(
        shortCode: String,
        operatorId: String,
        transformation: (GetNotificationsPayloadDto.DataDto?) -> T?
    ): Resource<T?> {
        // The notification-list entry takes no version.
        val uri = endpoint<OrgAPIRequests.NotificationList>()
        val headers = headers()
        // No msisdn in this body: token, device type, short code, operator id.
        val body = GetNotificationsBodyDto(token(), deviceTypeName(), shortCode, operatorId)
        // Sent over HTTP through NotificationsServiceDefinition; no SMS path.
        val resource = NetworkLayer.NetworkExecutor<GetNotificationsPayloadDto>()
            .httpSpecification({ service<NotificationsServiceDefinition>().getNotifications(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda180()))
            .analyticsName("get_notifications")
            .run()
        // transformation is passed here without a cast, whereas most generic requests widen it
        // first.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda181(transformation)))
    }

    /**
     * getNotificationsResponse as the list.
     */
    fun notificationsPayloadToList(dto: GetNotificationsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getNotificationsResponse)

    /**
     * The unchecked cast to (Any?) -> Any? is applied only when data exists; without data the
     * result is a generic error.
     */
    @Suppress("UNCHECKED_CAST")
    fun notificationsPayloadToResource(transform: Function1<*, *>, dto: GetNotificationsPayloadDto): Resource<Any?> =
        dto.getNotificationsResponse?.data?.let { Resource.success((transform as (Any?) -> Any?)(it)) } ?: failure(null)

    /**
     * Fetches the notifications summary for the given notificationsVersion, which travels in the
     * body.
     */
    override suspend fun <T> getNotificationSummary(
        shortCode: String,
        operatorId: String,
        notificationsVersion: String,
        transformation: (NotificationsDataDto?) -> T?
    ): Resource<T?> {
        // The summary entry takes no version substitution; notificationsVersion goes in the body
        // instead.
        val uri = endpoint<OrgAPIRequests.NotificationSummary>()
        val headers = headers()
        // notificationsVersion is the last body argument.
        val body = GetNotificationsSummaryBodyDto(token(), deviceTypeName(), shortCode, operatorId, notificationsVersion)
        // Decoded as GetNotificationsSummaryResponseDto, whose summary response the executor
        // checks.
        val resource = NetworkLayer.NetworkExecutor<GetNotificationsSummaryResponseDto>()
            .httpSpecification({ service<NotificationsServiceDefinition>().getNotificationSummary(uri.toString(), headers, body) },
                responses(NotificationsSummaryListLambda()))
            .analyticsName("notifications_summary")
            .run()
        // transformation is widened without a check before it is given to the mapper.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(NotificationsSummaryResourceLambda(transformation as (GetNotificationsSummaryResponseDto) -> Any?)))
    }

    /**
     * notificationsSummaryResponse as the list.
     */
    fun notificationsSummaryList(dto: GetNotificationsSummaryResponseDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.notificationsSummaryResponse)

    /**
     * Checks notificationsDataDto inside the summary response, one level deeper than the list
     * function; a missing one gives a generic error.
     */
    @Suppress("UNCHECKED_CAST")
    fun notificationsSummaryResource(innerFunction: Function1<*, *>, dto: GetNotificationsSummaryResponseDto): Resource<Any?> =
        dto.notificationsSummaryResponse?.notificationsDataDto?.let { Resource.success((innerFunction as (Any?) -> Any?)(it)) }
            ?: failure(null)

    /**
     * Fetches the app properties; only the address and the headers go out, with no body.
     */
    override suspend fun <T> getAppProperties(transformation: (GetAppPropertiesResponseDto.AppProperties?) -> T?): Resource<T?> {
        // The app-properties entry takes no version.
        val uri = endpoint<OrgAPIRequests.GetAppProperties>()
        val headers = headers()
        // The service call takes only the address and the headers.
        val resource = NetworkLayer.NetworkExecutor<GetAppPropertiesResponseDto>()
            .httpSpecification({ service<AppPropertiesServiceDefinition>().getAppProperties(uri.toString(), headers) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda125`()))
            .analyticsName("app_properties")
            .run()
        // transformation is passed without a cast, as in getNotifications.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda126`(transformation)))
    }

    /**
     * appPropertiesResponse as the list.
     */
    fun appPropertiesResponses(dto: GetAppPropertiesResponseDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.appPropertiesResponse)

    /**
     * A generic error when data is missing; otherwise the output of the cast transformation.
     */
    @Suppress("UNCHECKED_CAST")
    fun appPropertiesResource(transformation: Function1<*, *>, dto: GetAppPropertiesResponseDto): Resource<Any?> =
        dto.appPropertiesResponse?.data?.let { Resource.success((transformation as (Any?) -> Any?)(it)) } ?: failure(null)

    /**
     * Reads organisation balances. It can go over SMS when smsChannelEnabled lets
     * getRequestChannel choose that channel.
     */
    override suspend fun organizationBalance(
        msisdn: String,
        operatorId: String,
        orgShortCode: String,
        targetOrgList: String,
        accountTypes: List<String>?,
        smsChannelEnabled: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<List<Balance.OrgBalance>> {
        // The balance entry takes no version.
        val uri = endpoint<OrgAPIRequests.OrganizationBalanceRequest>()
        // Correlation id and user journey go into the headers.
        val headers = headers(correlationId, userJourney)
        // targetOrgList comes last; accountTypes may be null and is sent as given.
        val body = OrganizationBalanceBody(token(), deviceTypeName(), operatorId, orgShortCode, accountTypes, targetOrgList)
        // The SMS form is an ExtendedBalanceCheckRequest, with name resolution, charges and the
        // overdraw check all turned off.
        val smsRequest = OrgSmsParser.createSmsRequest(
            operationData = ExtendedBalanceCheckRequest(),
            msisdn = msisdn,
            shortCode = orgShortCode,
            operatorId = operatorId,
            doNameResolution = false,
            doCharges = false,
            checkOverdraw = false
        )
        // Only smsChannelEnabled goes to getRequestChannel here; balances have no force flags.
        val resource = NetworkLayer.NetworkExecutor<OrganizationBalancePayloadDTO>()
            .httpSpecification({ service<OrgBalanceServiceDefinition>().organizationBalance(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda88()))
            .smsSpecification(smsRequest) { message -> OrgSmsParser.parseMessageResponse(message!!) }
            .analyticsName("organization_balance")
            .run(whichChannel = getRequestChannel(smsChannelEnabled))
        // The result is the list of organisation balances, built by from() on the response
        // content.
        return resource.flatMap(mapped(OrgApiLayerLambda99()))
    }

    /**
     * getResponseContent() as the list.
     */
    fun organizationBalanceResponses(dto: OrganizationBalancePayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getResponseContent())

    /**
     * Two steps can yield null, the content and its from() conversion; either one gives a generic
     * error.
     */
    fun organizationBalanceResource(dto: OrganizationBalancePayloadDTO): Resource<List<Balance.OrgBalance>> =
        dto.getResponseContent()?.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Details of one transaction, identified by its transaction id and account number.
     */
    override suspend fun transactionDetails(
        orgShortCode: String,
        operatorId: String,
        transactionId: String,
        accountNumber: String,
    ): Resource<TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO> {
        // The details entry takes no version.
        val uri = endpoint<OrgAPIRequests.TransactionDetailsRequest>()
        val headers = headers()
        // Both identifiers go into TransactionDetailsInfo, with the id first.
        val body = TransactionDetailsBody(token(), deviceTypeName(), orgShortCode, operatorId, TransactionDetailsInfo(transactionId, accountNumber))
        // Sent through TransactionDetailsDefinition, a service separate from the statements one.
        val resource = NetworkLayer.NetworkExecutor<TransactionDetailsPayloadDTO>()
            .httpSpecification({ service<TransactionDetailsDefinition>().transactionDetails(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda13`()))
            .analyticsName("transaction_details")
            .run()
        // The result is the details DTO itself, not a converted model.
        return resource.flatMap(mapped(TransactionDetailsResourceLambda()))
    }

    /**
     * transactionDetailsResource as the list.
     */
    fun transactionDetailsResponses(dto: TransactionDetailsPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.transactionDetailsResource)

    /**
     * The DTO is returned as is; a missing one gives a generic error.
     */
    fun transactionDetailsResource(dto: TransactionDetailsPayloadDTO): Resource<TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO> =
        dto.transactionDetailsResource?.let { Resource.success(it) } ?: failure(null)

    /**
     * Exports a child store's statements as a file for a date range and a set of transaction
     * types; the file comes back as text.
     */
    override suspend fun childStoreExportStatements(
        shortCode: String,
        customShortCode: String,
        organizationName: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
        transactionTypes: List<String>,
        fileType: String,
        operatorType: String?,
        accountTypes: List<String>?
    ): Resource<String> {
        // The child-store export entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChildStoreExportStatements>()
        val headers = headers()
        // The filter nests a DateRange, the transaction types and the file type; customShortCode,
        // organizationName and accountTypes sit beside it.
        val body = ChildStoreExportStatementsBodyDto(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, operatorType,
            ChildStoreExportStatementsBody(customShortCode, organizationName,
                ExportFilter(DateRange(startDate, endDate), transactionTypes, fileType), accountTypes)
        )
        // Sent through OrganizationDefinition, the service behind all the child-store calls.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreExportStatementsPayloadDto>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreExportStatements(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda48()))
            .analyticsName("child_store_export_statements")
            .run()
        // The result is the text of the pdf field.
        return resource.flatMap(mapped(OrgApiLayerLambda49()))
    }

    /**
     * The list holds exportChildStoreStatementsResponse, while the mapper reads the separate pdf
     * field.
     */
    fun childStoreExportStatementsList(dto: ChildStoreExportStatementsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.exportChildStoreStatementsResponse)

    /** The exported file, encoded as text. */
    fun childStoreExportStatementsResource(dto: ChildStoreExportStatementsPayloadDto): Resource<String> =
        dto.pdf?.let { Resource.success(it) } ?: failure(null)

    /**
     * Asks the server to email the statements for a date range to the given address.
     */
    override suspend fun requestStatementsByEmail(
        shortCode: String,
        organizationName: String,
        email: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
    ): Resource<Boolean> {
        // The email request entry takes no version.
        val uri = endpoint<OrgAPIRequests.RequestStatementsByEmail>()
        val headers = headers()
        // The organisation name, the address and a DateRange make up the request part; this body
        // has no msisdn.
        val body = RequestExportStatementsBodyDto(
            token(), deviceTypeName(), operatorId, shortCode,
            RequestExportStatementsBody(organizationName, email, DateRange(startDate, endDate))
        )
        // Sent through TransactionServiceDefinition, like the file export.
        val resource = NetworkLayer.NetworkExecutor<RequestStatementsByEmailPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().requestStatementsByEmail(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda101()))
            .analyticsName("request_statements_by_email")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda102()))
    }

    /**
     * requestStatementsByEmailResponse as the list.
     */
    fun statementsByEmailList(dto: RequestStatementsByEmailPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.requestStatementsByEmailResponse)

    /**
     * A response without data counts as requested (?: true); only a missing response is an error.
     */
    fun statementsByEmailResource(dto: RequestStatementsByEmailPayloadDto): Resource<Boolean> =
        dto.requestStatementsByEmailResponse?.let { Resource.success(it.data?.requested ?: true) } ?: failure(null)

    /**
     * Exports the organisation's own statements, with the same filter shape as the child-store
     * export but without customShortCode.
     */
    override suspend fun requestExportStatements(
        shortCode: String,
        organizationName: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
        transactionTypes: List<String>,
        fileType: String,
        operatorType: String?,
        accountTypes: List<String>?
    ): Resource<String> {
        // The export entry takes no version.
        val uri = endpoint<OrgAPIRequests.ExportStatements>()
        val headers = headers()
        // operatorType may be null and is sent as given; the export part holds the organisation
        // name, the filter and the account types.
        val body = ExportStatementsBodyDto(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, operatorType,
            ExportStatementsBody(organizationName, ExportFilter(DateRange(startDate, endDate), transactionTypes, fileType), accountTypes)
        )
        // Decoded as ExportStatementsPayloadDto, whose response the executor checks.
        val resource = NetworkLayer.NetworkExecutor<ExportStatementsPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().requestExportStatements(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda96()))
            .analyticsName("export_statements")
            .run()
        // The result is the text of the pdf field.
        return resource.flatMap(mapped(OrgApiLayerLambda97()))
    }

    /**
     * exportStatementsResponse goes to the executor; the mapper reads the separate pdf field.
     */
    fun exportStatementsResponses(dto: ExportStatementsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.exportStatementsResponse)

    /**
     * A null pdf gives a generic error; any text, even empty text, is a success.
     */
    fun exportStatementsResource(dto: ExportStatementsPayloadDto): Resource<String> =
        dto.pdf?.let { Resource.success(it) } ?: failure(null)

    /**
     * Swaps the push token the server holds for this device.
     */
    override suspend fun refreshDeviceToken(oldToken: String, newToken: String): Resource<Boolean> {
        // The swap entry takes no version.
        val uri = endpoint<OrgAPIRequests.SwapDeviceToken>()
        val headers = headers()
        // The body's first argument is newToken, not token(), and the old and new tokens go into
        // SwapDeviceToken as well. Of the bodies built here, only this one does not call token().
        val body = SwapDeviceTokenBody(newToken, deviceTypeName(), SwapDeviceTokenBody.SwapDeviceToken(oldToken, newToken))
        // Sent through OrgSwapDeviceTokenDefinition over HTTP only.
        val resource = NetworkLayer.NetworkExecutor<SwapDeviceTokenPayloadDTO>()
            .httpSpecification({ service<OrgSwapDeviceTokenDefinition>().swapDeviceToken(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda81()))
            .analyticsName("swap_device_token")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda82()))
    }

    /**
     * swapDeviceTokenResponse as the list.
     */
    fun swapDeviceTokenResponses(dto: SwapDeviceTokenPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.swapDeviceTokenResponse)

    /**
     * tokenSwapped defaults to true when the response has no data.
     */
    fun swapDeviceTokenResource(dto: SwapDeviceTokenPayloadDTO): Resource<Boolean> =
        dto.swapDeviceTokenResponse?.let { Resource.success(it.data?.tokenSwapped ?: true) } ?: failure(null)

    // ---- term loans ----

    override suspend fun payLoan(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        encryptedPin: String,
        statementId: String,
        amount: String,
        currency: String
    ): Resource<Transaction> {
        // The pay-loan entry takes no version.
        val uri = endpoint<OrgAPIRequests.PayTermLoan>()
        val headers = headers()
        // The pay part carries the statement id, amount and currency as strings, and the encrypted
        // PIN authorises it.
        val body = PayTermLoanBodyDto(
            token(), msisdn, deviceTypeName(), shortCode, operatorId, Pin(encryptedPin),
            PayTermLoanBodyDto.PayLoan(statementId, amount, currency)
        )
        // Sent through TermLoansServiceDefinition, the service behind all the term-loan calls
        // below.
        val resource = NetworkLayer.NetworkExecutor<PayTermLoanPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().payLoan(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda72()))
            .analyticsName("pay_term_loan")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda73()))
    }

    /**
     * payLoanResponse as the list.
     */
    fun payTermLoanResponses(dto: PayTermLoanPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.payLoanResponse)

    /**
     * from() turns the response into a Transaction; null at either step gives a generic error.
     */
    fun payTermLoanResource(dto: PayTermLoanPayloadDto): Resource<Transaction> =
        dto.payLoanResponse?.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Lists the organisation's loans with one lender.
     */
    override suspend fun getMyLoans(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        lenderId: String,
    ): Resource<List<LoanDetails>> {
        val uri = endpoint<OrgAPIRequests.MyLoansRequest>()
        val headers = headers()
        // lenderId, wrapped in LoanListBody, is the only filter.
        val body = MyLoansBodyDto(token(), msisdn, deviceTypeName(), shortCode, operatorId, LoanListBody(lenderId))
        // The executor checks loansListResponse before the loans are built.
        val resource = NetworkLayer.NetworkExecutor<MyLoansPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().getMyLoans(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda29()))
            .analyticsName("my_loans")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda30()))
    }

    /**
     * loansListResponse as the list.
     */
    fun myLoansList(dto: MyLoansPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.loansListResponse)

    /**
     * toLoans() builds the list. Null gives a generic error, while an empty list is still a
     * success.
     */
    fun myLoans(dto: MyLoansPayloadDto): Resource<List<LoanDetails>> =
        dto.toLoans()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Mini statement of the loans with one lender.
     */
    override suspend fun getLenderTransactions(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        lenderId: String,
    ): Resource<List<LoanTransaction>> {
        val uri = endpoint<OrgAPIRequests.LenderTransactionsRequest>()
        val headers = headers()
        // lenderId goes into LoanMiniStatements.
        val body = LenderTransactionsBodyDto(token(), msisdn, deviceTypeName(), shortCode, operatorId, LoanMiniStatements(lenderId))
        // Decoded as LenderTransactionsPayloadDto, whose response the executor checks.
        val resource = NetworkLayer.NetworkExecutor<LenderTransactionsPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().getLenderTransactions(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda61()))
            .analyticsName("lender_transactions")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda62()))
    }

    /**
     * lenderTransactionsResponse as the list.
     */
    fun lenderTransactionsResponses(dto: LenderTransactionsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.lenderTransactionsResponse)

    /**
     * toTransactions() returning null is an error; an empty list is a success.
     */
    fun lenderTransactionsResource(dto: LenderTransactionsPayloadDto): Resource<List<LoanTransaction>> =
        dto.toTransactions()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Lists the lenders on offer; no lender id is needed.
     */
    override suspend fun getLendersList(
        shortCode: String,
        operatorId: String,
        msisdn: String,
    ): Resource<List<LenderInfo>> {
        val uri = endpoint<OrgAPIRequests.ListLendersRequest>()
        val headers = headers()
        // The body holds only the identity fields: token, msisdn, device type, short code,
        // operator id.
        val body = ListLendersBodyDto(token(), msisdn, deviceTypeName(), shortCode, operatorId)
        // Decoded as ListLendersPayloadDto, whose payload both the list function and the mapper
        // read.
        val resource = NetworkLayer.NetworkExecutor<ListLendersPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().getLendersList(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda110()))
            .analyticsName("list_lenders")
            .run()
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda122`()))
    }

    /**
     * The executor checks listLendersResponsePayload, and the mapper converts the same object.
     */
    fun listLendersList(dto: ListLendersPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.listLendersResponsePayload)

    /**
     * toAppObject() returning null gives a generic error.
     */
    fun listLendersResource(dto: ListLendersPayloadDto): Resource<List<LenderInfo>> =
        dto.listLendersResponsePayload?.toAppObject()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Details of one lender.
     */
    override suspend fun getLenderInfo(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        lenderId: String,
    ): Resource<LenderInfo> {
        val uri = endpoint<OrgAPIRequests.LenderInfoRequest>()
        val headers = headers()
        // lenderId goes into LenderInfoBody.
        val body = LenderInfoBodyDto(token(), msisdn, deviceTypeName(), shortCode, operatorId, LenderInfoBody(lenderId))
        // The service method is getLendersInfo, which is used here for a single lender.
        val resource = NetworkLayer.NetworkExecutor<LenderInfoPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().getLendersInfo(uri.toString(), headers, body) },
                responses(LenderInfoLambda()))
            .analyticsName("lender_info")
            .run()
        return resource.flatMap(mapped(LenderInfoResourceLambda()))
    }

    /**
     * lenderInfoResponse as the list.
     */
    fun lenderInfo(dto: LenderInfoPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.lenderInfoResponse)

    /**
     * toLenderInfo() runs on the whole DTO; null gives a generic error.
     */
    fun lenderInfoResource(dto: LenderInfoPayloadDto): Resource<LenderInfo> =
        dto.toLenderInfo()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Checks a loan request before it is made and returns its fee.
     */
    override suspend fun requestLoanPreValidation(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        loanOfferId: String,
        amount: String,
        currency: String
    ): Resource<Double> {
        val uri = endpoint<OrgAPIRequests.RequestTermLoanPreValidation>()
        val headers = headers()
        // LoanDto holds the offer id, amount and currency; requestLoan builds the same class.
        val body = RequestTermLoanPreValidationBodyDto(token(), msisdn, deviceTypeName(), shortCode, operatorId, LoanDto(loanOfferId, amount, currency))
        // Decoded as RequestTermLoanPreValidationPayloadDto, whose response the executor checks.
        val resource = NetworkLayer.NetworkExecutor<RequestTermLoanPreValidationPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().requestLoanPreValidation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda0()))
            .analyticsName("request_term_loan_pre_validation")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda111()))
    }

    /**
     * loanRequestPreValidationResponse as the list.
     */
    fun termLoanPreValidationList(dto: RequestTermLoanPreValidationPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.loanRequestPreValidationResponse)

    /** The fee of the requested loan. */
    fun termLoanPreValidationResource(dto: RequestTermLoanPreValidationPayloadDto): Resource<Double> =
        dto.loanRequestPreValidationResponse?.data?.let { Resource.success(it.fee) } ?: failure(null)

    /**
     * Takes out the loan with the encrypted PIN, using the same LoanDto shape as the
     * pre-validation.
     */
    override suspend fun requestLoan(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        encryptedPin: String,
        loanOfferId: String,
        amount: String,
        currency: String
    ): Resource<Transaction> {
        val uri = endpoint<OrgAPIRequests.RequestTermLoan>()
        val headers = headers()
        // The PIN comes before the LoanDto in this body, which the pre-validation body does not
        // have.
        val body = RequestTermLoanBodyDto(token(), msisdn, deviceTypeName(), shortCode, operatorId, Pin(encryptedPin), LoanDto(loanOfferId, amount, currency))
        // Decoded as RequestTermLoanPayloadDto, whose response the executor checks.
        val resource = NetworkLayer.NetworkExecutor<RequestTermLoanPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().requestLoan(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda158()))
            .analyticsName("request_term_loan")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda159()))
    }

    /**
     * requestLoanResponse as the list.
     */
    fun requestTermLoan(dto: RequestTermLoanPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.requestLoanResponse)

    /**
     * from() turns the response into a Transaction; null gives a generic error.
     */
    fun sendTermLoan(dto: RequestTermLoanPayloadDto): Resource<Transaction> =
        dto.requestLoanResponse?.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Subscribes the organisation to a lender, authorised with the encrypted PIN.
     */
    override suspend fun termLoanOptIn(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        lenderId: String,
        encryptedPin: String
    ): Resource<Boolean> {
        // Uses the shared APIRequest.TermLoansOptIn entry, not an OrgAPIRequests one.
        val uri = endpoint<APIRequest.TermLoansOptIn>()
        val headers = headers()
        // Here the operator id comes before the short code, the reverse of the loan bodies above,
        // so positional order must follow each constructor.
        val body = TermLoansOptInBody(token(), msisdn, deviceTypeName(), operatorId, shortCode, Pin(encryptedPin), SubscribeLenderBody(lenderId))
        // Sent through TermLoansServiceDefinition.optIn over HTTP only.
        val resource = NetworkLayer.NetworkExecutor<TermLoansOptInPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().optIn(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda11()))
            .analyticsName("term_loans_opt_in")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda22()))
    }

    /**
     * termLoansOptInResponse as the list.
     */
    fun termLoansOptInList(dto: TermLoansOptInPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.termLoansOptInResponse)

    /**
     * subscribed defaults to true when the response has no data.
     */
    fun termLoansOptInResource(dto: TermLoansOptInPayloadDto): Resource<Boolean> =
        dto.termLoansOptInResponse?.let { Resource.success(it.data?.subscribed ?: true) } ?: failure(null)

    /**
     * Unsubscribes the organisation from a lender, authorised with the encrypted PIN.
     */
    override suspend fun termLoanOptOut(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        lenderId: String,
        encryptedPin: String,
    ): Resource<Boolean> {
        // Uses the shared APIRequest.TermLoansOptOut entry.
        val uri = endpoint<APIRequest.TermLoansOptOut>()
        val headers = headers()
        // Same field order as the opt-in body, with UnsubscribeLenderBody in place of
        // SubscribeLenderBody.
        val body = TermLoansOptOutBody(token(), msisdn, deviceTypeName(), operatorId, shortCode, Pin(encryptedPin), UnsubscribeLenderBody(lenderId))
        // Sent through TermLoansServiceDefinition.optOut.
        val resource = NetworkLayer.NetworkExecutor<TermLoansOptOutPayloadDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().optOut(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda44()))
            .analyticsName("term_loans_opt_out")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda55()))
    }

    /**
     * termLoansOptOutResponse as the list.
     */
    fun termLoansOptOutList(dto: TermLoansOptOutPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.termLoansOptOutResponse)

    /**
     * unsubscribed defaults to true when the response has no data.
     */
    fun termLoansOptOutRequest(dto: TermLoansOptOutPayloadDto): Resource<Boolean> =
        dto.termLoansOptOutResponse?.let { Resource.success(it.data?.unsubscribed ?: true) } ?: failure(null)

    /**
     * Fetches a lender's terms and conditions; the result may hold null data.
     */
    override suspend fun fetchTermLoansTermsAndConditions(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        lenderId: String
    ): Resource<FetchTermLoansTermsAndConditionsDto.TermLoansTermsAndConditionsData?> {
        // Uses the shared APIRequest.TermLoansTermsAndConditionsRequest entry.
        val uri = endpoint<APIRequest.TermLoansTermsAndConditionsRequest>()
        val headers = headers()
        // lenderId goes into LenderLegalTerms.
        val body = FetchTermLoansTermsAndConditionsBody(token(), msisdn, deviceTypeName(), shortCode, operatorId, LenderLegalTerms(lenderId))
        // The executor checks termLoansTermsAndConditionsPayload before the inline mapping below.
        val resource = NetworkLayer.NetworkExecutor<FetchTermLoansTermsAndConditionsDto>()
            .httpSpecification({ service<TermLoansServiceDefinition>().termsAndConditions(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda27()))
            .analyticsName("term_loans_terms_and_conditions")
            .run()
        // Mapped inline: a null dto or a missing payload falls back to resource's error, while a
        // payload with null data is still a success holding null.
        return resource.flatMap { dto ->
            dto?.termLoansTermsAndConditionsPayload?.let { Resource.success(it.data) } ?: failure(resource)
        }
    }

    /**
     * termLoansTermsAndConditionsPayload as the list.
     */
    fun termsAndConditionsList(dto: FetchTermLoansTermsAndConditionsDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.termLoansTermsAndConditionsPayload)

    // ---- overdraft (Biashara) ----

    override suspend fun biasharaInformation(
        msisdn: String,
        operatorId: String,
        shortCode: String,
        pin: String
    ): Resource<OverdrawInformation> {
        // The overdraft information entry takes no version.
        val uri = endpoint<OrgAPIRequests.BiasharaInfo>()
        val headers = headers()
        // The PIN comes right after the device type in this body, ahead of the short code and
        // operator id.
        val body = BiasharaInformationBody(token(), msisdn, deviceTypeName(), Pin(pin), shortCode, operatorId)
        // Sent through BiasharaServiceDefinition, the service behind all the overdraft calls.
        val resource = NetworkLayer.NetworkExecutor<BiasharaInformationPayloadDTO>()
            .httpSpecification({ service<BiasharaServiceDefinition>().information(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda79()))
            .analyticsName("overdraft_information")
            .run()
        // The result is the OverdrawInformation built by toOverdrawInformation().
        return resource.flatMap(mapped(OrgApiLayerLambda80()))
    }

    /**
     * biasharaInformationResponse as the list.
     */
    fun biasharaInformationResponses(dto: BiasharaInformationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.biasharaInformationResponse)

    /**
     * toOverdrawInformation() runs on the whole DTO; null gives a generic error.
     */
    fun biasharaInformationResource(dto: BiasharaInformationPayloadDTO): Resource<OverdrawInformation> =
        dto.toOverdrawInformation()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Lists the overdraft transactions.
     */
    override suspend fun biasharaTransactions(
        msisdn: String,
        operatorId: String,
        shortCode: String,
        pin: String
    ): Resource<List<OverdrawTransaction>> {
        // The overdraft transactions entry takes no version.
        val uri = endpoint<OrgAPIRequests.BiasharaTransactions>()
        val headers = headers()
        // Same body shape as the information request: token, msisdn, device type, PIN, short code,
        // operator id.
        val body = BiasharaTransactionsBody(token(), msisdn, deviceTypeName(), Pin(pin), shortCode, operatorId)
        // The executor checks biasharaMiniStatements.
        val resource = NetworkLayer.NetworkExecutor<BiasharaTransactionsPayloadDTO>()
            .httpSpecification({ service<BiasharaServiceDefinition>().transactions(uri.toString(), headers, body) },
                responses(BiasharaTransactionsListLambda()))
            .analyticsName("overdraft_transactions")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda16()))
    }

    /**
     * biasharaMiniStatements as the list.
     */
    fun biasharaTransactionsList(dto: BiasharaTransactionsPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.biasharaMiniStatements)

    /**
     * toTransactions() returning null gives an error; an empty list is a success.
     */
    fun biasharaTransactions(dto: BiasharaTransactionsPayloadDTO): Resource<List<OverdrawTransaction>> =
        dto.toTransactions()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Leaves the overdraft, giving a reason and the PIN.
     */
    override suspend fun biasharaOptOut(
        shortCode: String,
        operatorId: String,
        reason: String,
        pin: String
    ): Resource<Boolean> {
        // Uses the shared APIRequest.BiasharaOptOut entry.
        val uri = endpoint<APIRequest.BiasharaOptOut>()
        val headers = headers()
        // This body has no msisdn, and the reason is its last argument.
        val body = BiasharaOptOutBody(token(), deviceTypeName(), Pin(pin), shortCode, operatorId, reason)
        val resource = NetworkLayer.NetworkExecutor<BiasharaOptOutPayloadDTO>()
            .httpSpecification({ service<BiasharaServiceDefinition>().optOut(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda105()))
            .analyticsName("overdraft_opt_out")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda106()))
    }

    /**
     * biasharaOptOutResponse as the list.
     */
    fun biasharaOptOutList(dto: BiasharaOptOutPayloadDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.biasharaOptOutResponse)

    /**
     * optedOut defaults to true when the response has no data.
     */
    fun biasharaOptOut(dto: BiasharaOptOutPayloadDTO): Resource<Boolean> =
        dto.biasharaOptOutResponse?.let { Resource.success(it.data?.optedOut ?: true) } ?: failure(null)

    /**
     * Joins the overdraft and sends which legal documents were accepted.
     */
    override suspend fun biasharaOptIn(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        pin: String,
        documentsAccepted: Map<AppDocumentType, AppDocument>
    ): Resource<OverdrawInformation> {
        // Uses the shared APIRequest.BiasharaOptIn entry.
        val uri = endpoint<APIRequest.BiasharaOptIn>()
        val headers = headers()
        // Only the map's values are sent, as name and version pairs, and the keys are dropped; an
        // empty map sends an empty list.
        val body = BiasharaOptInBody(
            token(), msisdn, deviceTypeName(), Pin(pin), shortCode, operatorId,
            documentsAccepted.values.map { BiasharaOptInBody.AcceptedDocument(it.name, it.version) }
        )
        // The executor checks biasharaOptInResponse.
        val resource = NetworkLayer.NetworkExecutor<BiasharaOptInPayloadDTO>()
            .httpSpecification({ service<BiasharaServiceDefinition>().optIn(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda7()))
            .analyticsName("overdraft_opt_in")
            .run()
        // The result is the OverdrawInformation after joining.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda8()))
    }

    /**
     * biasharaOptInResponse as the list.
     */
    fun biasharaOptInResponses(dto: BiasharaOptInPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.biasharaOptInResponse)

    /**
     * toOverdrawInformation() on the whole DTO; null gives a generic error.
     */
    fun biasharaOptInResource(dto: BiasharaOptInPayloadDTO): Resource<OverdrawInformation> =
        dto.toOverdrawInformation()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Fetches the overdraft's legal documents for one document API version.
     */
    override suspend fun fetchBiasharaTermsAndConditionsLegalDocuments(
        apiVersion: String
    ): Resource<FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData?> {
        // Looked up here by hand because the placeholder is SharedApiLayer.DOCUMENT_API_VERSION,
        // which endpoint<R>() does not replace; first throws if no such path is configured.
        val path = api.endpointPaths.first { it is APIRequest.BiasharaTermsAndConditionsRequest }.path
        // Every occurrence of the document placeholder becomes apiVersion before the URI is
        // resolved.
        val uri = URI(api.gatewayBaseEndpoint()).resolve(path.replace(SharedApiLayer.DOCUMENT_API_VERSION, apiVersion))
        // No body is sent; the service call takes only the address and headers.
        val headers = headers()
        // run(false) is the only call here that passes a positional argument to run; the other
        // requests use its defaults or name whichChannel.
        val resource = NetworkLayer.NetworkExecutor<FetchBiasharaTermsAndConditionsDTO>()
            .httpSpecification({ service<BiasharaServiceDefinition>().termsAndConditions(uri.toString(), headers) },
                responses(OrgApiLayerLambda54()))
            .analyticsName("overdraft_terms_and_conditions")
            .run(false)
        // The result may hold null data; only a missing response is an error.
        return resource.flatMap(mapped(OrgApiLayerLambda56()))
    }

    /**
     * biasharaTermsAndConditionsResponse as the list.
     */
    fun biasharaTermsList(dto: FetchBiasharaTermsAndConditionsDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.biasharaTermsAndConditionsResponse)

    /**
     * Success may carry null data; only a missing response is an error.
     */
    fun biasharaTermsRequest(dto: FetchBiasharaTermsAndConditionsDTO): Resource<FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData?> =
        dto.biasharaTermsAndConditionsResponse?.let { Resource.success(it.data) } ?: failure(null)

    // ---- child stores and their operators ----

    /** A request that changed something on the server succeeded: it made a transaction without id. */
    private fun succeeded(response: BaseResponseDTO?, source: Resource<*>?): Resource<Transaction> =
        response?.let { Resource.success(Transaction(null, true)) } ?: failure(source)

    /**
     * Resets the PIN of a child store's operator, authorised by the caller's encrypted PIN.
     */
    override suspend fun childStoreResetOperatorPin(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToReset: String,
        shortCodeToReset: String,
    ): Resource<Transaction> {
        // The reset entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChildStoreResetOperatorPin>()
        val headers = headers()
        // The caller's own short code and operator id come first; the target operator and store go
        // into ChildStoreResetOrgOperatorPin.
        val body = ChildStoreResetOperatorPinBody(
            token(), deviceTypeName(), shortCode, operatorId, Pin(pinInfo.encryptedPin),
            ChildStoreResetOrgOperatorPin(operatorIdToReset, shortCodeToReset)
        )
        // Sent through OrganizationDefinition over HTTP only.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreResetOperatorPinPayloadDTO>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreResetOperatorPin(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda94()))
            .analyticsName("child_store_reset_operator_pin")
            .run()
        // The result is a Transaction without an id, from succeeded().
        return resource.flatMap(mapped(OrgApiLayerLambda95()))
    }

    /**
     * resetChildStoreOperatorPinResponseDTO as the list.
     */
    fun childStoreResetOperatorPinResponses(dto: ChildStoreResetOperatorPinPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.resetChildStoreOperatorPinResponseDTO)

    /**
     * Any response counts as a success, because succeeded() gives Transaction(null, true). With
     * none, the error is generic, since no source is passed.
     */
    fun childStoreResetOperatorPinResource(dto: ChildStoreResetOperatorPinPayloadDTO): Resource<Transaction> =
        succeeded(dto.resetChildStoreOperatorPinResponseDTO, null)

    /**
     * Removes an operator from a child store, authorised by the caller's encrypted PIN.
     */
    override suspend fun childStoreRemoveOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToRemove: String,
        shortCodeToRemove: String,
    ): Resource<Transaction> {
        // The remove entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChildStoreRemoveOperator>()
        val headers = headers()
        // The target operator and store go into RemoveOrgOperator, after the caller's own identity
        // and PIN.
        val body = ChildStoreRemoveOperatorBody(
            token(), deviceTypeName(), shortCode, operatorId, Pin(pinInfo.encryptedPin),
            RemoveOrgOperator(operatorIdToRemove, shortCodeToRemove)
        )
        // Sent through OrganizationDefinition over HTTP only.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreRemoveOperatorPayloadDTO>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreRemoveOperator(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda107()))
            .analyticsName("child_store_remove_operator")
            .run()
        // The result is a Transaction without an id, from succeeded().
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda108()))
    }

    /**
     * removeChildStoreOperatorResponseDTO as the list.
     */
    fun childStoreRemoveOperatorList(dto: ChildStoreRemoveOperatorPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.removeChildStoreOperatorResponseDTO)

    /**
     * Same rule as the PIN reset: any response is a success without a transaction id.
     */
    fun childStoreRemoveOperatorResource(dto: ChildStoreRemoveOperatorPayloadDTO): Resource<Transaction> =
        succeeded(dto.removeChildStoreOperatorResponseDTO, null)

    /**
     * Creates an operator for a child store; apiVersion selects the path version.
     */
    override suspend fun childStoreCreateOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operator: OrganizationOperator,
        apiVersion: String,
        operatorType: String?,
        userSegment: String?,
    ): Resource<CreateOperatorPayloadDTO.OperatorData> {
        // The caller's version replaces ApiConstants.API_VERSION in the create-operator path.
        val uri = endpoint<OrgAPIRequests.ChildStoreCreateOperator>(apiVersion)
        // No correlation id is passed, so the plain headers are sent.
        val headers = headers()
        // A blank operatorId is sent as null, e.g. "  " becomes null. Only the first identity
        // document is sent, and an UNDEFINED gender or role becomes null; any other value is sent
        // as its enum name.
        val createOperator = CreateOperator(
            operator.operatorId.takeIf { it.isNotBlank() },
            operator.shortCode,
            operator.firstName,
            operator.middleName,
            operator.lastName,
            operator.dateOfBirth,
            operator.identity.take(1).map { IdentificationDocument(it.documentIdType.name, it.documentIdNumber) },
            operator.contactNumber,
            operator.nationality,
            operator.gender?.takeIf { it != OperatorGender.UNDEFINED }?.name,
            operator.role?.takeIf { it != OperatorRole.UNDEFINED }?.name,
            userSegment,
            operator.operatorLanguage
        )
        // The PIN is the encrypted form; operatorType may be null and comes just before the built
        // operator.
        val body = ChildStoreCreateOperatorBody(token(), deviceTypeName(), operatorId, shortCode, Pin(pinInfo.encryptedPin), operatorType, createOperator)
        // Decoded as ChildStoreCreateOperatorPayloadDTO, whose create response the executor
        // checks.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreCreateOperatorPayloadDTO>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreCreateOperator(uri.toString(), headers, body) },
                responses(ChildStoreCreateLambda()))
            .analyticsName("child_store_create_operator")
            .run()
        // The result is the created operator's data, not a Transaction.
        return resource.flatMap(mapped(ChildStoreCreateResourceLambda()))
    }

    /**
     * getCreateChildStoreOperatorResponse() as the list.
     */
    fun childStoreCreate(dto: ChildStoreCreateOperatorPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getCreateChildStoreOperatorResponse())

    /**
     * The created operator's data; a response without it gives a generic error.
     */
    fun childStoreCreateResource(dto: ChildStoreCreateOperatorPayloadDTO): Resource<CreateOperatorPayloadDTO.OperatorData> =
        dto.getCreateChildStoreOperatorResponse()?.data?.let { Resource.success(it) } ?: failure(null)

    /**
     * The year is sent in the dateOfBirth field, and nationalId stays at its default.
     */
    override suspend fun unlockOperatorByYob(
        operatorId: String,
        orgShortCode: String,
        year: String,
    ): Resource<String> = unlockOperator(operatorId, orgShortCode, UnlockOperator(dateOfBirth = year))

    /**
     * The id is sent in nationalId, and dateOfBirth stays at its default.
     */
    override suspend fun unlockOperatorById(
        operatorId: String,
        orgShortCode: String,
        id: String
    ): Resource<String> = unlockOperator(operatorId, orgShortCode, UnlockOperator(nationalId = id))

    /** Unlocks the operator proving who it is with [unlock]; the answer is the server's message. */
    private suspend fun unlockOperator(operatorId: String, orgShortCode: String, unlock: UnlockOperator): Resource<String> {
        // The unlock entry takes no version.
        val uri = endpoint<OrgAPIRequests.UnlockOperatorRequest>()
        val headers = headers()
        // The proof built by the caller, year or national id, goes last in the body.
        val body = UnlockOperatorBody(token(), deviceTypeName(), operatorId, orgShortCode, unlock)
        // Sent through UnlockOperatorDefinition over HTTP only.
        val resource = NetworkLayer.NetworkExecutor<UnlockOperatorDTO>()
            .httpSpecification({ service<UnlockOperatorDefinition>().unlockOperator(uri.toString(), headers, body) },
                responses(UnlockOperatorListLambda()))
            .analyticsName("unlock_operator")
            .run()
        // The result is the server's message text.
        return resource.flatMap(mapped(UnlockOperatorResourceLambda()))
    }

    /**
     * getUnlockOperatorResponse() as the list.
     */
    fun unlockOperatorList(dto: UnlockOperatorDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.getUnlockOperatorResponse())

    /**
     * A response whose from() is null gives an empty message that is still a success; a missing
     * response gives a generic error.
     */
    fun unlockOperatorResource(dto: UnlockOperatorDTO): Resource<String> =
        dto.getUnlockOperatorResponse()?.let { Resource.success(it.from().orEmpty()) } ?: failure(null)

    /**
     * Changes the status of a child store's operator, authorised by the caller's encrypted PIN.
     */
    override suspend fun childStoreChangeOperatorStatus(
        shortCode: String,
        operatorId: String,
        statusShortCode: String,
        statusOperatorId: String,
        newStatus: String,
        pinInfo: PinInfo,
    ): Resource<Transaction> {
        // The status entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChildStoreChangeOperatorStatusRequest>()
        val headers = headers()
        // The target store, operator and new status go into ChangeOperatorStatus, in that order.
        val body = ChildStoreChangeOperatorStatusBody(
            token(), deviceTypeName(), shortCode, operatorId, Pin(pinInfo.encryptedPin),
            ChildStoreChangeOperatorStatusBody.ChangeOperatorStatus(statusShortCode, statusOperatorId, newStatus)
        )
        // Sent through OrganizationDefinition over HTTP only.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreChangeOperatorStatusPayloadDTO>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreChangeOperatorStatus(uri.toString(), headers, body) },
                responses(ChildStoreChangeStatusListLambda()))
            .analyticsName("child_store_change_operator_status")
            .run()
        // The result is a Transaction without an id, from succeeded().
        return resource.flatMap(mapped(ChildStoreChangeStatusLambda()))
    }

    /**
     * The change-status response as the list.
     */
    fun childStoreChangeStatusList(dto: ChildStoreChangeOperatorStatusPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getChangeChildStoreOperatorStatusResponseDTO())

    /**
     * Any response is a success without a transaction id; none gives a generic error.
     */
    fun childStoreChangeStatus(dto: ChildStoreChangeOperatorStatusPayloadDTO): Resource<Transaction> =
        succeeded(dto.getChangeChildStoreOperatorStatusResponseDTO(), null)

    /**
     * Fetches a child store's details, decoding the V1 or V2 answer shape depending on apiVersion.
     */
    override suspend fun requestChildStoreInfo(
        operatorId: String,
        shortCode: String,
        childShortCode: String,
        accountTypes: List<String>,
        apiVersion: String,
        accountsWithCurrency: List<AvailableAccount>
    ): Resource<ChildStoreInfo> {
        // The version also replaces ApiConstants.API_VERSION in the path.
        val uri = endpoint<OrgAPIRequests.ChildStoreInfoRequest>(apiVersion)
        val headers = headers()
        // The child store's short code, account types and accounts with currency make up the
        // request part.
        val body = ChildStoreInfoBody(
            token(), deviceTypeName(), operatorId, shortCode,
            ChildStoreInfoBody.ChildStoreInfoRequest(childShortCode, accountTypes, accountsWithCurrency)
        )
        // Only an exact match with ChildStoreInfoApiVersion.V1 takes this branch; every other
        // version, including unknown ones, is decoded as ChildStoreInfoV2DTO.
        return if (apiVersion == ChildStoreInfoApiVersion.V1) {
            // NetworkLayer.post is called directly with the URI object instead of going through a
            // Retrofit service.
            val resource = NetworkLayer.NetworkExecutor<ChildStoreInfoDTO>()
                .httpSpecification({ NetworkLayer.post<ChildStoreInfoDTO>(uri, headers, body) }, responses(OrgApiLayerLambda50()))
                .analyticsName("child_store_info")
                .run()
            // V1 answers are converted through from() on the response.
            resource.flatMap(mapped(OrgApiLayerLambda51()))
        } else {
            // The same analytics name is used for both versions, so reports do not tell them
            // apart.
            val resource = NetworkLayer.NetworkExecutor<ChildStoreInfoV2DTO>()
                .httpSpecification({ NetworkLayer.post<ChildStoreInfoV2DTO>(uri, headers, body) }, responses(OrgApiLayerLambda52()))
                .analyticsName("child_store_info")
                .run()
            // V2 answers are converted through from() on the whole DTO.
            resource.flatMap(mapped(OrgApiLayerLambda53()))
        }
    }

    /**
     * childStoreInfoResponse as the list for V1.
     */
    fun childStoreInfoList(dto: ChildStoreInfoDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.childStoreInfoResponse)

    /**
     * from() on the V1 response; null gives a generic error.
     */
    fun childStoreInfoResource(dto: ChildStoreInfoDTO): Resource<ChildStoreInfo> =
        dto.childStoreInfoResponse?.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * The V2 DTO has a field of the same name, listed the same way.
     */
    fun childStoreInfoV2List(dto: ChildStoreInfoV2DTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.childStoreInfoResponse)

    /**
     * V2 converts with from() on the whole DTO, while V1 converts on its response.
     */
    fun childStoreInfoV2Request(dto: ChildStoreInfoV2DTO): Resource<ChildStoreInfo> =
        dto.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Lists the operators of one child store.
     */
    override suspend fun getChildStoreOperators(
        shortCode: String,
        operatorId: String,
        childStoreShortCode: String
    ): Resource<List<OrganizationOperator>> {
        // The child-store operators entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChildStoreOperatorsList>()
        val headers = headers()
        // The child store's short code goes into ChildStoreOperators; the caller's operator id
        // comes before its own short code.
        val body = ChildStoreOperatorsBody(token(), deviceTypeName(), operatorId, shortCode, ChildStoreOperators(childStoreShortCode))
        // Sent through OrganizationDefinition over HTTP only.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreOperatorsPayloadDTO>()
            .httpSpecification({ service<OrganizationDefinition>().getChildStoreOperators(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda184()))
            .analyticsName("child_store_operators")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda186()))
    }

    /**
     * getListChildStoreOperatorsResponse() as the list.
     */
    fun childStoreOperatorsToList(dto: ChildStoreOperatorsPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getListChildStoreOperatorsResponse())

    /**
     * from() on the response builds the operators; null gives a generic error.
     */
    fun childStoreOperatorsToResource(dto: ChildStoreOperatorsPayloadDTO): Resource<List<OrganizationOperator>> =
        dto.getListChildStoreOperatorsResponse()?.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Statement totals of one child store for a date range.
     */
    override suspend fun getChildStoreAggregatedStatements(
        operatorId: String,
        shortCode: String,
        startDate: String,
        endDate: String,
        storeShortCode: String
    ): Resource<List<AggregatedTransaction>> {
        // The aggregated statements entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChildStoreFetchAggregatedStatementsRequest>()
        val headers = headers()
        // The start and end dates go in as given, inside AggregatedFilterContainer, next to the
        // store's short code.
        val body = ChildStoreAggregatedStatementsBody(
            token(), deviceTypeName(), operatorId, shortCode,
            AggregatedTransactionsContainer(AggregatedFilterContainer(startDate, endDate), storeShortCode)
        )
        // Decoded as ChildStoreAggregatedTransactionsDTO.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreAggregatedTransactionsDTO>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreAggregatedStatements(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda214()))
            .analyticsName("child_store_aggregated_statements")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda215()))
    }

    /**
     * childStoreAggregatedTransactionsResponse as the list.
     */
    fun childStoreList(dto: ChildStoreAggregatedTransactionsDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.childStoreAggregatedTransactionsResponse)

    /**
     * toAggregatedTransactions() returning null gives a generic error.
     */
    fun childStoreResource(dto: ChildStoreAggregatedTransactionsDTO): Resource<List<AggregatedTransaction>> =
        dto.toAggregatedTransactions()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Details of one transaction of a child store.
     */
    override suspend fun getChildStoreTransactionDetails(
        orgShortCode: String,
        operatorId: String,
        storeShortCode: String,
        transactionId: String,
        accountNumber: String
    ): Resource<TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO> {
        // The child-store details entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChildStoreTransactionDetailsRequest>()
        val headers = headers()
        // Like transactionDetails, plus the child store's short code before
        // TransactionDetailsInfo.
        val body = ChildStoreTransactionDetailsBody(
            token(), deviceTypeName(), orgShortCode, operatorId, storeShortCode, TransactionDetailsInfo(transactionId, accountNumber)
        )
        // Sent through OrganizationDefinition rather than TransactionDetailsDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreTransactionDetailsPayloadDTO>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreTransactionDetails(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda70()))
            .analyticsName("child_store_transaction_details")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda71()))
    }

    /**
     * The field here is transactionsDetailsResource, with an s, unlike the organisation's own
     * details DTO.
     */
    fun childStoreTransactionDetailsResponses(dto: ChildStoreTransactionDetailsPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.transactionsDetailsResource)

    /**
     * The DTO is returned as is; a missing one gives a generic error.
     */
    fun childStoreTransactionDetailsResource(dto: ChildStoreTransactionDetailsPayloadDTO): Resource<TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO> =
        dto.transactionsDetailsResource?.let { Resource.success(it) } ?: failure(null)

    /**
     * Fetches a page of a child store's statements.
     */
    override suspend fun getChildStoreTransactions(
        limit: Int,
        date: Long?,
        shortcode: String,
        operatorId: String,
        childStoreShortCode: String,
        accountType: String,
        currency: String?,
    ): Resource<TransactionPayloadDTO.TransactionResourceDTO> {
        // The child-store statements entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChildStoreFetchStatementsRequest>()
        val headers = headers()
        // Same date formatting as fetchTransactions, so a null date stays null and no filter date
        // is sent.
        val body = ChildStoreTransactionBody(
            token(), deviceTypeName(), shortcode, operatorId,
            ChildStoreTransactionsContainer(
                accountType = accountType,
                shortCode = childStoreShortCode,
                filter = ChildStoreFilterContainer(limit = limit, date = date?.let { formatTransactionsDate(it) }),
                currency = currency
            )
        )
        // Sent through OrganizationDefinition.childStoreStatements.
        val resource = NetworkLayer.NetworkExecutor<ChildStoreTransactionPayloadDTO>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreStatements(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda37()))
            .analyticsName("child_store_statements")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda38()))
    }

    /**
     * transactionsResource as the list.
     */
    fun childStoreTransaction(dto: ChildStoreTransactionPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.transactionsResource)

    /**
     * The same result type as fetchTransactions; a missing resource gives a generic error.
     */
    fun childStoreTransactionResource(dto: ChildStoreTransactionPayloadDTO): Resource<TransactionPayloadDTO.TransactionResourceDTO> =
        dto.transactionsResource?.let { Resource.success(it) } ?: failure(null)

    /**
     * Lists the organisation's child stores.
     */
    override suspend fun getStores(shortCode: String, operatorId: String): Resource<List<ChildStore>> {
        val uri = endpoint<OrgAPIRequests.ChildStoresList>()
        val headers = headers()
        // Only identity fields: token, device type, operator id, short code.
        val body = ChildStoresListBody(token(), deviceTypeName(), operatorId, shortCode)
        // Decoded as ChildStoresListPayloadDTO.
        val resource = NetworkLayer.NetworkExecutor<ChildStoresListPayloadDTO>()
            .httpSpecification({ service<OrganizationDefinition>().getChildStores(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda185()))
            .analyticsName("child_stores")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda196()))
    }

    /**
     * listOrgChildStoresResponse as the list.
     */
    fun mapChildStoresList(dto: ChildStoresListPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.listOrgChildStoresResponse)

    /**
     * toChildStores() returning null gives a generic error.
     */
    fun childStoresListToResource(dto: ChildStoresListPayloadDTO): Resource<List<ChildStore>> =
        dto.toChildStores()?.let { Resource.success(it) } ?: failure(null)

    // ---- money movement ----

    private fun pin(pinInfo: PinInfo): Pin = Pin(pinInfo.encryptedPin)

    /**
     * A null receiver gives null; otherwise the interest rate, overdraw amount and access fee are
     * copied in that order.
     */
    private fun OverdrawResponseData?.toOverdrawData(): OverdrawData? =
        this?.let { OverdrawData(it.interestRate, it.overdrawAmount, it.accessFee) }

    /**
     * A missing blockRisk becomes BlockRisk.UNDEFINED; the name and the unregistered flag are
     * copied as they are.
     */
    private fun NameResolutionDto?.toNameResolution(): NameResolution? =
        this?.let { NameResolution(it.blockRisk ?: BlockRisk.UNDEFINED, it.name, it.unregistered) }

    /**
     * Blank text gives null, so no enriched details are sent: "" and "  " give null, while "rent"
     * gives EnrichedTransactionDetails("rent").
     */
    private fun enriched(additionalDescription: String): EnrichedTransactionDetails? =
        additionalDescription.takeIf { it.isNotBlank() }?.let { EnrichedTransactionDetails(it) }

    /** [currency] as the SMS channel's currency. */
    private fun smsCurrency(currency: String): Currency = Currency.matchWithName(currency)

    /** The answer an SMS brings, read as the answer of the request [T]. */
    private fun <T : GlobalResponseDTO> smsAnswer(message: BaseMessage?): Resource<T> =
        message?.let { OrgSmsParser.parseMessageResponse<T>(it) } ?: Resource.error(ErrorType.Sms.Generic)

    /**
     * Looks up a customer before a transaction, optionally with name resolution for the
     * transaction type.
     */
    override suspend fun fetchBusinessCustomerKyc(
        msisdn: String,
        ownerMsisdn: String,
        transactionType: ITransactionType,
        hakikishaEnabled: Boolean,
        correlationId: String,
        userJourney: String,
        transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper,
        agentTillNumber: String,
    ): Resource<BusinessCustomerKycDTO.CustomerKycInfoData?> {
        // Uses the shared APIRequest.BusinessCustomerKyc entry.
        val uri = endpoint<APIRequest.BusinessCustomerKyc>()
        val headers = headers(correlationId, userJourney)
        // The mapper turns the transaction type into an operation id, and a blank agentTillNumber
        // becomes null.
        val nameResolution = KycRequestNameResolution(
            ownerMsisdn, transactionTypeToHakikishaOperationIdMapper.invoke(transactionType), agentTillNumber.takeIf { it.isNotBlank() }
        )
        // The name-resolution part is built every time but sent only when hakikishaEnabled; the
        // shared API's session token is applied to the body before it is sent.
        val body = BusinessCustomer(token(), deviceTypeName(), msisdn, if (hakikishaEnabled) nameResolution else null)
            .applySessionToken(api.sessionToken())
        // Of the requests here, only this one also passes the executor's result through
        // updateSessionToken(api) before mapping.
        val resource = NetworkLayer.NetworkExecutor<BusinessCustomerKycDTO>()
            .httpSpecification({ service<BusinessCustomerKycService>().fetchCustomerInfo(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda98()))
            .analyticsName("fetch_business_customer_kyc")
            .run()
            .updateSessionToken(api)
        // The resource that goes to the mapper is the one returned by updateSessionToken.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda100(resource)))
    }

    /**
     * getCustomerKycResponse() as the list.
     */
    fun businessCustomerKycResponses(dto: BusinessCustomerKycDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getCustomerKycResponse())

    /**
     * A present response is mapped with from() even if that yields null, giving a success holding
     * null; only a missing response becomes resource's error.
     */
    fun businessCustomerKycResourceMapper(resource: Resource<*>, dto: BusinessCustomerKycDTO): Resource<BusinessCustomerKycDTO.CustomerKycInfoData?> =
        dto.getCustomerKycResponse()?.let { Resource.success(it.from()) } ?: failure(resource)

    /**
     * Looks up several receivers at once, optionally with name resolution.
     */
    override suspend fun fetchCustomerBatchKyc(
        receiverMsisdns: List<String>,
        ownerMsisdn: String,
        ownerOperatorId: String,
        ownerShortCode: String,
        transactionType: TransactionType,
        hakikishaEnabled: Boolean,
        correlationId: String,
        transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper
    ): Resource<CustomerBatchKycDTO.CustomerBatchDetails> {
        // The batch KYC entry takes no version.
        val uri = endpoint<OrgAPIRequests.BusinessCustomerBatchKyc>()
        // Only the correlation id is traced; the user journey is null.
        val headers = headers(correlationId, null)
        // Built without an agent till number, unlike the single-customer lookup.
        val nameResolution = KycRequestNameResolution(ownerMsisdn, transactionTypeToHakikishaOperationIdMapper.invoke(transactionType))
        // All receivers go in one CustomerBatch; name resolution is sent only when enabled.
        val body = BusinessKnowYourCustomerBatchBody(
            token(), deviceTypeName(), ownerOperatorId, ownerShortCode, CustomerBatch(receiverMsisdns),
            if (hakikishaEnabled) nameResolution else null
        )
        // The service is the shared CustomerKyc definition, imported here as SharedCustomerKyc.
        val resource = NetworkLayer.NetworkExecutor<CustomerBatchKycDTO>()
            .httpSpecification({ service<SharedCustomerKyc>().fetchCustomerBatchInfo(uri.toString(), headers, body) },
                responses(CustomerBatchKycListLambda()))
            .analyticsName("fetch_customer_batch_kyc")
            .run()
        return resource.flatMap(mapped(CustomerBatchKycResourceLambda()))
    }

    /**
     * customerBatchKycResponse as the list.
     */
    fun customerBatchKycList(dto: CustomerBatchKycDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.customerBatchKycResponse)

    /**
     * The data is returned as is; missing data gives a generic error.
     */
    fun customerBatchKycResource(dto: CustomerBatchKycDTO): Resource<CustomerBatchKycDTO.CustomerBatchDetails> =
        dto.customerBatchKycResponse?.data?.let { Resource.success(it) } ?: failure(null)

    /**
     * Checks a send-to-bank payment before confirmation, returning charges, overdraw needs and the
     * resolved receiver.
     */
    override suspend fun requestSendToBankPreValidation(
        shortCode: String,
        operatorId: String,
        customerMsisdn: String,
        businessShortCode: String,
        bankAccountNumber: String,
        amount: String,
        currency: String,
        resolveName: Boolean,
        msisdn: String,
        checkOverdraw: Boolean,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<PreValidationTransactionDetails> {
        // The send-to-bank validation entry takes no version.
        val uri = endpoint<OrgAPIRequests.SendToBankValidationRequest>()
        val headers = headers(correlationId, userJourney)
        // The validation part holds the business short code, amount, currency, bank account number
        // and null. customerMsisdn is used only in the name-resolution request.
        val body = SendToBankVerificationBody(
            token(), msisdn, deviceTypeName(),
            SendToBankVerificationBody.SendToBankPaymentValidation(businessShortCode, amount, currency, bankAccountNumber, null),
            shortCode, operatorId, RequestNameResolution(customerMsisdn, resolveName), requesterMsisdn, analyticsTags
        )
        // HTTP only; there is no SMS request for send to bank.
        val resource = NetworkLayer.NetworkExecutor<SendToBankVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().sendToBankVerification(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda35`()))
            .analyticsName("send_to_bank_verification")
            .run()
        // The executor's resource goes to the mapper so that a missing answer keeps its error
        // type.
        return resource.flatMap(mapped(OrgApiLayerLambda36(resource)))
    }

    /**
     * The dto parameter is nullable here, so a null dto gives a list with one null entry.
     */
    fun sendToBankVerificationResponses(dto: SendToBankVerificationPayloadDTO?): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto?.sendToBankVerification)

    /**
     * Builds the shared pre-validation model from the response data.
     */
    fun sendToBankVerification(base: Resource<*>, dto: SendToBankVerificationPayloadDTO): Resource<PreValidationTransactionDetails> =
        dto.sendToBankVerification?.data?.let {
            // Fields are copied one by one; the overdraw data and the name resolution go through
            // the converters above, so missing ones stay null.
            Resource.success(
                PreValidationTransactionDetails(
                    receiverInfo = it.receiverInfo,
                    chargeAmount = it.chargeAmount,
                    receiverPhotoUrl = it.receiverPhotoUrl,
                    validationId = it.validationId,
                    currency = it.currency,
                    isNecessaryOverdraw = it.necessaryOverdraw,
                    overdrawData = it.overdrawData.toOverdrawData(),
                    nameResolution = it.nameResolution.toNameResolution(),
                    recipientHasMpesaWallet = it.recipientHasMpesaWallet
                )
            )
        } ?: failure(base)

    /**
     * Confirms a validated send-to-bank payment with the encrypted PIN.
     */
    override suspend fun requestSendToBankConfirmation(
        shortCode: String,
        operatorId: String,
        validationId: String,
        ownerMsisdn: String,
        amount: Double,
        currency: String,
        receiver: String,
        bankAccountNumber: String,
        pinInfo: PinInfo,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction> {
        // The send-to-bank confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.SendToBankConfirmationRequest>()
        val headers = headers(correlationId, userJourney)
        // The confirmation flag is fixed at true. amount is a Double turned into text by toString,
        // e.g. 1500.0 becomes "1500.0".
        val body = SendToBankConfirmationBody(
            token(), ownerMsisdn, deviceTypeName(), pin(pinInfo),
            SendToBankPaymentConfirmation(validationId, true, receiver, bankAccountNumber, amount.toString(), currency, overdrawData),
            shortCode, operatorId, analyticsTags
        )
        // HTTP only, through TransactionServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<SendToBankConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().sendToBankConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda109()))
            .analyticsName("send_to_bank_confirmation")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda112(resource)))
    }

    /**
     * sendToBankConfirmation as the list.
     */
    fun sendToBankConfirmationList(dto: SendToBankConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.sendToBankConfirmation)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun sendToBankConfirmationResourceMapper(resource: Resource<*>, dto: SendToBankConfirmationPayloadDTO): Resource<Transaction> =
        dto.sendToBankConfirmation?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Checks a pay-bill payment over HTTP or SMS; the executor chooses the channel.
     */
    override suspend fun requestPayBillPreValidation(
        shortCode: String,
        operatorId: String,
        customerMsisdn: String,
        businessShortCode: String,
        accountNumber: String,
        amount: Double,
        currency: String,
        resolveName: Boolean,
        msisdn: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        checkOverdraw: Boolean,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<PreValidationTransactionDetails> {
        // Uses the shared APIRequest.PayBillPreValidationRequest entry.
        val uri = endpoint<APIRequest.PayBillPreValidationRequest>()
        val headers = headers(correlationId, userJourney)
        // amount.toString() gives the Double's text, e.g. 250.0 becomes "250.0"; checkOverdraw
        // also goes into the body.
        val body = PayBillVerificationBody(
            token(), msisdn, deviceTypeName(), shortCode, operatorId,
            PayBillVerificationBody.PayBillPaymentValidation(businessShortCode, accountNumber, amount.toString(), currency),
            RequestNameResolution(customerMsisdn, resolveName), checkOverdraw, requesterMsisdn, analyticsTags
        )
        // For SMS, BigDecimal.valueOf uses the Double's text form, so 0.1 stays 0.1 instead of the
        // long binary expansion that new BigDecimal(0.1) would give.
        val smsRequest = OrgSmsParser.createSmsRequest(
            operationData = PayBillRequest().setReceiverIdentifier(businessShortCode).setBillReferenceNumber(accountNumber)
                .setAmount(BigDecimal.valueOf(amount)).setCurrency(smsCurrency(currency)),
            msisdn = msisdn, shortCode = shortCode, operatorId = operatorId,
            doNameResolution = resolveName, checkOverdraw = checkOverdraw
        )
        // getRequestChannel gets the enabled flag and the force flag; an SMS answer goes through
        // smsAnswer, which turns a null message into ErrorType.Sms.Generic.
        val resource = NetworkLayer.NetworkExecutor<PayBillVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().payBillVerification(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda134`()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("pay_bill_verification")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda135`(resource)))
    }

    /**
     * payBillResponse as the list.
     */
    fun payBillVerificationResponses(dto: PayBillVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.payBillResponse)

    /**
     * from() gives the pre-validation model; null falls back to resource's error.
     */
    fun payBillVerificationResource(resource: Resource<*>, dto: PayBillVerificationPayloadDTO): Resource<PreValidationTransactionDetails> =
        dto.payBillResponse?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms a validated pay-bill payment over HTTP or SMS.
     */
    override suspend fun requestPayBillConfirmation(
        shortCode: String,
        operatorId: String,
        validationId: String,
        ownerMsisdn: String,
        amount: Double,
        currency: String,
        receiverTillNumber: String,
        billReferenceNumber: String,
        pinInfo: PinInfo,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction> {
        // Uses the shared APIRequest.PayBillConfirmationRequest entry.
        val uri = endpoint<APIRequest.PayBillConfirmationRequest>()
        val headers = headers(correlationId, userJourney)
        // The confirmation flag is fixed at true, and additionalDescription becomes enriched
        // details only when it is not blank.
        val body = PayBillConfirmationBody(
            token(), ownerMsisdn, deviceTypeName(), pin(pinInfo),
            PayBillPaymentConfirmation(validationId, true, receiverTillNumber, billReferenceNumber, amount.toString(), currency, overdrawData),
            shortCode, operatorId, enriched(additionalDescription), analyticsTags
        )
        // doOverdraw is true only for a positive loan amount: null or 0.0 give false, and 150.0
        // gives true.
        val smsRequest = OrgSmsParser.createConfirmationSmsRequest(
            operationData = PayBillRequest().setReceiverIdentifier(receiverTillNumber).setBillReferenceNumber(billReferenceNumber)
                .setAmount(BigDecimal.valueOf(amount)).setCurrency(smsCurrency(currency)),
            msisdn = ownerMsisdn, shortCode = shortCode, operatorId = operatorId, pin = pinInfo.pin,
            validateId = validationId, doOverdraw = (overdrawData.loanAmount ?: 0.0) > 0.0
        )
        // Both channels are offered; a null SMS message becomes ErrorType.Sms.Generic through
        // smsAnswer.
        val resource = NetworkLayer.NetworkExecutor<PayBillConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().payBillConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda63()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("pay_bill_confirmation")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda64(resource)))
    }

    /**
     * payBillConfirmationPayload as the list.
     */
    fun payBillConfirmationResponses(dto: PayBillConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.payBillConfirmationPayload)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun payBillConfirmationResource(resource: Resource<*>, dto: PayBillConfirmationPayloadDTO): Resource<Transaction> =
        dto.payBillConfirmationPayload?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Checks a withdrawal to the owner over HTTP or SMS.
     */
    override suspend fun requestWithdrawToOwnerVerification(
        operatorId: String,
        shortCode: String,
        amount: String,
        currency: String,
        msisdn: String,
        checkOverdraw: Boolean,
        doNameResolution: Boolean,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        requesterMsisdn: String,
        correlationId: String,
        userJourney: String,
    ): Resource<TransactionDetails> {
        // The withdraw-to-owner verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.WithdrawToOwnerVerification>()
        val headers = headers(correlationId, userJourney)
        // amount and currency travel as plain strings, followed by requesterMsisdn.
        val body = WithdrawToOwnerVerificationBody(token(), deviceTypeName(), operatorId, shortCode, amount, currency, requesterMsisdn)
        // BigDecimal(amount) throws NumberFormatException for text such as "1,000" before anything
        // is sent, so amount must be plain decimal text.
        val smsRequest = OrgSmsParser.createSmsRequest(
            operationData = WithdrawToOwnerRequest().setAmount(BigDecimal(amount)).setCurrency(smsCurrency(currency)),
            msisdn = msisdn, shortCode = shortCode, operatorId = operatorId,
            doNameResolution = doNameResolution, checkOverdraw = checkOverdraw
        )
        // The channel comes from smsChannelEnabled and forceSmsChannel.
        val resource = NetworkLayer.NetworkExecutor<WithdrawToOwnerVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawToOwnerVerification(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda127`()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("withdraw_to_owner_verification")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda128`(resource)))
    }

    /**
     * withdrawToOwnerVerification as the list.
     */
    fun withdrawToOwnerVerificationResponses(dto: WithdrawToOwnerVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawToOwnerVerification)

    /**
     * Reads transactionDetails inside the verification response; a missing one falls back to
     * resource's error.
     */
    fun withdrawToOwnerVerificationResource(resource: Resource<*>, dto: WithdrawToOwnerVerificationPayloadDTO): Resource<TransactionDetails> =
        dto.withdrawToOwnerVerification?.transactionDetails?.let {
            // validationId becomes the result's transactionId, and the debit party's balance and
            // charge fill balance and feeAmount.
            Resource.success(
                TransactionDetails(
                    transactionId = it.validationId,
                    balance = it.debitPartyAccountBalance,
                    feeAmount = it.debitPartyChargeAmount,
                    receiverParty = it.receiverPartyCNS,
                    ownerMsisdn = it.ownerMsisdn,
                    necessaryOverdraw = it.necessaryOverdraw,
                    overdrawData = it.overdrawData.toOverdrawData(),
                    nameResolution = it.nameResolution.toNameResolution()
                )
            )
        } ?: failure(resource)

    /**
     * Confirms or cancels a withdrawal to the owner over HTTP or SMS.
     */
    override suspend fun requestWithdrawToOwnerConfirmation(
        shouldConfirm: Boolean,
        validationId: String,
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        msisdn: String,
        amount: String,
        currency: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction> {
        // The withdraw-to-owner confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.WithdrawToOwnerConfirmation>()
        val headers = headers(correlationId, userJourney)
        // shouldConfirm is passed through, and the amount and currency come last in the body.
        val body = WithdrawToOwnerConfirmationBody(
            token(), deviceTypeName(), validationId, shouldConfirm, operatorId, shortCode, pin(pinInfo),
            overdrawData, enriched(additionalDescription), analyticsTags, amount, currency
        )
        // Same overdraw rule as the pay-bill confirmation; msisdn is the SMS sender.
        val smsRequest = OrgSmsParser.createConfirmationSmsRequest(
            operationData = WithdrawToOwnerRequest().setAmount(BigDecimal(amount)).setCurrency(smsCurrency(currency)),
            msisdn = msisdn, shortCode = shortCode, operatorId = operatorId, pin = pinInfo.pin,
            validateId = validationId, doOverdraw = (overdrawData.loanAmount ?: 0.0) > 0.0
        )
        // Both channels are offered, chosen by the two flags.
        val resource = NetworkLayer.NetworkExecutor<WithdrawToOwnerConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawToOwnerConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda74()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("withdraw_to_owner_confirmation")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda75(resource)))
    }

    /**
     * withdrawToOwnerConfirmationPayload as the list.
     */
    fun withdrawToOwnerConfirmationResponses(dto: WithdrawToOwnerConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawToOwnerConfirmationPayload)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun withdrawToOwnerConfirmationResource(resource: Resource<*>, dto: WithdrawToOwnerConfirmationPayloadDTO): Resource<Transaction> =
        dto.withdrawToOwnerConfirmationPayload?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Checks an airtime sale to a customer over HTTP or SMS.
     */
    override suspend fun requestSellAirtimeVerification(
        operatorId: String,
        shortCode: String,
        amount: String,
        currency: String,
        customerMsisdn: String,
        resolveName: Boolean,
        msisdn: String,
        requesterMsisdn: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<SellAirtimeDetails> {
        // The sell-airtime verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.SellAirtimeVerification>()
        val headers = headers(correlationId, userJourney)
        // customerMsisdn appears twice: in the payment validation and in the name-resolution
        // request.
        val body = SellAirtimeVerificationBody(
            token(), deviceTypeName(), operatorId, shortCode, requesterMsisdn,
            SellAirtimeVerificationBody.SellAirtimePaymentValidation(customerMsisdn, amount, currency),
            RequestNameResolution(customerMsisdn, resolveName)
        )
        // Name resolution follows resolveName, and the overdraw check is always off for airtime.
        val smsRequest = OrgSmsParser.createSmsRequest(
            operationData = BuyAirtimeRequest().setReceiverMsisdn(customerMsisdn).setAmount(BigDecimal(amount)).setCurrency(smsCurrency(currency)),
            msisdn = msisdn, shortCode = shortCode, operatorId = operatorId,
            doNameResolution = resolveName, checkOverdraw = false
        )
        // The channel comes from smsChannelEnabled and forceSmsChannel.
        val resource = NetworkLayer.NetworkExecutor<SellAirtimeVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().sellAirtimeVerification(uri.toString(), headers, body) },
                responses(SellAirtimeVerificationListLambda()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("sell_airtime_verification")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(SellAirtimeVerificationResourceLambda(resource)))
    }

    /**
     * sellCustomerAirtimeResponseDTO as the list.
     */
    fun sellAirtimeVerificationList(dto: SellAirtimeVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.sellCustomerAirtimeResponseDTO)

    /**
     * Uses to(), not from(), to build SellAirtimeDetails; null falls back to innerResource's
     * error.
     */
    fun sellAirtimeVerificationResource(innerResource: Resource<*>, dto: SellAirtimeVerificationPayloadDTO): Resource<SellAirtimeDetails> =
        dto.sellCustomerAirtimeResponseDTO?.to()?.let { Resource.success(it) } ?: failure(innerResource)

    /**
     * Confirms an airtime sale over HTTP or SMS; amount, currency and customer may be null.
     */
    override suspend fun requestSellAirtimeConfirmation(
        operatorId: String,
        operatorType: String?,
        shortCode: String,
        validationId: String,
        amount: String?,
        currency: String?,
        customerMsisdn: String?,
        pinInfo: PinInfo,
        shouldConfirm: Boolean,
        analyticsTags: Map<String, String>,
        msisdn: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction> {
        // The sell-airtime confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.SellAirtimeConfirmation>()
        val headers = headers(correlationId, userJourney)
        // The nullable fields go into the HTTP body as given, and shouldConfirm is passed through.
        val body = SellAirtimeConfirmationBody(
            token(), deviceTypeName(), operatorId, operatorType, shortCode, pin(pinInfo),
            SellAirtimePaymentConfirmation(validationId, shouldConfirm, customerMsisdn, currency, amount), analyticsTags
        )
        // Only the SMS request gets fallbacks: a null msisdn becomes "", a null or unparsable
        // amount such as "12a" becomes zero, and a null currency is matched as "".
        val smsRequest = OrgSmsParser.createConfirmationSmsRequest(
            operationData = BuyAirtimeRequest().setReceiverMsisdn(customerMsisdn.orEmpty())
                .setAmount(amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO).setCurrency(smsCurrency(currency.orEmpty())),
            msisdn = msisdn, shortCode = shortCode, operatorId = operatorId, pin = pinInfo.pin,
            validateId = validationId, doOverdraw = false
        )
        // The channel comes from the two flags.
        val resource = NetworkLayer.NetworkExecutor<SellAirtimeConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().sellAirtimeConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda199()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("sell_airtime_confirmation")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // Mapped inline: a null dto, or a confirmation whose from() is null, falls back to
        // resource's error.
        return resource.flatMap { dto ->
            dto?.getSellCustomerAirtimeConfirmationDTO()?.from()?.let { Resource.success(it) } ?: failure(resource)
        }
    }

    /**
     * getSellCustomerAirtimeConfirmationDTO() as the list.
     */
    fun sellAirtimeConfirmationList(dto: SellAirtimeConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getSellCustomerAirtimeConfirmationDTO())

    /**
     * Checks a payment to a customer over HTTP or SMS.
     */
    override suspend fun requestPayCustomerVerification(
        operatorId: String,
        shortCode: String,
        customerMsisdn: String,
        amount: String,
        currency: String,
        resolveName: Boolean,
        msisdn: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        checkOverdraw: Boolean,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<PayCustomerDetails> {
        // The pay-customer verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.PayCustomerVerification>()
        val headers = headers(correlationId, userJourney)
        // customerMsisdn appears twice: as the receiver and inside the name-resolution request.
        val body = PayCustomerVerificationBody(
            token(), deviceTypeName(), customerMsisdn, operatorId, shortCode, amount, currency, requesterMsisdn,
            RequestNameResolution(customerMsisdn, resolveName)
        )
        // SendMoneyRequest is the SMS form; BigDecimal(amount) throws NumberFormatException on
        // non-numeric text.
        val smsRequest = OrgSmsParser.createSmsRequest(
            operationData = SendMoneyRequest().setReceiverMsisdn(customerMsisdn).setAmount(BigDecimal(amount)).setCurrency(smsCurrency(currency)),
            msisdn = msisdn, shortCode = shortCode, operatorId = operatorId,
            doNameResolution = resolveName, checkOverdraw = checkOverdraw
        )
        // The channel comes from the two flags.
        val resource = NetworkLayer.NetworkExecutor<PayCustomerVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().payCustomerVerification(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda129`()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("pay_customer_verification")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda130`(resource)))
    }

    /**
     * payCustomerResponsePayload as the list.
     */
    fun payCustomerVerificationResponses(dto: PayCustomerVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.payCustomerResponsePayload)

    /**
     * from() gives PayCustomerDetails; null falls back to resource's error.
     */
    fun payCustomerVerificationResource(resource: Resource<*>, dto: PayCustomerVerificationPayloadDTO): Resource<PayCustomerDetails> =
        dto.payCustomerResponsePayload?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms or cancels a payment to a customer over HTTP or SMS.
     */
    override suspend fun requestPayCustomerConfirmation(
        shouldConfirm: Boolean,
        validationId: String,
        operatorId: String,
        shortCode: String,
        pin: PinInfo,
        ownerMsisdn: String,
        receiverMsisdn: String,
        amount: String,
        currency: String,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction> {
        // The pay-customer confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.PayCustomerConfirmation>()
        val headers = headers(correlationId, userJourney)
        // The parameter pin is a PinInfo; pin(pin) calls the private helper, which keeps only the
        // encrypted form.
        val body = PayCustomerConfirmationBody(
            token(), deviceTypeName(), validationId, shouldConfirm, operatorId, shortCode, pin(pin),
            overdrawData, enriched(additionalDescription), analyticsTags, amount, currency
        )
        // The SMS request uses pin.pin, the other form, with the owner msisdn as sender and the
        // same overdraw rule as the other confirmations.
        val smsRequest = OrgSmsParser.createConfirmationSmsRequest(
            operationData = SendMoneyRequest().setReceiverMsisdn(receiverMsisdn).setAmount(BigDecimal(amount)).setCurrency(smsCurrency(currency)),
            msisdn = ownerMsisdn, shortCode = shortCode, operatorId = operatorId, pin = pin.pin,
            validateId = validationId, doOverdraw = (overdrawData.loanAmount ?: 0.0) > 0.0
        )
        // The channel comes from the two flags.
        val resource = NetworkLayer.NetworkExecutor<PayCustomerConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().payCustomerConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda3()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("pay_customer_confirmation")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda4(resource)))
    }

    /**
     * payCustomerConfirmation as the list.
     */
    fun payCustomerConfirmationList(dto: PayCustomerConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.payCustomerConfirmation)

    /**
     * from() gives the Transaction; null falls back to base's error.
     */
    fun payCustomerConfirmation(base: Resource<*>, dto: PayCustomerConfirmationPayloadDTO): Resource<Transaction> =
        dto.payCustomerConfirmation?.from()?.let { Resource.success(it) } ?: failure(base)

    /**
     * Checks a withdrawal at an agent, with optional name resolution.
     */
    override suspend fun requestWithdrawAtAgentVerification(
        operatorId: String,
        shortCode: String,
        agentTillNumber: String,
        storeNumber: String,
        amount: String,
        currency: String,
        reason: String,
        resolveName: Boolean,
        msisdn: String,
        apiVersion: String,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<WithdrawAtAgentDetails> {
        // Takes apiVersion, unlike requestBusinessWithdrawalVerification, which uses the same
        // request type without a version.
        val uri = endpoint<OrgAPIRequests.BusinessWithdrawAtAgentVerification>(apiVersion)
        // Correlation id and user journey go into the headers.
        val headers = headers(correlationId, userJourney)
        // operatorType is null here, a blank storeNumber becomes null, and name resolution is
        // asked for msisdn.
        val body = WithdrawAtAgentVerificationBody(
            token(), deviceTypeName(), operatorId, shortCode, null, requesterMsisdn,
            WithdrawAtAgentPaymentValidation(agentTillNumber, storeNumber.takeIf { it.isNotBlank() }, amount, currency),
            RequestNameResolution(msisdn, resolveName)
        )
        // HTTP only; no SMS request is built.
        val resource = NetworkLayer.NetworkExecutor<WithdrawAtAgentVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawAtAgentVerification(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda120`()))
            .analyticsName("withdraw_at_agent_verification")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda121`(resource)))
    }

    /**
     * withdrawAtAgentVerificationResponse as the list.
     */
    fun withdrawAtAgentVerificationResponses(dto: WithdrawAtAgentVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawAtAgentVerificationResponse)

    /**
     * Copies the response data into WithdrawAtAgentDetails; missing data falls back to resource's
     * error.
     */
    fun withdrawAtAgentVerificationResource(resource: Resource<*>, dto: WithdrawAtAgentVerificationPayloadDTO): Resource<WithdrawAtAgentDetails> =
        dto.withdrawAtAgentVerificationResponse?.data?.let {
            // necessaryOverdraw is set to false rather than read from the data; the other fields
            // are copied.
            Resource.success(
                WithdrawAtAgentDetails(
                    businessInfo = it.businessInfo,
                    chargeAmount = it.chargeAmount,
                    businessPhotoUrl = it.businessPhotoUrl,
                    validationId = it.validationId,
                    currency = it.currency,
                    necessaryOverdraw = false,
                    vicinity = it.vicinity
                )
            )
        } ?: failure(resource)

    /**
     * Confirms a withdrawal at an agent with the encrypted PIN.
     */
    override suspend fun requestWithdrawAtAgentConfirmation(
        operatorId: String,
        shortCode: String,
        validationId: String,
        amount: BigDecimal?,
        currency: String?,
        encryptedPin: String,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction> {
        // The withdraw-at-agent confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.BusinessWithdrawAtAgentConfirmation>()
        val headers = headers(correlationId, userJourney)
        // amount becomes plain text, e.g. 1E+3 becomes "1000", and a null amount stays null; the
        // confirmation flag is fixed at true.
        val body = WithdrawAtAgentConfirmationBody(
            token = token(), deviceType = deviceTypeName(), operatorId = operatorId, orgShortCode = shortCode, pin = Pin(encryptedPin),
            paymentConfirmation = WithdrawAtAgentPaymentConfirmation(validationId, true, amount?.toPlainString(), currency, overdrawData),
            enrichedTransactionDetails = enriched(additionalDescription), analyticsTags = analyticsTags
        )
        // HTTP only, through TransactionServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<WithdrawAtAgentConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawAtAgentConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda10()))
            .analyticsName("withdraw_at_agent_confirmation")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda12`(resource)))
    }

    /**
     * withdrawAtAgentConfirmation as the list.
     */
    fun withdrawAtAgentConfirmationList(dto: WithdrawAtAgentConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawAtAgentConfirmation)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun withdrawAtAgentConfirmationResource(resource: Resource<*>, dto: WithdrawAtAgentConfirmationPayloadDTO): Resource<Transaction> =
        dto.withdrawAtAgentConfirmation?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Checks a withdrawal to another bank account.
     */
    override suspend fun requestWithdrawToOtherBankVerification(
        operatorId: String,
        shortCode: String,
        accountNumber: String,
        receiver: String,
        amount: String,
        currency: String,
        msisdn: String,
        requesterMsisdn: String
    ): Resource<WithdrawToOtherBankDetails> {
        // The withdraw-to-other-bank verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.WithdrawToOtherBankVerification>()
        val headers = headers()
        // In WithdrawToOtherBank the receiver comes before the account number, the reverse of the
        // parameter order.
        val body = WithdrawToOtherBankVerificationBody(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, requesterMsisdn,
            WithdrawToOtherBankVerificationBody.WithdrawToOtherBank(receiver, accountNumber, amount, currency)
        )
        // Decoded as WithdrawToOtherBankVerificationPayloadDTO.
        val resource = NetworkLayer.NetworkExecutor<WithdrawToOtherBankVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawToOtherBankVerification(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda46()))
            .analyticsName("withdraw_to_other_bank_verification")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda47(resource)))
    }

    /**
     * withdrawToOtherBankVerification as the list.
     */
    fun withdrawVerificationList(dto: WithdrawToOtherBankVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawToOtherBankVerification)

    /**
     * Builds WithdrawToOtherBankDetails from the data; missing data falls back to resource's
     * error.
     */
    fun withdrawVerificationResource(resource: Resource<*>, dto: WithdrawToOtherBankVerificationPayloadDTO): Resource<WithdrawToOtherBankDetails> =
        dto.withdrawToOtherBankVerification?.data?.let {
            // Only name resolution goes through a converter; the other fields are copied as they
            // are.
            Resource.success(
                WithdrawToOtherBankDetails(
                    chargeAmount = it.chargeAmount,
                    validationId = it.validationId,
                    orgPhotoUrl = it.orgPhotoUrl,
                    currency = it.currency,
                    orgInfo = it.orgInfo,
                    necessaryOverdraw = it.necessaryOverdraw,
                    nameResolution = it.nameResolution.toNameResolution()
                )
            )
        } ?: failure(resource)

    /**
     * Confirms a withdrawal to another bank account by its validation id.
     */
    override suspend fun requestWithdrawToOtherBankConfirmation(
        validationId: String,
        operatorId: String,
        shortCode: String,
        encryptedPin: String,
    ): Resource<Transaction> {
        // The withdraw-to-other-bank confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.WithdrawToOtherBankConfirmation>()
        val headers = headers()
        // Only the validation id is confirmed; no amount or description is sent.
        val body = WithdrawToOtherBankConfirmationBody(
            token(), deviceTypeName(), operatorId, shortCode, Pin(encryptedPin), PaymentConfirmation(validationId)
        )
        // HTTP only, through TransactionServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<WithdrawToOtherBankConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawToOtherBankConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda182()))
            .analyticsName("withdraw_to_other_bank_confirmation")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda183(resource)))
    }

    /**
     * withdrawToOtherBankConfirmation as the list.
     */
    fun withdrawToOtherBankToList(dto: WithdrawToOtherBankConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawToOtherBankConfirmation)

    /**
     * from() gives the Transaction; null falls back to captured's error.
     */
    fun withdrawToOtherBankToResource(captured: Resource<*>, dto: WithdrawToOtherBankConfirmationPayloadDTO): Resource<Transaction> =
        dto.withdrawToOtherBankConfirmation?.from()?.let { Resource.success(it) } ?: failure(captured)

    /**
     * Fetches the bank list, sending the locally held version so the server can compare it.
     */
    override suspend fun fetchBanksList(banksLocalVersion: String): Resource<BanksData> {
        // The bank list entry takes no version substitution; the version goes in the query
        // instead.
        val uri = endpoint<OrgAPIRequests.FetchBankList>()
        val headers = headers()
        // A single query entry, version=banksLocalVersion; no body is sent.
        val query = mapOf("version" to banksLocalVersion)
        // Decoded as BankListDTO, whose payload the executor checks.
        val resource = NetworkLayer.NetworkExecutor<BankListDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().fetchBankList(uri.toString(), headers, query) },
                responses(OrgApiLayerLambda90()))
            .analyticsName("fetch_bank_list")
            .run()
        // The result is the converted BanksData.
        return resource.flatMap(mapped(OrgApiLayerLambda91()))
    }

    /**
     * banksPayloadDTO as the list.
     */
    fun bankListResponses(dto: BankListDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.banksPayloadDTO)

    /**
     * to() converts the payload to BanksData; null gives a generic error.
     */
    fun bankListResource(dto: BankListDTO): Resource<BanksData> =
        dto.banksPayloadDTO?.to()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Lists the organisation's bank accounts and passes them to the caller's transformation.
     */
    override suspend fun <T> requestBankAccountsList(
        operatorId: String,
        shortCode: String,
        transformation: (BankAccountsResponseDto.BankAccountData?) -> T?
    ): Resource<T?> {
        val uri = endpoint<OrgAPIRequests.BankAccountsList>()
        val headers = headers()
        // Only identity fields: token, device type, short code, operator id.
        val body = BankAccountsBodyDto(token(), deviceTypeName(), shortCode, operatorId)
        // Sent through BankAccountsDefinition over HTTP only.
        val resource = NetworkLayer.NetworkExecutor<BankAccountsResponseDto>()
            .httpSpecification({ service<BankAccountsDefinition>().getBankAccountsList(uri.toString(), headers, body) },
                responses(BankAccountsListLambda()))
            .analyticsName("bank_accounts_list")
            .run()
        // transformation is widened without a check before it reaches the mapper.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(BankAccountsResourceLambda(transformation as (BankAccountsResponseDto) -> Any?)))
    }

    /**
     * organizationBanksResponse as the list.
     */
    fun bankAccountsList(dto: BankAccountsResponseDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.organizationBanksResponse)

    /**
     * The cast function is called with getData() of the response, which may be null; only a
     * missing response is an error.
     */
    @Suppress("UNCHECKED_CAST")
    fun bankAccountsResource(innerFunction: Function1<*, *>, dto: BankAccountsResponseDto): Resource<Any?> =
        dto.organizationBanksResponse?.let { Resource.success((innerFunction as (Any?) -> Any?)(it.getData())) } ?: failure(null)

    /**
     * Checks a withdrawal to a bank and passes the data to the caller's transformation.
     */
    override suspend fun <T> requestWithdrawToBankVerification(
        operatorId: String,
        operatorType: String,
        shortCode: String,
        amount: String,
        currency: String,
        withdrawType: String,
        accountNumber: String,
        msisdn: String,
        requesterMsisdn: String,
        transformation: (WithdrawToBankVerificationPayloadDto.WithdrawToBankVerificationData?) -> T?
    ): Resource<T?> {
        // The withdraw-to-bank verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.WithdrawToBankVerification>()
        val headers = headers()
        // operatorType is required here; the withdrawal part holds the amount, currency, withdraw
        // type and account number.
        val body = WithdrawToBankVerificationBody(
            token(), msisdn, deviceTypeName(), operatorId, operatorType, shortCode, requesterMsisdn,
            WithdrawToBank(amount, currency, withdrawType, accountNumber)
        )
        // Decoded as WithdrawToBankVerificationPayloadDto.
        val resource = NetworkLayer.NetworkExecutor<WithdrawToBankVerificationPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawToBankVerification(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda132`()))
            .analyticsName("withdraw_to_bank_verification")
            .run()
        // Both resource and transformation go to the mapper; transformation is passed without a
        // cast.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda133`(resource, transformation)))
    }

    /**
     * withdrawToBankVerificationResponse as the list.
     */
    fun withdrawToBankVerificationResponses(dto: WithdrawToBankVerificationPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawToBankVerificationResponse)

    /**
     * Missing data falls back to resource's error; otherwise the result is the cast
     * transformation's output.
     */
    @Suppress("UNCHECKED_CAST")
    fun withdrawToBankVerificationResource(resource: Resource<*>, transformation: Function1<*, *>, dto: WithdrawToBankVerificationPayloadDto): Resource<Any?> =
        dto.withdrawToBankVerificationResponse?.data?.let { Resource.success((transformation as (Any?) -> Any?)(it)) } ?: failure(resource)

    /**
     * Confirms a withdrawal to a bank with the encrypted PIN.
     */
    override suspend fun <T> requestWithdrawToBankConfirmation(
        validationId: String,
        amount: String?,
        currency: String?,
        operatorId: String,
        operatorType: String?,
        shortCode: String,
        encryptedPin: String,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        transformation: (WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationData?) -> T?
    ): Resource<T?> {
        // The withdraw-to-bank confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.WithdrawToBankConfirmation>()
        val headers = headers()
        // The confirmation flag is fixed at true; the amount, currency and operatorType may be
        // null and are sent as given.
        val body = WithdrawToBankConfirmationBody(
            token(), deviceTypeName(), operatorId, operatorType, shortCode, Pin(encryptedPin),
            WithdrawToBankConfirmationParam(validationId, true, amount, currency), enriched(additionalDescription), analyticsTags
        )
        // Decoded as WithdrawToBankConfirmationPayloadDto.
        val resource = NetworkLayer.NetworkExecutor<WithdrawToBankConfirmationPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawToBankConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda1()))
            .analyticsName("withdraw_to_bank_confirmation")
            .run()
        // Both resource and transformation go to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda2(resource, transformation)))
    }

    /**
     * withdrawToBankConfirmationResponse as the list.
     */
    fun withdrawToBankConfirmationList(dto: WithdrawToBankConfirmationPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawToBankConfirmationResponse)

    /**
     * Missing data falls back to resource's error.
     */
    @Suppress("UNCHECKED_CAST")
    fun withdrawToBankResource(resource: Resource<*>, function: Function1<*, *>, dto: WithdrawToBankConfirmationPayloadDto): Resource<Any?> =
        dto.withdrawToBankConfirmationResponse?.data?.let { Resource.success((function as (Any?) -> Any?)(it)) } ?: failure(resource)

    /**
     * Checks a deposit to a customer identified by number and ID number.
     */
    override suspend fun depositToCustomerVerification(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        operatorType: String,
        amount: String,
        currency: String,
        receiver: String,
        receiverIdNumber: String,
        receiverRegistered: Boolean?,
        correlationId: String,
        userJourney: String,
    ): Resource<DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationData> {
        // The deposit verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.DepositToCustomerVerification>()
        // Correlation id and user journey go into the headers.
        val headers = headers(correlationId, userJourney)
        // receiverRegistered may be null and is sent as is.
        val body = DepositToCustomerVerificationBody(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, operatorType,
            DepositToCustomerVerificationBodyData(amount, currency, receiver, receiverIdNumber, receiverRegistered)
        )
        // HTTP only, through TransactionServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<DepositToCustomerVerificationPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().depositToCustomerVerification(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda59()))
            .analyticsName("deposit_to_customer_verification")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda60(resource)))
    }

    /**
     * depositToCustomerVerificationResponse as the list.
     */
    fun depositVerificationList(dto: DepositToCustomerVerificationPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.depositToCustomerVerificationResponse)

    /**
     * The data is returned as is; missing data falls back to resource's error.
     */
    fun depositVerificationResource(resource: Resource<*>, dto: DepositToCustomerVerificationPayloadDto): Resource<DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationData> =
        dto.depositToCustomerVerificationResponse?.data?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms or cancels a deposit to a customer.
     */
    override suspend fun depositToCustomerConfirmation(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        operatorType: String,
        encryptedPin: String,
        validationId: String,
        receiver: String,
        amount: String,
        currency: String,
        confirmationStatus: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction> {
        // The deposit confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.DepositToCustomerConfirmation>()
        val headers = headers(correlationId, userJourney)
        // confirmationStatus comes from the caller rather than being fixed at true.
        val body = DepositToCustomerConfirmationBody(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, operatorType, Pin(encryptedPin),
            DepositToCustomerConfirmationBodyData(validationId, confirmationStatus, receiver, amount, currency)
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<DepositToCustomerConfirmationPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().depositToCustomerConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda39()))
            .analyticsName("deposit_to_customer_confirmation")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda40(resource)))
    }

    /**
     * depositToCustomerConfirmation as the list.
     */
    fun depositConfirmationList(dto: DepositToCustomerConfirmationPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.depositToCustomerConfirmation)

    /**
     * from() gives the Transaction; null falls back to base's error.
     */
    fun depositConfirmation(base: Resource<*>, dto: DepositToCustomerConfirmationPayloadDto): Resource<Transaction> =
        dto.depositToCustomerConfirmation?.from()?.let { Resource.success(it) } ?: failure(base)

    /**
     * Confirms a float administration transfer between a sender and a receiver.
     */
    override suspend fun floatAdministrationConfirmation(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        operatorType: String,
        encryptedPin: String,
        validationId: String,
        amount: String,
        currency: String,
        receiver: String,
        sender: String,
        analyticsTags: Map<String, String>,
        isAggregator: Boolean,
    ): Resource<Transaction> {
        // The float administration entry takes no version.
        val uri = endpoint<OrgAPIRequests.FloatAdministrationConfirmation>()
        val headers = headers()
        // analyticsTags come before the data part here, and isAggregator and validationId close
        // that part.
        val body = FloatAdministrationConfirmationBody(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, operatorType, Pin(encryptedPin), analyticsTags,
            FloatAdministrationConfirmationBodyData(amount, currency, receiver, sender, isAggregator, validationId)
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<FloatAdministrationConfirmationPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().floatAdministrationConfirmation(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda118`()))
            .analyticsName("float_administration_confirmation")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda119`(resource)))
    }

    /**
     * floatAdministrationConfirmation as the list.
     */
    fun floatAdministrationConfirmationResponses(dto: FloatAdministrationConfirmationPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.floatAdministrationConfirmation)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun floatAdministrationConfirmationResource(resource: Resource<*>, dto: FloatAdministrationConfirmationPayloadDto): Resource<Transaction> =
        dto.floatAdministrationConfirmation?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Checks a buy-goods payment to a till over HTTP or SMS.
     */
    override suspend fun requestBuyGoodsPreValidation(
        operatorId: String,
        shortCode: String,
        businessTillNumber: String,
        amount: String,
        currency: String,
        resolveName: Boolean,
        msisdn: String,
        checkOverdraw: Boolean,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<BuyGoodsDetails> {
        // The buy-goods pre-validation entry takes no version.
        val uri = endpoint<OrgAPIRequests.BusinessBuyGoodsPreValidation>()
        // Correlation id and user journey go into the headers.
        val headers = headers(correlationId, userJourney)
        // Name resolution is asked for msisdn, while the till number goes into PaymentValidation.
        val body = BuyGoodsVerificationBody(
            token(), deviceTypeName(), operatorId, shortCode, PaymentValidation(businessTillNumber, amount, currency),
            RequestNameResolution(msisdn, resolveName), requesterMsisdn, analyticsTags
        )
        // BigDecimal(amount) throws NumberFormatException on non-numeric text before anything is
        // sent.
        val smsRequest = OrgSmsParser.createSmsRequest(
            operationData = BuyGoodsRequest().setReceiverIdentifier(businessTillNumber).setAmount(BigDecimal(amount)).setCurrency(smsCurrency(currency)),
            msisdn = msisdn, shortCode = shortCode, operatorId = operatorId,
            doNameResolution = resolveName, checkOverdraw = checkOverdraw
        )
        // The channel comes from smsChannelEnabled and forceSmsChannel.
        val resource = NetworkLayer.NetworkExecutor<BuyGoodsVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().buyGoodsVerification(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda65()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("buy_goods_verification")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda67(resource)))
    }

    /**
     * buyGoodsResponsePayload as the list.
     */
    fun buyGoodsVerificationResponses(dto: BuyGoodsVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.buyGoodsResponsePayload)

    /**
     * from() gives BuyGoodsDetails; null falls back to resource's error.
     */
    fun buyGoodsVerificationResource(resource: Resource<*>, dto: BuyGoodsVerificationPayloadDTO): Resource<BuyGoodsDetails> =
        dto.buyGoodsResponsePayload?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms a buy-goods payment over HTTP or SMS.
     */
    override suspend fun requestBuyGoodsConfirmation(
        ownerMsisdn: String,
        operatorId: String,
        shortCode: String,
        validationId: String,
        confirmationStatus: Boolean,
        pinInfo: PinInfo,
        amount: BigDecimal,
        currency: String,
        receiver: String,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String
    ): Resource<Transaction> {
        // The buy-goods confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.BusinessBuyGoodsConfirmation>()
        val headers = headers(correlationId, userJourney)
        // amount is a BigDecimal, sent in plain form; confirmationStatus comes from the caller.
        val body = BuyGoodsConfirmationBody(
            token(), deviceTypeName(), operatorId, shortCode, pin(pinInfo),
            PaymentConfirmation(validationId, confirmationStatus, receiver, amount.toPlainString(), currency, overdrawData),
            enriched(additionalDescription), analyticsTags
        )
        // The BigDecimal goes to the SMS request unchanged; same overdraw rule as the other
        // confirmations.
        val smsRequest = OrgSmsParser.createConfirmationSmsRequest(
            operationData = BuyGoodsRequest().setReceiverIdentifier(receiver).setAmount(amount).setCurrency(smsCurrency(currency)),
            msisdn = ownerMsisdn, shortCode = shortCode, operatorId = operatorId, pin = pinInfo.pin,
            validateId = validationId, doOverdraw = (overdrawData.loanAmount ?: 0.0) > 0.0
        )
        // The channel comes from the two flags.
        val resource = NetworkLayer.NetworkExecutor<BuyGoodsConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().buyGoodsConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda192()))
            .smsSpecification(smsRequest) { smsAnswer(it) }
            .analyticsName("buy_goods_confirmation")
            .run(whichChannel = getRequestChannel(smsChannelEnabled, forceSmsChannel))
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda193(resource)))
    }

    /**
     * buyGoodsConfirmation as the list.
     */
    fun buyGoodsConfirmationToList(dto: BuyGoodsConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.buyGoodsConfirmation)

    /**
     * from() gives the Transaction; null falls back to captured's error.
     */
    fun mapBuyGoodsConfirmation(captured: Resource<*>, dto: BuyGoodsConfirmationPayloadDTO): Resource<Transaction> =
        dto.buyGoodsConfirmation?.from()?.let { Resource.success(it) } ?: failure(captured)

    /**
     * Checks one payment of a pay-to-many batch.
     */
    override suspend fun requestPayToManyVerification(
        operatorId: String,
        shortCode: String,
        customerMsisdn: String,
        amount: String,
        currency: String,
        receiverMsisdn: String,
        correlationId: String,
        requesterMsisdn: String,
    ): Resource<PayToManyDetails> {
        // The pay-to-many verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.PayToManyVerification>()
        // Only the correlation id is traced.
        val headers = headers(correlationId, null)
        // The customer and receiver numbers both go in, followed by the amount, currency and
        // identity fields.
        val body = PayToManyVerificationBody(
            token(), deviceTypeName(), customerMsisdn, receiverMsisdn, amount, currency, operatorId, shortCode, requesterMsisdn
        )
        // Sent through PayToManyServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<PayToManyVerificationPayloadDTO>()
            .httpSpecification({ service<PayToManyServiceDefinition>().payToManyVerification(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda5()))
            .analyticsName("pay_to_many_verification")
            .run()
        // The mapper is not given the executor's resource, so a missing answer gives a generic
        // error.
        return resource.flatMap(mapped(OrgApiLayerLambda6()))
    }

    /**
     * payToManyVerification as the list.
     */
    fun payToManyVerificationList(dto: PayToManyVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.payToManyVerification)

    /**
     * Builds PayToManyDetails from the data; missing data gives a generic error.
     */
    fun payToManyVerificationResource(dto: PayToManyVerificationPayloadDTO): Resource<PayToManyDetails> =
        dto.payToManyVerification?.data?.let {
            // Only four fields are kept: the validation id, customer info, charge amount and photo
            // URL.
            Resource.success(PayToManyDetails(it.validationId, it.customerInfo, it.chargeAmount, it.customerPhotoUrl))
        } ?: failure(null)

    /**
     * Confirms or cancels one pay-to-many payment.
     */
    override suspend fun requestPayToManyConfirmation(
        shouldConfirm: Boolean,
        validationId: String,
        operatorId: String,
        shortCode: String,
        encryptedPin: String,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        correlationId: String,
        amount: String?,
        currency: String?,
    ): Resource<Transaction> {
        // The pay-to-many confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.PayToManyConfirmation>()
        val headers = headers(correlationId, null)
        // The amount and currency may be null; the description becomes enriched details only when
        // not blank.
        val body = PayToManyConfirmationBody(
            token(), deviceTypeName(), operatorId, shortCode, Pin(encryptedPin),
            PayToManyConfirmationBody.PayToManyConfirmation(validationId, shouldConfirm, amount, currency),
            enriched(additionalDescription), analyticsTags
        )
        // Sent through PayToManyServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<PayToManyConfirmationPayloadDTO>()
            .httpSpecification({ service<PayToManyServiceDefinition>().payToManyConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda92()))
            .analyticsName("pay_to_many_confirmation")
            .run()
        // A missing answer gives a generic error.
        return resource.flatMap(mapped(OrgApiLayerLambda93()))
    }

    /**
     * payToManyConfirmation as the list.
     */
    fun payToManyConfirmationResponses(dto: PayToManyConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.payToManyConfirmation)

    /**
     * from() gives the Transaction; null gives a generic error.
     */
    fun payToManyConfirmationResource(dto: PayToManyConfirmationPayloadDTO): Resource<Transaction> =
        dto.payToManyConfirmation?.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Checks a business deposit at an agent.
     */
    override suspend fun requestBusinessDepositVerification(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        agentTillNumber: String,
        storeNumber: String,
        amount: String,
        currency: String,
        operatorType: String
    ): Resource<BusinessDepositDetails> {
        // The business deposit verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.BusinessDepositVerification>()
        val headers = headers()
        // A blank storeNumber becomes null, as in the withdrawal verifications.
        val body = BusinessDepositVerificationBody(
            token(), msisdn, deviceTypeName(), operatorId, operatorType, shortCode,
            BusinessDepositPaymentVerification(agentTillNumber, storeNumber.takeIf { it.isNotBlank() }, amount, currency)
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<BusinessDepositVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().businessDepositVerification(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda116()))
            .analyticsName("business_deposit_verification")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda117(resource)))
    }

    /**
     * getBusinessDepositResponse() as the list.
     */
    fun businessDepositVerification(dto: BusinessDepositVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getBusinessDepositResponse())

    /**
     * from() gives BusinessDepositDetails; null falls back to resource's error.
     */
    fun businessDepositVerificationResourceMapper(resource: Resource<*>, dto: BusinessDepositVerificationPayloadDTO): Resource<BusinessDepositDetails> =
        dto.getBusinessDepositResponse()?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms a business deposit with the encrypted PIN.
     */
    override suspend fun requestBusinessDepositConfirmation(
        operatorId: String,
        shortCode: String,
        validationId: String,
        encryptedPin: String,
        agentNumber: String,
        amount: String?,
        currency: String,
        msisdn: String,
        operatorType: String,
        analyticsTags: Map<String, String>,
    ): Resource<Transaction> {
        // The business deposit confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.BusinessDepositConfirmation>()
        val headers = headers()
        // The confirmation flag is fixed at true; the amount may be null.
        val body = BusinessDepositConfirmationBody(
            token(), msisdn, deviceTypeName(), shortCode, operatorId, operatorType, Pin(encryptedPin),
            BusinessDepositPaymentConfirmation(validationId, true, amount, currency), analyticsTags
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<BusinessDepositConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().businessDepositConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda68()))
            .analyticsName("business_deposit_confirmation")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda69(resource)))
    }

    /**
     * getBusinessDepositConfirmationPayload() as the list.
     */
    fun businessDepositConfirmationResponses(dto: BusinessDepositConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getBusinessDepositConfirmationPayload())

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun businessDepositConfirmationResource(resource: Resource<*>, dto: BusinessDepositConfirmationPayloadDTO): Resource<Transaction> =
        dto.getBusinessDepositConfirmationPayload()?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Checks moving an amount up to the head office.
     */
    override suspend fun requestRollUpOfficeVerification(
        operatorId: String,
        shortCode: String,
        amount: String,
        currency: String
    ): Resource<RollUpOfficeDetails> {
        // The roll-up verification entry takes no version.
        val uri = endpoint<OrgAPIRequests.RollUpVerification>()
        val headers = headers()
        // Only the amount and currency go into the validation part.
        val body = RollUpOfficeVerificationBody(token(), deviceTypeName(), operatorId, shortCode, RollUpOfficePaymentValidation(amount, currency))
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<RollUpOfficeVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().rollUpOfficeVerification(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda83()))
            .analyticsName("roll_up_office_verification")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda84(resource)))
    }

    /**
     * getRollUpOfficeResponsePayload() as the list.
     */
    fun rollUpOfficeVerificationResponses(dto: RollUpOfficeVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getRollUpOfficeResponsePayload())

    /**
     * from() gives RollUpOfficeDetails; null falls back to resource's error.
     */
    fun rollUpOfficeVerificationResource(resource: Resource<*>, dto: RollUpOfficeVerificationPayloadDTO): Resource<RollUpOfficeDetails> =
        dto.getRollUpOfficeResponsePayload()?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms or cancels a roll-up to the head office.
     */
    override suspend fun requestRollUpOfficeConfirmation(
        operatorId: String,
        shortCode: String,
        validationId: String,
        amount: String?,
        currency: String?,
        confirmationStatus: Boolean,
        encryptedPin: String,
        additionalDescription: String,
        analyticsTags: Map<String, String>
    ): Resource<Transaction> {
        // The roll-up confirmation entry takes no version.
        val uri = endpoint<OrgAPIRequests.RollUpConfirmation>()
        val headers = headers()
        // Named arguments leave PaymentConfirmation's other fields at their defaults, so only the
        // validation id, status, amount and currency are set.
        val body = RollUpOfficeConfirmationBody(
            token(), deviceTypeName(), operatorId, shortCode, Pin(encryptedPin),
            PaymentConfirmation(validationId, confirmationStatus, amount = amount, currency = currency),
            enriched(additionalDescription), analyticsTags
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<RollUpOfficeConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().rollUpOfficeConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda171()))
            .analyticsName("roll_up_office_confirmation")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda172(resource)))
    }

    /**
     * getRollUpOfficeConfirmationResponse() as the list.
     */
    fun rollUpOfficeConfirmationList(dto: RollUpOfficeConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getRollUpOfficeConfirmationResponse())

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun mapRollUpOfficeConfirmation(resource: Resource<*>, dto: RollUpOfficeConfirmationPayloadDTO): Resource<Transaction> =
        dto.getRollUpOfficeConfirmationResponse()?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Rolls up every store at once with the encrypted PIN.
     */
    override suspend fun requestRollUpAllStores(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        requesterMsisdn: String,
        encryptedPin: String
    ): Resource<Transaction> {
        // The roll-up-all entry takes no version.
        val uri = endpoint<OrgAPIRequests.RollUpAllStores>()
        val headers = headers()
        // Here the short code comes before the operator id, followed by the requester and the PIN.
        val body = RollUpAllStoresBody(token(), deviceTypeName(), shortCode, operatorId, requesterMsisdn, Pin(encryptedPin))
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<RollUpAllStoresPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().rollUpAllStores(uri.toString(), headers, body) },
                responses(RollUpAllStoresLambda()))
            .analyticsName("roll_up_all_stores")
            .run()
        // A missing answer gives a generic error.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda136`()))
    }

    /**
     * getRollUpAllStoresResponseDTO() as the list.
     */
    fun rollUpAllStores(dto: RollUpAllStoresPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getRollUpAllStoresResponseDTO())

    /**
     * from() gives the Transaction; null gives a generic error.
     */
    fun rollUpAllStoresResource(dto: RollUpAllStoresPayloadDTO): Resource<Transaction> =
        dto.getRollUpAllStoresResponseDTO()?.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Rolls up one store's amount.
     */
    override suspend fun requestRollUpOneStore(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        requesterMsisdn: String,
        encryptedPin: String,
        storeShortCode: String,
        amount: String,
        currency: String,
        additionalDescription: String
    ): Resource<Transaction> {
        // The roll-up-one entry takes no version.
        val uri = endpoint<OrgAPIRequests.RollUpOneStore>()
        val headers = headers()
        // The store, amount and currency go into RollUpStoreHOInitiated; the description becomes
        // enriched details only when not blank.
        val body = RollUpOneStoreBody(
            token(), msisdn, deviceTypeName(), shortCode, operatorId, requesterMsisdn, Pin(encryptedPin),
            RollUpStoreHOInitiated(storeShortCode, amount, currency), enriched(additionalDescription)
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<RollUpOneStorePayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().rollUpOneStore(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda194()))
            .analyticsName("roll_up_one_store")
            .run()
        // A missing answer gives a generic error.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda195()))
    }

    /**
     * rollUpOneStoreDTO as the list.
     */
    fun rollUpOneStoreToList(dto: RollUpOneStorePayloadDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.rollUpOneStoreDTO)

    /**
     * from() gives the Transaction; null gives a generic error.
     */
    fun rollUpOneStoreToResource(dto: RollUpOneStorePayloadDTO): Resource<Transaction> =
        dto.rollUpOneStoreDTO?.from()?.let { Resource.success(it) } ?: failure(null)

    /**
     * Checks a business withdrawal at an agent, returning the raw response data.
     */
    override suspend fun requestBusinessWithdrawalVerification(
        operatorId: String,
        shortCode: String,
        agentTillNumber: String,
        storeNumber: String,
        amount: String,
        currency: String,
        operatorType: String,
        correlationId: String,
        userJourney: String,
    ): Resource<WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails> {
        // Same request type as requestWithdrawAtAgentVerification, but without version
        // substitution.
        val uri = endpoint<OrgAPIRequests.BusinessWithdrawAtAgentVerification>()
        val headers = headers(correlationId, userJourney)
        // operatorType is set and the requester msisdn is null, the opposite of
        // requestWithdrawAtAgentVerification; no name resolution is sent.
        val body = WithdrawAtAgentVerificationBody(
            token(), deviceTypeName(), operatorId, shortCode, operatorType, null,
            WithdrawAtAgentPaymentValidation(agentTillNumber, storeNumber.takeIf { it.isNotBlank() }, amount, currency)
        )
        // Same service method as the agent withdrawal, reported under a different analytics name.
        val resource = NetworkLayer.NetworkExecutor<WithdrawAtAgentVerificationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawAtAgentVerification(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda173()))
            .analyticsName("business_withdrawal_verification")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda175(resource)))
    }

    /**
     * withdrawAtAgentList is overloaded by DTO type, and Kotlin picks the overload from the
     * argument's static type.
     */
    fun withdrawAtAgentList(dto: WithdrawAtAgentVerificationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawAtAgentVerificationResponse)

    /**
     * The data object is returned as is, without copying into WithdrawAtAgentDetails.
     */
    fun mapWithdrawAtAgent(resource: Resource<*>, dto: WithdrawAtAgentVerificationPayloadDTO): Resource<WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails> =
        dto.withdrawAtAgentVerificationResponse?.data?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms a business withdrawal at an agent with the encrypted PIN.
     */
    override suspend fun requestBusinessWithdrawalConfirmation(
        operatorId: String,
        shortCode: String,
        validationId: String,
        encryptedPin: String,
        agentNumber: String,
        agentMsisdn: String,
        storeNumber: String,
        currency: String,
        amount: String,
        operatorType: String,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction> {
        // Same request type as requestWithdrawAtAgentConfirmation.
        val uri = endpoint<OrgAPIRequests.BusinessWithdrawAtAgentConfirmation>()
        val headers = headers(correlationId, userJourney)
        // amount is already text and goes in as is; operatorType is set, unlike in
        // requestWithdrawAtAgentConfirmation.
        val body = WithdrawAtAgentConfirmationBody(
            token = token(), deviceType = deviceTypeName(), operatorId = operatorId, orgShortCode = shortCode,
            pin = Pin(encryptedPin), operatorType = operatorType,
            paymentConfirmation = WithdrawAtAgentPaymentConfirmation(validationId, true, amount, currency),
            enrichedTransactionDetails = enriched(additionalDescription), analyticsTags = analyticsTags
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<WithdrawAtAgentConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().withdrawAtAgentConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda201()))
            .analyticsName("business_withdrawal_confirmation")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda202(resource)))
    }

    /**
     * The confirmation overload of withdrawAtAgentList.
     */
    fun withdrawAtAgentList(dto: WithdrawAtAgentConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.withdrawAtAgentConfirmation)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun withdrawAtAgentResource(resource: Resource<*>, dto: WithdrawAtAgentConfirmationPayloadDTO): Resource<Transaction> =
        dto.withdrawAtAgentConfirmation?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms or cancels handing cash to an unregistered receiver with a voucher code.
     */
    override suspend fun giveCashToUnregisteredUsersConfirmation(
        shouldConfirm: Boolean,
        operatorId: String,
        operatorType: String,
        shortCode: String,
        encryptedPin: String,
        validationId: String,
        voucherCode: String,
        msisdn: String,
        receiverMsisdn: String,
        currency: String,
        customEventName: String
    ): Resource<Transaction> {
        // The give-cash entry takes no version.
        val uri = endpoint<OrgAPIRequests.GiveCashToUnregisteredUsers>()
        val headers = headers()
        // The voucher code, receiver and currency go into GiveCashConfirmation with shouldConfirm
        // and the validation id.
        val body = GiveCashToUnregisteredUsersConfirmationBody(
            token(), msisdn, deviceTypeName(), operatorId, operatorType, shortCode, Pin(encryptedPin),
            GiveCashConfirmation(shouldConfirm, validationId, voucherCode, receiverMsisdn, currency)
        )
        // The analytics name comes from the caller's customEventName; this is the only request
        // here whose name the caller chooses.
        val resource = NetworkLayer.NetworkExecutor<GiveCashToUnregisteredUsersConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().giveCashToUnregisteredUsersConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda205()))
            .analyticsName(customEventName)
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda206(resource)))
    }

    /**
     * giveCashConfirmationPayload as the list.
     */
    fun giveCashList(dto: GiveCashToUnregisteredUsersConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.giveCashConfirmationPayload)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun giveCashResource(resource: Resource<*>, dto: GiveCashToUnregisteredUsersConfirmationPayloadDTO): Resource<Transaction> =
        dto.giveCashConfirmationPayload?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Confirms or cancels moving money between the organisation's accounts.
     */
    override suspend fun moveMoneyBetweenAccountsConfirmation(
        shouldConfirm: Boolean,
        operatorId: String,
        operatorType: String,
        shortCode: String,
        amount: Double,
        currency: String,
        senderAccount: String?,
        receiverAccount: String?,
        encryptedPin: String,
        validationId: String,
        direction: String?
    ): Resource<Transaction> {
        // The move-money entry takes no version.
        val uri = endpoint<OrgAPIRequests.MoveMoneyBetweenAccounts>()
        val headers = headers()
        // The Double amount becomes text through toString; the account fields and the direction
        // may be null.
        val body = MoveMoneyBetweenAccountsConfirmationBody(
            token(), deviceTypeName(), operatorId, operatorType, shortCode, Pin(encryptedPin),
            MoveMoneyConfirmation(validationId, shouldConfirm, amount.toString(), currency, senderAccount, receiverAccount, direction)
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<MoveMoneyBetweenAccountsConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().moveMoneyBetweenAccountsConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda43()))
            .analyticsName("move_money_between_accounts")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda45(resource)))
    }

    /**
     * moveMoneyConfirmationPayload as the list.
     */
    fun moveMoneyConfirmationList(dto: MoveMoneyBetweenAccountsConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.moveMoneyConfirmationPayload)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun moveMoneyConfirmationResource(resource: Resource<*>, dto: MoveMoneyBetweenAccountsConfirmationPayloadDTO): Resource<Transaction> =
        dto.moveMoneyConfirmationPayload?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Requests a cash-up report for a period, authorised with the encrypted PIN.
     */
    override suspend fun cashUpReportConfirmation(
        operatorId: String,
        shortCode: String,
        userSegment: String,
        identifier: String,
        startDate: String,
        endDate: String,
        encryptedPin: String
    ): Resource<Transaction> {
        // The cash-up entry takes no version.
        val uri = endpoint<OrgAPIRequests.CashUpReportConfirmation>()
        val headers = headers()
        // The user segment, identifier and the two dates go into CashUpReportConfirmationBodyData
        // as given.
        val body = CashUpReportConfirmationBody(
            token(), deviceTypeName(), shortCode, operatorId, Pin(encryptedPin),
            CashUpReportConfirmationBodyData(userSegment, identifier, startDate, endDate)
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<CashUpReportConfirmationPayloadDTO>()
            .httpSpecification({ service<TransactionServiceDefinition>().cashUpReportConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda19()))
            .analyticsName("cash_up_report")
            .run()
        // The executor's resource goes to the mapper.
        return resource.flatMap(mapped(OrgApiLayerLambda20(resource)))
    }

    /**
     * cashUpReportConfirmation as the list.
     */
    fun mapCashUpReportConfirmation(dto: CashUpReportConfirmationPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.cashUpReportConfirmation)

    /**
     * from() gives the Transaction; null falls back to resource's error.
     */
    fun cashUpReportResource(resource: Resource<*>, dto: CashUpReportConfirmationPayloadDTO): Resource<Transaction> =
        dto.cashUpReportConfirmation?.from()?.let { Resource.success(it) } ?: failure(resource)

    /**
     * Reads the operator's notification settings.
     */
    override suspend fun getOperatorNotificationsSettings(
        operatorId: String,
        shortCode: String,
        msisdn: String
    ): Resource<NotificationSettings> {
        // The settings entry takes no version.
        val uri = endpoint<OrgAPIRequests.OperatorNotificationsSettings>()
        val headers = headers()
        // Only identity fields: token, msisdn, device type, operator id, short code.
        val body = NotificationsSettingsBodyDto(token(), msisdn, deviceTypeName(), operatorId, shortCode)
        // Sent through OperatorServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<NotificationsSettingsPayloadDto>()
            .httpSpecification({ service<OperatorServiceDefinition>().getOperatorNotificationsSettings(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda165()))
            .analyticsName("operator_notifications_settings")
            .run()
        // A missing answer gives a generic error.
        return resource.flatMap(mapped(OrgApiLayerLambda166()))
    }

    /**
     * notificationsSettingsResponse as the list.
     */
    fun notificationSettingsList(dto: NotificationsSettingsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.notificationsSettingsResponse)

    /**
     * toNotificationSettings() converts the data; missing data gives a generic error.
     */
    fun mapNotificationSettings(dto: NotificationsSettingsPayloadDto): Resource<NotificationSettings> =
        dto.notificationsSettingsResponse?.data?.let { Resource.success(it.toNotificationSettings()) } ?: failure(null)

    /**
     * Turns real-time transaction notifications on or off.
     */
    override suspend fun updateOperatorNotificationsSettings(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        realTimeTransactionsNextState: Boolean
    ): Resource<Boolean> {
        // The update-settings entry takes no version.
        val uri = endpoint<OrgAPIRequests.OperatorUpdateNotificationsSettings>()
        val headers = headers()
        // Only the real-time transactions flag is sent.
        val settings = UpdateNotificationsSettingsBodyDto.NotificationsSettingsDto(realTimeTransactionsNextState)
        val body = UpdateNotificationsSettingsBodyDto(token(), msisdn, deviceTypeName(), operatorId, shortCode, settings)
        // Decoded as NotificationsSettingsPayloadDto, the same type as the read request.
        val resource = NetworkLayer.NetworkExecutor<NotificationsSettingsPayloadDto>()
            .httpSpecification({ service<OperatorServiceDefinition>().updateOperatorNotificationsSettings(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda176()))
            .analyticsName("update_operator_notifications_settings")
            .run()
        // The requested state goes to the mapper so that the answer can be compared with it.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda177(realTimeTransactionsNextState)))
    }

    /**
     * The update request lists the same settings response as the read request.
     */
    fun notificationSettingsItems(dto: NotificationsSettingsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.notificationsSettingsResponse)

    /** The update succeeded when the settings now hold the state asked for ([enabled]). */
    fun mapNotificationsSettings(enabled: Boolean, dto: NotificationsSettingsPayloadDto): Resource<Boolean> =
        dto.notificationsSettingsResponse?.let {
            // Example: asked for true with an answer showing false gives success(false); no data
            // or no state gives success(true); no response at all is a generic error.
            Resource.success(it.data?.toNotificationSettings()?.transactionsNotifications?.let { state -> state == enabled } ?: true)
        } ?: failure(null)


    // ---- mini apps ----

    override suspend fun <T> confirmScopes(
        appId: String,
        validationId: String,
        shortCode: String,
        operatorId: String,
        encryptedPin: String,
        transformFrom: (MiniAppsConfirmScopesDto.SingleSignOnConfirmationResponse.Data) -> T,
    ): Resource<T?> {
        // The confirm-scopes entry takes no version.
        val uri = endpoint<OrgAPIRequests.MiniAppsConfirmScopes>()
        val headers = headers()
        // Here the short code comes before the device type; the validation id is wrapped in
        // ConfirmedScopesDto.
        val body = OrgMiniAppsConfirmScopesBodyDto(
            token(), shortCode, deviceTypeName(), operatorId, appId,
            MiniAppsConfirmScopesBodyDto.ConfirmedScopesDto(validationId), Pin(encryptedPin)
        )
        // This service method takes the body before the headers, unlike most calls here.
        val resource = NetworkLayer.NetworkExecutor<MiniAppsConfirmScopesDto>()
            .httpSpecification({ service<MiniAppsServiceDefinition>().confirmScopes(uri.toString(), body, headers) },
                responses(OrgApiLayerLambda23()))
            .analyticsName("mini_apps_confirm_scopes")
            .run()
        // transformFrom is widened to Function1<Any?, Any?> without a check.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda24(transformFrom as Function1<Any?, Any?>)))
    }

    /**
     * singleSignOnConfirmationResponse as the list.
     */
    fun confirmScopesList(dto: MiniAppsConfirmScopesDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.singleSignOnConfirmationResponse)

    /**
     * Missing data gives success(null), not an error, so callers must handle a null result.
     */
    fun confirmScopesResource(transformFrom: Function1<Any?, Any?>, dto: MiniAppsConfirmScopesDto): Resource<Any?> =
        dto.singleSignOnConfirmationResponse?.data?.let { Resource.success(transformFrom(it)) } ?: Resource.success(null)

    /**
     * Lists the mini apps for a user type and segment given in the query.
     */
    override suspend fun getMiniApps(userType: String, userSegment: String): Resource<MiniAppsPayloadDto.MiniAppsListDto> {
        // The mini-apps entry takes no version.
        val uri = endpoint<OrgAPIRequests.MiniAppsList>()
        // The query is added as plain text: for userType "owner" and userSegment "retail", the
        // address ends with ?userType=owner&userSegment=retail.
        val address = "$uri?userType=$userType&userSegment=$userSegment"
        val headers = headers()
        // No body is sent; the service call gets the built address and the headers.
        val resource = NetworkLayer.NetworkExecutor<MiniAppsPayloadDto>()
            .httpSpecification({ service<MiniAppsServiceDefinition>().getMiniApps(address, headers) },
                responses(OrgApiLayerLambda197()))
            .analyticsName("mini_apps_list")
            .run()
        // The result is the list data from miniAppsResource.
        return resource.flatMap(mapped(OrgApiLayerLambda198()))
    }

    /**
     * miniAppsResource as the list.
     */
    fun handleMiniAppsPayload(dto: MiniAppsPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.miniAppsResource)

    /**
     * Always a success, carrying the data of miniAppsResource.
     */
    fun miniAppsPayloadResource(dto: MiniAppsPayloadDto): Resource<MiniAppsPayloadDto.MiniAppsListDto> =
        Resource.success(dto.miniAppsResource.data)

    override suspend fun <T> getScopes(
        appId: String,
        userScopes: List<String>,
        shortCode: String,
        operatorId: String,
        transformFrom: (MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data) -> T,
    ): Resource<T?> {
        // The get-scopes entry takes no version.
        val uri = endpoint<OrgAPIRequests.MiniAppsGetScopes>()
        val headers = headers()
        // The requested scopes go into RequestedScopesDto; there is no PIN at this step.
        val body = OrgMiniAppsGetScopesBodyDto(
            token(), shortCode, deviceTypeName(), operatorId, appId, MiniAppsGetScopesBodyDto.RequestedScopesDto(userScopes)
        )
        // Body before headers, as in confirmScopes.
        val resource = NetworkLayer.NetworkExecutor<MiniAppsGetScopesDto>()
            .httpSpecification({ service<MiniAppsServiceDefinition>().getScopes(uri.toString(), body, headers) },
                responses(OrgApiLayerLambda207()))
            .analyticsName("mini_apps_get_scopes")
            .run()
        // transformFrom is widened to Function1<Any?, Any?> without a check.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda218(transformFrom as Function1<Any?, Any?>)))
    }

    /**
     * singleSignOnValidationResponse as the list.
     */
    fun miniAppsScopesList(dto: MiniAppsGetScopesDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.singleSignOnValidationResponse)

    /**
     * Missing data gives success(null), not an error.
     */
    fun miniAppsScopesResource(transformFrom: Function1<Any?, Any?>, dto: MiniAppsGetScopesDto): Resource<Any?> =
        dto.singleSignOnValidationResponse?.data?.let { Resource.success(transformFrom(it)) } ?: Resource.success(null)

    override suspend fun invokeExternalService(
        appId: String,
        userPin: String,
        secureCallArguments: SecureCallArguments,
        msisdn: String,
        identifierType: String,
        operatorId: String,
        shortCode: String,
    ): Resource<ProxiedResponse?> {
        // The secure-call entry takes no version; appId is added to it below.
        val uri = endpoint<OrgAPIRequests.MiniAppsSecureCall>()
        val headers = headers()
        // The proxied request's payload, method, query, headers and path are copied from here.
        val info = secureCallArguments.requestInfo
        // The PIN is sent only when needsPIN is true; otherwise the pin field is null.
        val body = MiniAppsInvokeExternalServiceBodyDto(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, identifierType,
            userPin.takeIf { secureCallArguments.needsPIN }?.let { Pin(it) },
            MiniAppsInvokeExternalServiceBodyDto.ProxiedRequestDto(
                secureCallArguments.needsPIN,
                secureCallArguments.needsIdentity,
                MiniAppsInvokeExternalServiceBodyDto.RequestInfoDto(
                    info.payload, info.httpMethod, info.queryString, info.headers, info.path
                )
            )
        )
        // appId becomes one more path segment: the resolved address, then "/", then appId.
        val resource = NetworkLayer.NetworkExecutor<MiniAppsInvokeExternalServiceDto>()
            .httpSpecification({ service<MiniAppsServiceDefinition>().invokeExternalService("$uri/$appId", body, headers) },
                responses(OrgApiLayerExternalSyntheticLambda187()))
            .analyticsName("mini_apps_secure_call")
            .run()
        // The arguments and the request headers go to the mapper, which takes the service id from
        // the arguments when the answer has none.
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda188(secureCallArguments, headers)))
    }

    /**
     * proxiedResponse as the list.
     */
    fun invokeExternalServiceToList(dto: MiniAppsInvokeExternalServiceDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.proxiedResponse)

    /** The proxied answer; when it carries no service id, the id of the service called ([arguments]). */
    fun invokeExternalServiceToResource(
        arguments: SecureCallArguments,
        requestHeaders: Map<*, *>,
        dto: MiniAppsInvokeExternalServiceDto
    ): Resource<ProxiedResponse?> {
        // No proxied response gives success(null), not an error.
        val response = dto.toProxiedResponse() ?: return Resource.success(null)
        // Example: an answer with serviceID "" is rebuilt with arguments.serviceID and the same
        // responseInfo.
        return Resource.success(
            if (response.serviceID.isNotEmpty()) response else ProxiedResponse(arguments.serviceID, response.responseInfo)
        )
    }

    // ---- payment receipt ----

    override suspend fun <T> paymentReceipt(
        operatorId: String,
        operatorType: String,
        shortCode: String,
        msisdn: String,
        transactionId: String,
        accountNumber: String,
        correlationId: String,
        userJourney: String,
        transformation: (PaymentReceiptPayloadDto.PaymentReceiptResponse) -> T
    ): Resource<T> {
        // The payment receipt entry takes no version.
        val uri = endpoint<OrgAPIRequests.PaymentReceipt>()
        // Correlation id and user journey go into the headers.
        val headers = headers(correlationId, userJourney)
        // The transaction id and account number go into PaymentReceipt.
        val body = PaymentReceiptRequestDto(
            token(), msisdn, deviceTypeName(), operatorId, operatorType, shortCode,
            PaymentReceiptRequestDto.PaymentReceipt(transactionId, accountNumber)
        )
        // HTTP only.
        val resource = NetworkLayer.NetworkExecutor<PaymentReceiptPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().paymentReceipt(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda216()))
            .analyticsName("payment_receipt")
            .run()
        // transformation is widened to Function1<Any?, Any?> without a check.
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda217(transformation as Function1<Any?, Any?>)))
    }

    /**
     * paymentReceiptResponse as the list.
     */
    fun paymentReceiptList(dto: PaymentReceiptPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.paymentReceiptResponse)

    /**
     * The whole response, not its data, goes to transformation; a missing one gives a generic
     * error.
     */
    fun paymentReceiptResource(transformation: Function1<Any?, Any?>, dto: PaymentReceiptPayloadDto): Resource<Any?> =
        dto.paymentReceiptResponse?.let { Resource.success(transformation(it)) } ?: failure(null)

    // ---- BI reporting ----

    /** Sends the stored BI events ([body]); true when the server took them. */
    suspend fun sendBIEvents(body: BIBodyDto): Boolean {
        // The BI reporting entry takes no version.
        val uri = endpoint<OrgAPIRequests.BIReporting>()
        val headers = headers()
        // The caller's body is sent as given; no token or device type is added here.
        val resource = NetworkLayer.NetworkExecutor<BIPayloadDto>()
            .httpSpecification({ service<BIReportingServiceDefinition>().sendEvents(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda33()))
            .analyticsName("bi_reporting")
            .run()
        // Only success is reported; the error type is dropped, so callers cannot tell failures
        // apart.
        return resource.isSuccess
    }

    /**
     * insertEventsResponse as the list.
     */
    fun biList(dto: BIPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.insertEventsResponse)

    // ---- chat ----

    /** Which of [msisdns], [shortCodes] and [jabberIds] are chat users or chat businesses. */
    suspend fun chatLookup(
        operatorId: String,
        shortCode: String,
        msisdns: List<String>?,
        shortCodes: List<String>?,
        jabberIds: List<String>?
    ): Resource<ChatLookupContactsResponseDTO?> {
        // Uses the shared APIRequest.ChatLookupContact entry.
        val uri = endpoint<APIRequest.ChatLookupContact>()
        val headers = headers()
        // The lists are passed in the order msisdns, jabberIds, shortCodes, which differs from the
        // parameter order; any list may be null.
        val body = ChatLookupContactsRequestDTO(token(), deviceTypeName(), shortCode, operatorId, msisdns, jabberIds, shortCodes)
        // The response list is built inline from getContactsListResponse().
        val resource = NetworkLayer.NetworkExecutor<ChatLookupContactsResponseDTO>()
            .httpSpecification({ service<ChatDefinition>().lookupContacts(uri.toString(), headers, body) },
                { dto: ChatLookupContactsResponseDTO -> arrayListOf<BaseResponseDTO?>(dto.getContactsListResponse()) })
            .analyticsName("chat_lookup_contacts")
            .run()
        // The whole DTO becomes the result.
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda131`()))
    }

    /**
     * The DTO is passed through as a success.
     */
    fun chatLookupContactsResource(dto: ChatLookupContactsResponseDTO): Resource<ChatLookupContactsResponseDTO?> =
        Resource.success(dto)

    /**
     * Registers the business for chat with its names, optional till number and avatar.
     */
    suspend fun registerChatBusiness(
        operatorId: String,
        shortCode: String,
        orgName: String,
        tillNumber: String?,
        orgFriendlyName: String?,
        avatar: String?
    ): Resource<ChatBusinessRegisterResponseDTO?> {
        // Uses the shared APIRequest.ChatRegister entry.
        val uri = endpoint<APIRequest.ChatRegister>()
        val headers = headers()
        // Here the token and device type come last, the reverse of most bodies in this object.
        val body = ChatBusinessRegisterBody(operatorId, shortCode, orgName, tillNumber, orgFriendlyName, avatar, token(), deviceTypeName())
        // Sent through ChatDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChatBusinessRegisterResponseDTO>()
            .httpSpecification({ service<ChatDefinition>().registerBusiness(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda167()))
            .analyticsName("chat_register_business")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda168()))
    }

    /**
     * profileResponse as the list.
     */
    fun chatBusinessRegister(dto: ChatBusinessRegisterResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.profileResponse)

    /**
     * The DTO is passed through as a success.
     */
    fun mapChatBusinessRegister(dto: ChatBusinessRegisterResponseDTO): Resource<ChatBusinessRegisterResponseDTO?> = Resource.success(dto)

    /**
     * Removes the business from chat.
     */
    suspend fun unregisterChatBusiness(operatorId: String, shortCode: String): Resource<ChatBusinessUnregisterResponseDTO?> {
        // Uses the shared APIRequest.ChatUnregister entry.
        val uri = endpoint<APIRequest.ChatUnregister>()
        val headers = headers()
        // The token and device type come last, as in registration.
        val body = ChatBusinessUnregisterBody(operatorId, shortCode, token(), deviceTypeName())
        val resource = NetworkLayer.NetworkExecutor<ChatBusinessUnregisterResponseDTO>()
            .httpSpecification({ service<ChatDefinition>().unregisterBusiness(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda162()))
            .analyticsName("chat_unregister_business")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda164()))
    }

    /**
     * response as the list.
     */
    fun chatBusinessUnregisterList(dto: ChatBusinessUnregisterResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.response)

    /**
     * The DTO is passed through as a success.
     */
    fun mapChatBusinessUnregister(dto: ChatBusinessUnregisterResponseDTO): Resource<ChatBusinessUnregisterResponseDTO?> = Resource.success(dto)

    /** One page ([pageNumber], [pageSize] entries) of the chat businesses matching [searchData]. */
    suspend fun searchBusiness(
        operatorId: String,
        shortCode: String,
        searchData: String,
        pageSize: Int,
        pageNumber: Int
    ): Resource<ChatSearchBusinessResponseDTO?> {
        // Uses the shared APIRequest.ChatSearchBusiness entry.
        val uri = endpoint<APIRequest.ChatSearchBusiness>()
        val headers = headers()
        // The page number and size are turned into text, number first, and token and device type
        // close the body.
        val body = ChatBusinessSearchBody(operatorId, shortCode, searchData, pageNumber.toString(), pageSize.toString(), token(), deviceTypeName())
        // The response list is built inline from businessList.
        val resource = NetworkLayer.NetworkExecutor<ChatSearchBusinessResponseDTO>()
            .httpSpecification({ service<ChatSearchDefinition>().searchBusiness(uri.toString(), headers, body) },
                { dto: ChatSearchBusinessResponseDTO -> arrayListOf<BaseResponseDTO?>(dto.businessList) })
            .analyticsName("chat_search_business")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda21()))
    }

    /**
     * The DTO is passed through as a success.
     */
    fun chatSearchResource(dto: ChatSearchBusinessResponseDTO): Resource<ChatSearchBusinessResponseDTO?> = Resource.success(dto)

    /** At most [limit] chat businesses to show to the operator. */
    suspend fun getBusiness(operatorId: String, shortCode: String, limit: Int): Resource<ChatSearchBusinessResponseDTO?> {
        // Uses the shared APIRequest.ChatGetBusiness entry.
        val uri = endpoint<APIRequest.ChatGetBusiness>()
        val headers = headers()
        // limit is sent as an Int, unlike the text page values in searchBusiness.
        val body = ChatBusinessGetBody(operatorId, shortCode, limit, token(), deviceTypeName())
        // Same response type and inline list as searchBusiness.
        val resource = NetworkLayer.NetworkExecutor<ChatSearchBusinessResponseDTO>()
            .httpSpecification({ service<ChatSearchDefinition>().getBusiness(uri.toString(), headers, body) },
                { dto: ChatSearchBusinessResponseDTO -> arrayListOf<BaseResponseDTO?>(dto.businessList) })
            .analyticsName("chat_get_business")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda191()))
    }

    /**
     * The DTO is passed through as a success.
     */
    fun searchBusinessResponseToResource(dto: ChatSearchBusinessResponseDTO): Resource<ChatSearchBusinessResponseDTO?> =
        Resource.success(dto)

    /** The chat server account of the business. */
    suspend fun getChatBusinessCredentials(operatorId: String, shortCode: String): Resource<ChatUserCredentialResponseDTO?> {
        // Uses the shared APIRequest.ChatGetBusinessCredentials entry.
        val uri = endpoint<APIRequest.ChatGetBusinessCredentials>()
        val headers = headers()
        // Only identity fields: token, device type, operator id, short code.
        val body = ChatUserCredentialsRequestDTO(token(), deviceTypeName(), operatorId, shortCode)
        // The response list is built inline from xmppConnectionInfoResponse.
        val resource = NetworkLayer.NetworkExecutor<ChatUserCredentialResponseDTO>()
            .httpSpecification({ service<ChatUserCredentialDefinition>().authenticateUser(uri.toString(), headers, body) },
                { dto: ChatUserCredentialResponseDTO -> arrayListOf<BaseResponseDTO?>(dto.xmppConnectionInfoResponse) })
            .analyticsName("chat_business_credentials")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda9()))
    }

    /**
     * The DTO is passed through as a success.
     */
    fun chatUserCredentialResource(dto: ChatUserCredentialResponseDTO): Resource<ChatUserCredentialResponseDTO?> = Resource.success(dto)

    /**
     * Fetches the business's chat profile.
     */
    suspend fun getBusinessChatProfile(operatorId: String, shortCode: String): Resource<ChatBusinessProfileResponseDTO?> {
        // Uses the shared APIRequest.ChatBusinessProfile entry.
        val uri = endpoint<APIRequest.ChatBusinessProfile>()
        val headers = headers()
        // Device type first and token last in this body.
        val body = ChatBusinessProfileBody(deviceTypeName(), operatorId, shortCode, token())
        val resource = NetworkLayer.NetworkExecutor<ChatBusinessProfileResponseDTO>()
            .httpSpecification({ service<ChatDefinition>().getBusinessProfile(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda160()))
            .analyticsName("chat_business_profile")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda161()))
    }

    /**
     * getProfileResponse() as the list.
     */
    fun chatBusinessProfile(dto: ChatBusinessProfileResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.getProfileResponse())

    /**
     * The DTO is passed through as a success.
     */
    fun mapChatBusinessProfile(dto: ChatBusinessProfileResponseDTO): Resource<ChatBusinessProfileResponseDTO?> = Resource.success(dto)

    /** The link that opens a chat with the business; the business has no chat id yet. */
    suspend fun generateChatLink(operatorId: String, shortCode: String): Resource<String?> =
        generateChatAPI("", operatorId, shortCode)

    /** The link that opens a chat with the business whose chat id is [jid]. */
    suspend fun generateChatAPI(jid: String, operatorId: String, shortCode: String): Resource<String?> {
        // Uses the shared APIRequest.GenerateChatLink entry.
        val uri = endpoint<APIRequest.GenerateChatLink>()
        val headers = headers()
        // jid is the last body argument.
        val body = GenerateChatLinkBody(token(), deviceTypeName(), operatorId, shortCode, jid)
        // Sent through ChatServiceDefinition.
        val resource = NetworkLayer.NetworkExecutor<GenerateChatLinkPayloadDto>()
            .httpSpecification({ service<ChatServiceDefinition>().generateChatLink(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda103()))
            .analyticsName("generate_chat_link")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda104()))
    }

    /**
     * generateChatLink is overloaded: this one takes the DTO, while the suspend one takes the
     * operator id and short code.
     */
    fun generateChatLink(dto: GenerateChatLinkPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.generateChatLinkResponse)

    /**
     * A missing response or missing data gives success(null), not an error.
     */
    fun generateChatLinkResource(dto: GenerateChatLinkPayloadDto): Resource<String?> =
        Resource.success(dto.generateChatLinkResponse?.data?.shortLink)

    suspend fun chatCatalogAddProduct(
        operatorId: String,
        shortCode: String,
        productName: String,
        productDescription: String,
        productPrice: String,
        productPicture: String
    ): Resource<ChatCatalogAddProductPayload?> {
        // The add-product entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChatCatalogAddProduct>()
        val headers = headers()
        // Named arguments leave the product's id and thumbnail at their defaults.
        val product = ChatProductInfoBody(name = productName, description = productDescription, price = productPrice, picture = productPicture)
        val body = ChatCatalogAddProductBody(token(), deviceTypeName(), operatorId, shortCode, product)
        // Sent through ChatCatalogDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChatCatalogAddProductResponseDTO>()
            .httpSpecification({ service<ChatCatalogDefinition>().chatCatalogAddProduct(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda189()))
            .analyticsName("chat_catalog_add_product")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda190()))
    }

    /**
     * productResponse as the list.
     */
    fun addProductResponseToList(dto: ChatCatalogAddProductResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.productResponse)

    /**
     * productResponse is passed through, even when null.
     */
    fun addProductResponseToResource(dto: ChatCatalogAddProductResponseDTO): Resource<ChatCatalogAddProductPayload?> =
        Resource.success(dto.productResponse)

    suspend fun chatCatalogEditProduct(
        operatorId: String,
        shortCode: String,
        id: String,
        name: String,
        description: String,
        price: String,
        pictureUrl: String,
        thumbnailUrl: String
    ): Resource<ChatCatalogEditProductPayload?> {
        // The edit-product entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChatCatalogEditProduct>()
        val headers = headers()
        // Positional order: id, name, description, price, picture URL, thumbnail URL.
        val product = ChatProductInfoBody(id, name, description, price, pictureUrl, thumbnailUrl)
        val body = ChatCatalogEditProductBody(token(), deviceTypeName(), operatorId, shortCode, product)
        // Sent through ChatCatalogDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChatCatalogEditProductResponseDTO>()
            .httpSpecification({ service<ChatCatalogDefinition>().chatCatalogEditProduct(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda178()))
            .analyticsName("chat_catalog_edit_product")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda179()))
    }

    /**
     * productResponse as the list.
     */
    fun editProductResponseToList(dto: ChatCatalogEditProductResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.productResponse)

    /**
     * productResponse is passed through, even when null.
     */
    fun editProductResponseToResource(dto: ChatCatalogEditProductResponseDTO): Resource<ChatCatalogEditProductPayload?> =
        Resource.success(dto.productResponse)

    /** Deletes the product [id]; true when the server deleted it. */
    suspend fun chatCatalogDeleteProduct(operatorId: String, shortCode: String, id: String): Resource<Boolean> {
        // The delete-product entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChatCatalogDeleteProduct>()
        val headers = headers()
        // The product id is wrapped in ChatProductDeleteBody.
        val body = ChatCatalogDeleteProductBody(token(), deviceTypeName(), operatorId, shortCode, ChatProductDeleteBody(id))
        // Sent through ChatCatalogDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChatCatalogDeleteProductResponseDTO>()
            .httpSpecification({ service<ChatCatalogDefinition>().chatCatalogDeleteProduct(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda123`()))
            .analyticsName("chat_catalog_delete_product")
            .run()
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda124`()))
    }

    /**
     * response as the list.
     */
    fun chatCatalogDeleteProductResponses(dto: ChatCatalogDeleteProductResponseDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.response)

    /**
     * A missing response or success flag reads as false, never as an error.
     */
    fun chatCatalogDeleteProductResource(dto: ChatCatalogDeleteProductResponseDTO): Resource<Boolean> =
        Resource.success(dto.response?.data?.success ?: false)

    /** Puts the products in the order of [productIds]; true when the server kept it. */
    suspend fun chatCatalogReorderProduct(operatorId: String, shortCode: String, productIds: List<String>): Resource<Boolean> {
        // The reorder entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChatCatalogReorderProduct>()
        val headers = headers()
        // The ids are sent in the order given, which is the new order.
        val body = ChatCatalogReorderProductBody(token(), deviceTypeName(), operatorId, shortCode, productIds)
        // Sent through ChatCatalogDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChatCatalogReorderProductResponseDTO>()
            .httpSpecification({ service<ChatCatalogDefinition>().chatCatalogReorderProduct(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda169()))
            .analyticsName("chat_catalog_reorder_products")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda170()))
    }

    /**
     * response as the list.
     */
    fun chatCatalogReorderList(dto: ChatCatalogReorderProductResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.response)

    /**
     * A missing response or success flag reads as false.
     */
    fun chatCatalogReorder(dto: ChatCatalogReorderProductResponseDTO): Resource<Boolean> =
        Resource.success(dto.response?.data?.success ?: false)

    /** Empties the catalogue; true when the server emptied it. */
    suspend fun chatCatalogDeleteAllProducts(operatorId: String, shortCode: String): Resource<Boolean> {
        // The delete-all entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChatCatalogDeleteAllProducts>()
        val headers = headers()
        // Only identity fields are sent.
        val body = ChatCatalogDeleteAllProductsBody(token(), deviceTypeName(), operatorId, shortCode)
        // Sent through ChatCatalogDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChatCatalogDeleteAllProductsResponseDTO>()
            .httpSpecification({ service<ChatCatalogDefinition>().chatCatalogDeleteAllProducts(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda66()))
            .analyticsName("chat_catalog_delete_all_products")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda77()))
    }

    /**
     * response as the list.
     */
    fun chatCatalogDeleteAllProductsResponses(dto: ChatCatalogDeleteAllProductsResponseDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.response)

    /**
     * A missing response or success flag reads as false.
     */
    fun chatCatalogDeleteAllProductsResource(dto: ChatCatalogDeleteAllProductsResponseDTO): Resource<Boolean> =
        Resource.success(dto.response?.data?.success ?: false)

    /** The catalogue of the business [businessShortcode]. */
    suspend fun chatCatalogListProducts(operatorId: String, shortCode: String, businessShortcode: String): Resource<ChatCatalogListProductData?> {
        // Uses the shared APIRequest.ChatCatalogListProducts entry.
        val uri = endpoint<APIRequest.ChatCatalogListProducts>()
        val headers = headers()
        // businessShortcode names the catalogue's owner, after the caller's own identity.
        val body = ChatCatalogListProductsBody(token(), deviceTypeName(), operatorId, shortCode, businessShortcode)
        // Sent through ChatCatalogDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChatCatalogListProductsResponseDTO>()
            .httpSpecification({ service<ChatCatalogDefinition>().chatCatalogListProducts(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda76()))
            .analyticsName("chat_catalog_list_products")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda78()))
    }

    /**
     * response as the list.
     */
    fun chatCatalogListProductsResponses(dto: ChatCatalogListProductsResponseDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.response)

    /**
     * getData() of a missing response gives success(null).
     */
    fun chatCatalogListProductsResource(dto: ChatCatalogListProductsResponseDTO): Resource<ChatCatalogListProductData?> =
        Resource.success(dto.response?.getData())

    /** The size and last update of the catalogue of the business [businessShortcode]. */
    suspend fun chatCatalogInfo(operatorId: String, shortCode: String, businessShortcode: String): Resource<ChatCatalogInfoData?> {
        // Uses the shared APIRequest.ChatCatalogInfo entry.
        val uri = endpoint<APIRequest.ChatCatalogInfo>()
        val headers = headers()
        // Same shape as the product list body.
        val body = ChatCatalogInfoBody(token(), deviceTypeName(), operatorId, shortCode, businessShortcode)
        // The response list is built inline from getResponse().
        val resource = NetworkLayer.NetworkExecutor<ChatCatalogInfoResponseDTO>()
            .httpSpecification({ service<ChatCatalogDefinition>().chatCatalogInfo(uri.toString(), headers, body) },
                { dto: ChatCatalogInfoResponseDTO -> arrayListOf<BaseResponseDTO?>(dto.getResponse()) })
            .analyticsName("chat_catalog_info")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda86()))
    }

    /**
     * Missing data gives success(null).
     */
    fun chatCatalogInfoResource(dto: ChatCatalogInfoResponseDTO): Resource<ChatCatalogInfoData?> =
        Resource.success(dto.getResponse()?.data)

    /** Stops chat notifications for the push [token]; true when the server removed it. */
    suspend fun removePushToken(shortCode: String, operatorId: String, token: String): Resource<Boolean?> {
        // The remove-push-token entry takes no version.
        val uri = endpoint<OrgAPIRequests.ChatRemovePushToken>()
        val headers = headers()
        // this.token() names the member function, because the parameter token shadows that name
        // inside this method.
        val body = ChatRemovePushTokenBody(this.token(), deviceTypeName(), operatorId, shortCode, token)
        // Sent through ChatRemovePushTokenDefinition.
        val resource = NetworkLayer.NetworkExecutor<ChatRemovePushTokenResponseDTO>()
            .httpSpecification({ service<ChatRemovePushTokenDefinition>().removePushToken(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda34()))
            .analyticsName("chat_remove_push_token")
            .run()
        // Any answer that reaches the mapper gives true; the response content is not read.
        return resource.flatMap { Resource.success(true) }
    }

    /**
     * response as the list.
     */
    fun chatRemovePushToken(dto: ChatRemovePushTokenResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.response)
}
