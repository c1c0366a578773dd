/*
 * Wraps a Gson converter factory for Retrofit and rewrites the types it is asked to convert.
 * Request bodies are encoded as FallbackPayload. Response bodies are decoded into the stored
 * response's concrete class when their declared type can hold that instance. All other responses
 * go to Gson unchanged.
 */
package com.dortatra.mpesa.network.specification.fallback

import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FallbackConverterFactory<T : GlobalResponseDTO>(
    private val response: T,
    private val factory: GsonConverterFactory
) : Converter.Factory() {

    /**
     * Converts [FallbackPayload] to request body JSON.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // The raw type FallbackPayload makes Gson use FallbackPayload's field mapping whatever the
        // declared body type is; the declared type only becomes the owner.
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments() = arrayOf(FallbackPayload::class.java)
            override fun getOwnerType() = type
            override fun getRawType() = FallbackPayload::class.java
        }
        return factory.requestBodyConverter(
            wrappedType, parameterAnnotations, methodAnnotations, retrofit
        )
    }

    /**
     * Converts incoming response to [GlobalResponseDTO].
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val wrappedType = object : ParameterizedType {
            override fun getActualTypeArguments() = arrayOf<Type>(response.javaClass)
            override fun getOwnerType() = null
            override fun getRawType() = response.javaClass
        }
        // For example, a declared GlobalResponseDTO with a stored subclass instance gives true, so
        // the JSON is parsed into that subclass; a declared String gives false.
        return if (Converter.Factory.getRawType(type).isInstance(response)) {
            factory.responseBodyConverter(wrappedType, annotations, retrofit)
        } else {
            factory.responseBodyConverter(type, annotations, retrofit)
        }
    }
}
