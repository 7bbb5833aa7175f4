/*
 * Gets a new auth token by calling resetToken with the current token as a Bearer header. The call
 * goes through a Retrofit client built only for this, so the main client's AuthInterceptor is not
 * re-entered while it is waiting on this call.
 */
package com.braribex.android.data.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.braribex.android.data.repositories.auth.remote.AuthWebService
import com.braribex.android.data.repositories.auth.remote.models.AuthRemoteResponse
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class TokenRefresher @Inject constructor() {

    @Throws(IOException::class)
    fun refreshToken(token: String): String? {
        // The base URL comes from the system property named by API_URL_PROPERTY, with a fixed
        // fallback. A new service and client are built on each call.
        val authService: AuthWebService = simpleAuthApiService(System.getProperty(API_URL_PROPERTY) ?: "https://api.service.example/", token, Gson())
        // execute() blocks the calling thread. body() is null for a non-2xx response, so the
        // result is null and the caller keeps the old token. Network failures throw IOException.
        val response: AuthRemoteResponse? = authService.resetToken().execute().body()
        Timber.d("Token refresh ${if (response == null) "returned no body" else "returned a response"}")
        return response?.token
    }

    private fun makeGson(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
    }

    private fun simpleAuthApiService(
        apiURL: String,
        token: String,
        gson: Gson = makeGson()
    ): AuthWebService {
        // BASIC logs only the request and response lines, not the headers or bodies.
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val client: OkHttpClient.Builder = OkHttpClient.Builder()
        client.addInterceptor(httpLoggingInterceptor)
        // Adds the token given to refreshToken to every request this client makes.
        client.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request: Request = chain.request()
                val builder = request.newBuilder()
                builder.addHeader("Authorization", "Bearer $token")
                return chain.proceed(builder.build())
            }
        })

        client.connectTimeout(60L, TimeUnit.SECONDS)
        client.readTimeout(60L, TimeUnit.SECONDS)

        // Retrofit requires the base URL to end with '/', which the fallback does.
        return Retrofit.Builder()
            .baseUrl(apiURL)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create<AuthWebService>(AuthWebService::class.java)
    }
}
