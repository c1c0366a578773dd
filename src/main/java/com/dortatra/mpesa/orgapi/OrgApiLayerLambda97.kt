/*
 * Exposes OrgApiLayer.exportStatementsResource as a one-argument function that returns a Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto

/* synthetic class */ class OrgApiLayerLambda97 : Function1<Any, Resource<*>> {
	override fun invoke(item: Any): Resource<*> {
		// Any other item type throws ClassCastException here.
		return OrgApiLayer.exportStatementsResource(item as ExportStatementsPayloadDto)
	}
}
