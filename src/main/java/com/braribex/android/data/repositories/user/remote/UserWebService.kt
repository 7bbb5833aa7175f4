/*
 * Retrofit interface for suspend HTTP calls on the user resource under v1/users, with request
 * bodies passed as untyped maps and most calls returning the shared UserResponse model.
 */
package com.braribex.android.data.repositories.user.remote

import com.braribex.android.data.repositories.auth.remote.models.UserResponse
import com.braribex.android.data.repositories.user.remote.models.SaveFirebaseTokenResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * This keeps Map<String, Any> from reaching Java as a wildcard type, which Retrofit rejects for
 * body parameters.
 */
@JvmSuppressWildcards
interface UserWebService {
    @GET("v1/users")
    suspend fun fetchUserWithId(): UserResponse

    @PUT("v1/users/token")
    suspend fun saveUserFirebaseToken(@Body body: Map<String, Any>): SaveFirebaseTokenResponse

    /**
     * This call and updateUserPassword hit the same PATCH v1/users endpoint, and only the map
     * contents tell them apart.
     */
    @PATCH("v1/users")
    suspend fun editUserId(@Body body: Map<String, Any>): UserResponse

    @PATCH("v1/users")
    suspend fun updateUserPassword(@Body body: Map<String, Any>): UserResponse

    /**
     * The link and unlink calls declare nullable responses, so callers must handle a null user.
     */
    @POST("v1/users/link")
    suspend fun linkBankAccount(@Body body: Map<String, Any>): UserResponse?

    @POST("v1/users/unlink")
    suspend fun unLinkBankAccount(@Body body: Map<String, Any>): UserResponse?

    @PATCH("v1/users/token")
    suspend fun logoutUserFromFirebase(@Body body: Map<String, Any?>)
}
