package com.dortatra.mpesa.orgapi.packages

import com.dortatra.mpesa.orgapi.packages.list.ListPackagesPayloadDto
import com.dortatra.mpesa.orgapi.packages.sell.SellPackageDto

/** Turns the list of packages into the caller's result. */
typealias ListPackagesDataTransformation<T> = (ListPackagesPayloadDto.ListBundlesResponseData) -> T

/** Turns the data of a package sale into the caller's result. */
typealias SellPackageDataTransformation<T> = (SellPackageDto.SellPackageResponseData) -> T
