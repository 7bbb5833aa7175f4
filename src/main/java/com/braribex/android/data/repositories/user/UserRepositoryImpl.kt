/*
 * Keeps the signed-in user in a local cache and syncs it with a web service. getUser passes
 * networkBoundResource a cached stream, a remote fetch and a refresh flag, then drops each emitted
 * user to null when the stored auth token has expired. The profile, password and MFA updates
 * follow one path: call the service, write the response to the cache through saveRemoteUser, then
 * emit the mapped model on the io dispatcher. Push-notification registration stores the endpoint
 * the service returns, so later registrations and the logout call reuse it.
 */
package com.braribex.android.data.repositories.user

import com.auth0.android.jwt.JWT
import com.braribex.android.data.core.networkBoundResource
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.data.repositories.user.cache.UserCache
import com.braribex.android.data.repositories.user.input.UserProfileEditData
import com.braribex.android.data.repositories.user.remote.UserWebService
import com.braribex.android.data.repositories.auth.remote.models.UserResponse
import com.braribex.android.model.user.UserModel
import com.braribex.android.utils.flow.PostExecutionThread
import com.braribex.android.utils.formatter.daysAway
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val userCache: UserCache,
    internal val userWebService: UserWebService,
    internal val userMappers: UserMappers,
    internal val tokenPref: TokenPref,
    private val dispatchers: PostExecutionThread
) : UserRepository {

    /**
     * Reads go through userCache.streamUser, and the remote fetch runs only when refresh is true.
     * The fetch writes the raw response to the cache and returns the mapped model, which
     * saveFetchResult then passes to saveUser.
     */
    override fun getUser(refresh: Boolean): Flow<UserModel?> =
        networkBoundResource(
            query = {
                userCache.streamUser().map { entity ->
                    userMappers.mapUserEntityToUser(entity)
                }
            },
            fetch = {
                Timber.d("$refresh was called with refresh")
                val response = userWebService.fetchUserWithId()
                saveRemoteUser(response)
                userMappers.mapUserResponseToUser(response)
            },
            saveFetchResult = { user ->
                saveUser(user)
            },
            shouldFetch = { refresh }
        ).map { user ->
            // An expired auth token yields no user, which logs the user out
            val jwt = tokenPref.getAuthToken()
            // A missing or empty token skips the expiry check, so the user emitted from the cache
            // passes through unchanged.
            if (!jwt.isNullOrEmpty()) {
                // A token with no expiry claim falls back to 0L as its expiry time. The token
                // counts as expired when daysAway from now to that time is zero or less.
                val expired = daysAway(Calendar.getInstance().timeInMillis, JWT(tokenPref.getAuthToken()!!)
                    .expiresAt?.time
                    ?: 0L) <= 0
                if (expired) {
                    Timber.d("token expired, log user out")
                    return@map null
                }
            }
            user
        }.flowOn(dispatchers.io)

    override suspend fun saveUser(user: UserModel) {
        userCache.saveUser(userMappers.mapUserToUserEntity(user))
    }

    override suspend fun saveAuthToken(authToken: String) {
        userCache.saveAuthToken(authToken)
    }

    /**
     * The three profile fields go through the same editUserId endpoint that
     * updateUserMFAPreference uses.
     */
    override fun updateUserProfile(userProfileEditData: UserProfileEditData): Flow<UserModel> {
        return flow<UserModel> {
            val remoteUser = userWebService.editUserId(
                hashMapOf(
                    "firstName" to userProfileEditData.firstName,
                    "lastName" to userProfileEditData.lastName,
                    "email" to userProfileEditData.email
                )
            )
            saveRemoteUser(remoteUser)
            emit(userMappers.mapUserResponseToUser(remoteUser))
        }.flowOn(dispatchers.io)
    }

    override fun updateUserPassword(oldPassword: String, newPassword: String): Flow<UserModel> {
        return flow<UserModel> {
            // The service receives the new password under the key "password" and the current one
            // under "oldPassword".
            val remoteUser = userWebService.updateUserPassword(hashMapOf(Pair("oldPassword", oldPassword), Pair("password", newPassword)))
            saveRemoteUser(remoteUser)
            emit(userMappers.mapUserResponseToUser(remoteUser))
        }.flowOn(dispatchers.io)
    }

    override fun updateUserMFAPreference(isEnabled: Boolean): Flow<UserModel> {
        return flow<UserModel> {
            // Only the mfa flag is sent, so the profile fields are not included in this call.
            val remoteUser = userWebService.editUserId(hashMapOf(Pair("mfa", isEnabled)))
            saveRemoteUser(remoteUser)
            emit(userMappers.mapUserResponseToUser(remoteUser))
        }.flowOn(dispatchers.io)
    }

    /**
     * Maps the service response straight to a cache entity without building a UserModel first. The
     * fetch step and all three update flows call it.
     */
    internal suspend fun saveRemoteUser(user: UserResponse) {
        userCache.saveUser(userMappers.mapUserResponseToUserEntity(user))
    }

    override fun logUserOut(): Flow<Unit> {
        return flow<Unit> {
            // The auth token is cleared before the database is wiped, and Unit is emitted only
            // after both steps finish. If either step throws, the flow ends with that error and
            // emits nothing.
            clearAuthToken()
            userCache.clearDB()
            emit(Unit)
        }.flowOn(dispatchers.io)
    }

    override suspend fun hasSeenTutorials(): Boolean {
        return userCache.hasSeenTutorials()
    }

    override suspend fun saveSeenTutorials(hasSeenTutorials: Boolean) {
        userCache.saveSeenTutorials(hasSeenTutorials)
    }

    override suspend fun sendFirebaseToken(token: String) {
        val endpoint = userCache.getNotificationToken()
        // Until an endpoint is cached, the request carries only the token and platform. After
        // that, each request also includes the cached endpoint.
        val map = if (endpoint.isNullOrBlank()) hashMapOf(
            "token" to token,
            "platform" to "android"
        ) else hashMapOf(
            "token" to token,
            "endpoint" to endpoint,
            "platform" to "android"
        )

        // The endpoint in the response replaces whatever endpoint was cached before.
        userWebService.saveUserFirebaseToken(map).also { response ->
            userCache.saveNotificationToken(response.endpoint)
        }
    }

    /**
     * This flow has no flowOn, so it runs in the collector's context. The cached endpoint is sent
     * even if it is null.
     */
    override fun logOutFromFirebase(): Flow<Unit> {
        return flow<Unit> {
            val endpoint = userCache.getNotificationToken()
            hashMapOf(
                "endpoint" to endpoint,
                "status" to true
            ).apply {
                userWebService.logoutUserFromFirebase(this)
            }
            emit(Unit)
        }
    }

    override suspend fun clearAuthToken() {
        userCache.clearAuthToken()
    }

    override suspend fun isLoggedOut(): Boolean {
        return userCache.isLoggedOut()
    }

    override suspend fun getCurrentUserId(): String? {
        return userCache.getCurrentUserId()
    }
}
