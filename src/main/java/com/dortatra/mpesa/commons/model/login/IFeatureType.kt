/*
 * Declares an empty marker interface that asks nothing of its implementers.
 */
package com.dortatra.mpesa.commons.model.login

interface IFeatureType
