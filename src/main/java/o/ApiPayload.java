/*
 * Extends ApiBase without adding any fields, constructors or methods.
 */
package o;

public class ApiPayload extends ApiBase {}
