package com.dortatra.mpesa.network.dtos

/** The cache-control part of a response's caching directives. */
class CacheControlDto
