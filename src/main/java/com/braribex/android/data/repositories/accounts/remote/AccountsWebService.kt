/*
 * Retrofit suspend endpoints that read balances, link and unlink bank accounts, request
 * re-authentication codes, buy account slots and read the linking cost. Callers must invoke them
 * from a coroutine. @JvmSuppressWildcards stops Kotlin from emitting wildcard generics on the map
 * parameters, which Retrofit would reject.
 */
package com.braribex.android.data.repositories.accounts.remote

import com.braribex.android.data.repositories.auth.remote.models.UserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface AccountsWebService {

    /**
     * Each map entry becomes one query parameter of this GET request.
     */
    @GET("v1/finances/balances")
    suspend fun getAccountBalances(
        @QueryMap body: Map<String, Any>
    ): BankAccountResponse

    @POST("v1/users/link/{code}")
    suspend fun linkBankAccount(
        @Path("code") code: String
    ): UserResponse

    @POST("v1/users/unlink/{id}")
    suspend fun unLinkBankAccount(
        @Path("id") recordId: String?
    ): UserResponse

    @POST("v1/users/link/reauth")
    suspend fun requestReAuthCode(
        @Body body: Map<String, Any?>
    ): RequestReAuthCodeResponse

    @POST("v1/users/paystack")
    suspend fun addAccountSlots(
        @Body body: Map<String, Any>
    ): Checkout

    @GET("v1/users/link/cost")
    suspend fun getAccountLinkingCost(): AccountLinkingCostResponse
}
