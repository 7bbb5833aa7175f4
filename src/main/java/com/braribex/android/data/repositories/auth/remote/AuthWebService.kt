/*
 * Declares the auth endpoints as a Retrofit interface. Retrofit builds the calls, and payloads are
 * loose key-value maps, not typed bodies. Suspend methods run inside coroutines; Call-returning
 * methods let the caller execute or enqueue the request.
 */
package com.braribex.android.data.repositories.auth.remote

import com.braribex.android.data.repositories.auth.remote.models.AuthRemoteResponse
import com.braribex.android.data.repositories.auth.remote.models.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Keeps the Map<String, Any> parameters free of Java wildcard types in the generated signatures,
 * which Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface AuthWebService {

    @POST("v1/users/login")
    suspend fun loginWithEmail(@Body loginPayload: Map<String, Any>): AuthRemoteResponse

    /**
     * Same endpoint as loginWithEmail, but the caller must execute the returned Call, so it can
     * run outside a coroutine.
     */
    @POST("v1/users/login")
    fun loginWithEmailSynchronous(@Body loginPayload: Map<String, Any>): Call<AuthRemoteResponse>

    /**
     * Signup uses PUT and returns only the user, with no token.
     */
    @PUT("v1/users/signup")
    suspend fun registerWithEmail(@Body registerPayload: Map<String, Any>): UserResponse

    @POST("v1/users/forgot")
    suspend fun beginPasswordResetFlow(@Body resetPayload: Map<String, Any>) : AuthRemoteResponse

    @POST("v1/users/reset")
    suspend fun createNewPassword(@Body createPasswordPayload: Map<String, Any>)  : AuthRemoteResponse

    @POST("v1/users/verify")
    suspend fun verifyEmail(@Body emailVerificationPayload: Map<String, Any>): AuthRemoteResponse

    /**
     * The email goes in the query string, and no response body is read.
     */
    @POST("v1/users/resend")
    suspend fun resendVerificationCode(@Query("email") email: String)

    /**
     * Sends no payload and returns a Call, so it can be executed on the calling thread.
     */
    @POST("v1/users/refresh")
    fun resetToken(): Call<AuthRemoteResponse>

    @POST("v1/users/mfa")
    suspend fun verifyMFACode(@Body emailVerificationPayload: Map<String, Any>): AuthRemoteResponse

    @POST("v1/users/mfa/resend")
    suspend fun resendMFAVerificationCode(@Query("email") email: String)
}
