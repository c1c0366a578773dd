/*
 * Declares the operator and till-number operations that callers use for organization management,
 * all as suspend functions returning Resource. In every call the operatorId and shortCode pair
 * names the acting operator, and the calls that change an operator also take a PinInfo. The
 * generic calls accept a transformation that turns the received payload DTO into the caller's own
 * type T, so each caller chooses its result shape without a separate mapping step.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto

interface IOrganizationApi {

    /**
     * apiVersion is marked with ListOrganizationOperatorsApiVersion, whose companion supplies
     * DEFAULT, V1 and V2 strings for it.
     */
    suspend fun <T> getOperators(
        operatorId: String,
        shortCode: String,
        @ListOrganizationOperatorsApiVersion apiVersion: String,
        transformation: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> T
    ): Resource<T>

    /**
     * Non-generic: the caller's identity comes first, then the short code and id of the operator
     * being looked up, and the details DTO is returned unmapped.
     */
    suspend fun getOperatorDetails(
        operatorId: String,
        shortCode: String,
        operatorDetailsShortCode: String,
        operatorDetailsId: String
    ): Resource<OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO.OperatorDetailsDTO>

    suspend fun <T> getChildStoreOperators(
        shortCode: String,
        operatorId: String,
        childStoreShortCode: String,
        @ChildStoreOperatorsApiVersion apiVersion: String,
        transformation: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> T
    ): Resource<T>

    /**
     * operatorType and userSegment default to null, so callers that do not need them can leave
     * them out.
     */
    suspend fun createOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operator: OrganizationOperator,
        apiVersion: String,
        operatorType: String? = null,
        userSegment: String? = null

    ): Resource<CreateOperatorPayloadDTO.OperatorData>

    suspend fun <T> getOrganizationTillNumbers(
        operatorId: String,
        shortCode: String,
        transformation: (TillNumbersListPayloadDto.TillNumbersListData) -> T
    ): Resource<T>

    /**
     * Here shortCode comes before operatorId, the reverse of most other methods, so positional
     * callers must keep that order; statusShortCode and statusOperatorId name the operator whose
     * status changes.
     */
    suspend fun <T> changeOperatorStatus(
        shortCode: String,
        operatorId: String,
        statusShortCode: String,
        statusOperatorId: String,
        newStatus: String,
        pinInfo: PinInfo,
        transformation: (ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO) -> T
    ): Resource<T>

    suspend fun <T> resetOperatorPin(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToReset: String,
        transformation: (ResetOperatorPinPayloadDTO.ResetPinResponseDTO) -> T
    ): Resource<T>

    /**
     * The operator to remove is given by both its id and its short code, apart from the acting
     * operator's pair.
     */
    suspend fun <T> removeOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToRemove: String,
        shortCodeToRemove: String,
        transformation: (RemoveOperatorPayloadDTO.RemoveOrgOperatorResponseDTO) -> T
    ): Resource<T>
}
