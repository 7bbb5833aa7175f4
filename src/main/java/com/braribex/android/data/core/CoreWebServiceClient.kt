/*
 * Builds one shared OkHttp client that callers get by invoking the singleton, and creates it only
 * on first use. For a request, the interceptors run in the order they are added: error checking,
 * logging, the connectivity check, and then the auth header. The response comes back in reverse
 * order, so ErrorInterceptor sees the final result after every later step. The auth step reads and
 * renews the token in TokenPref, using TokenRefresher's separate client to do the refresh.
 */
package com.braribex.android.data.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.auth0.android.jwt.JWT
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.utils.formatter.daysAway
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 *  Wrapper around OkHttp HTTP Client
 */
@Singleton
class CoreWebServiceClient @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tokenPref: TokenPref
) {

    /**
     * Built on the first invoke() and reused by every later call, so all requests share one
     * connection pool and interceptor chain.
     */
    private val okHttpClient: OkHttpClient by lazy {
        buildOkHttpClient()
    }

    /**
     * The order of the interceptors matters. ErrorInterceptor is added first, so it wraps the
     * whole chain and checks the status only after the connectivity check, the auth step and the
     * network call have run. Connect and read timeouts are 60 seconds each.
     */
    private fun buildOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor())
            .addInterceptor(makeLoggingInterceptor())
            .addInterceptor(ConnectivityInterceptor(context))
            .addInterceptor(AuthInterceptor(tokenPref, TokenRefresher()))
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .build()
    }


    /**
     * Error Interceptor for all web requests
     *
     * Logs the response code and headers. For unsuccessful responses it
     * throws a [ServerErrorException] carrying the "grpc-message" header,
     * or a generic message when that header is missing
     */
    class ErrorInterceptor : Interceptor {

        /**
         * Is thrown if a web service returns an api error
         */
        class ServerErrorException(message: String) : IOException(message)

        /**
         * The request goes down the chain first; status and headers are checked only on the
         * response that comes back.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var response: Response = chain.proceed(request)
            Timber.d("Response code ${response.code}")
            for (value in response.headers.toMultimap()) {
                Timber.d(value.toString())
            }
            /**
             * isSuccessful covers codes 200 to 299; any other code becomes an exception instead of
             * a response.
             */
            if (!response.isSuccessful) {
                //Get the error message
                val responseBody = response.header("grpc-message")
                Timber.d("Error URL ${response.request.url}")
                // The response is closed before throwing, because the caller never receives it and
                // could not release its connection.
                response.close()
                throw ServerErrorException(
                    responseBody ?: "There was an error handling your request, please retry."
                )
            }
            return response
        }
    }

    companion object {
        data class Error(val message: String, val success: Boolean)
    }

    /**
     * Adds the stored token as a Bearer header, first renewing it when it is close to expiry. If
     * no token is stored, the request goes out unchanged.
     */
    class AuthInterceptor(
        private var tokenManager: TokenPref,
        private val tokenRefresher: TokenRefresher
    ) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.newBuilder()
            tokenManager.getAuthToken()?.let {
                if (it.isNotEmpty()) {
                    // If the token has no expiry claim, 0L is passed to daysAway as the target
                    // time.
                    val timeToExpire = JWT(it).expiresAt
                    val daysTillExpiration =
                        daysAway(Calendar.getInstance().timeInMillis, timeToExpire?.time ?: 0L)
                    // A value of 1 day or less triggers the refresh. The refresh is a blocking
                    // network call made on the same thread before this request proceeds. A null
                    // result leaves the stored token as it is.
                    if (daysTillExpiration <= 1) {
                        Timber.d("Refreshing token")
                        tokenRefresher.refreshToken(it)?.let { newToken ->
                            tokenManager.saveAuthToken(newToken)
                        }
                    }
                }
                // The token is read again so that a token saved just above is the one sent; if no
                // refresh happened, the original token is sent.
                builder.addHeader("Authorization", "Bearer ${tokenManager.getAuthToken()}")
            }
            return chain.proceed(builder.build())
        }

        companion object {
            private val TAG = AuthInterceptor::class.java.canonicalName
        }
    }

    /**
     * Interceptor that checks to make sure that the user is connected
     * to the internet, before the request is sent off to the webservice
     */
    class ConnectivityInterceptor(context: Context) : Interceptor {

        /**
         * Is thrown when a web request has been attempted,
         * but has failed because they aren't online connected
         */
        class NoConnectivityException(message: String) : IOException(message)

        /**
         * Keeps the application context, not the one passed in, so the interceptor holds no
         * shorter-lived context.
         */
        private val appContext: Context = context.applicationContext

        /**
         * Throws before proceed, so no request is attempted while offline.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            if (!isNetworkConnected(appContext)) {
                throw NoConnectivityException("You don't have an internet connection, please reconnect.");
            }

            return chain.proceed(chain.request())
        }

        private fun isNetworkConnected(context: Context): Boolean {
            // On API 23 and above, the code checks the active network's capabilities; older
            // versions use NetworkInfo. Either way, having no active network yields false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
            } else {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
            }
        }
    }

    /**
     * Creates the HTTP logging interceptor; its level is NONE, so nothing is logged
     */
    private fun makeLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * The operator lets callers write client() to get the shared lazy client.
     */
    operator fun invoke(): OkHttpClient {
        return okHttpClient
    }

}
