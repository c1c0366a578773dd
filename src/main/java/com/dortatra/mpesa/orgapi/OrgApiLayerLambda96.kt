/*
 * Wraps OrgApiLayer.exportStatementsResponses so it can be called with an untyped item.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto

/* synthetic class */ class OrgApiLayerLambda96 : Function1<Any, ArrayList<*>> {
	override fun invoke(item: Any): ArrayList<*> {
		// The item must be an ExportStatementsPayloadDto.
		return OrgApiLayer.exportStatementsResponses(item as ExportStatementsPayloadDto)
	}
}
