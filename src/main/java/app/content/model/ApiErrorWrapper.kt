/*
 * A class built from an ApiResponse and a cause; neither is kept as a property.
 */
package app.content.model

import app.api.ApiResponse

public class ApiErrorWrapper(response: ApiResponse, cause: Throwable)
