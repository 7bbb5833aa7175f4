/*
 * Converts user data between three shapes: the domain UserModel, the stored UserEntity and the
 * network UserResponse. Responses map to either shape with the same fallbacks for missing fields,
 * while model and entity map to each other field for field. Only the entity-to-model direction
 * accepts null input.
 */
package com.braribex.android.data.repositories.user

import com.braribex.android.data.repositories.auth.remote.models.UserResponse
import com.braribex.android.data.repositories.user.cache.model.UserEntity
import com.braribex.android.model.user.UserModel
import javax.inject.Inject

class UserMappers @Inject constructor() {
    /**
     * Copies each field unchanged; the model's id becomes the entity's _id.
     */
    fun mapUserToUserEntity(user: UserModel): UserEntity {
        return UserEntity(
            _id = user.id,
            email = user.email,
            firstName = user.firstName,
            lastName = user.lastName,
            isVerified = user.isVerified,
            linkedAccounts = user.linkedAccounts,
            slotsAvailable = user.slotsAvailable,
            amountPaid = user.amountPaid,
            mfa = user.mfa
        )
    }

    /**
     * A null entity yields null instead of a model filled with fallback values.
     */
    fun mapUserEntityToUser(user: UserEntity?): UserModel? {
        return user?.let { userData ->
            UserModel(
                id = userData._id,
                firstName = userData.firstName,
                lastName = userData.lastName,
                email = userData.email,
                isVerified = userData.isVerified,
                linkedAccounts = userData.linkedAccounts,
                slotsAvailable = userData.slotsAvailable,
                amountPaid = userData.amountPaid,
                mfa = userData.mfa,
            )
        }
    }

    /**
     * Absent text fields become "N/A", absent flags false, absent counts -1 and amountPaid 0; for
     * example, a response with only an email yields an id of "N/A" and linkedAccounts of -1.
     */
    fun mapUserResponseToUser(userResponse: UserResponse): UserModel {
        return UserModel(
            id = userResponse._id ?: "N/A",
            firstName = userResponse.firstName ?: "N/A",
            lastName = userResponse.lastName ?: "N/A",
            email = userResponse.email ?: "N/A",
            isVerified = userResponse.isVerified ?: false,
            linkedAccounts = userResponse.linkedAccounts ?: -1,
            slotsAvailable = userResponse.slotsAvailable ?: -1,
            amountPaid = userResponse.amountPaid ?: 0,
            mfa = userResponse.mfa ?: false
        )
    }

    /**
     * Applies the same fallbacks as mapUserResponseToUser, so a partial response gets identical
     * defaults whether it is stored or shown.
     */
    fun mapUserResponseToUserEntity(userResponse: UserResponse): UserEntity {
        return UserEntity(
            _id = userResponse._id ?: "N/A",
            firstName = userResponse.firstName ?: "N/A",
            lastName = userResponse.lastName ?: "N/A",
            email = userResponse.email ?: "N/A",
            isVerified = userResponse.isVerified ?: false,
            linkedAccounts = userResponse.linkedAccounts ?: -1,
            slotsAvailable = userResponse.slotsAvailable ?: -1,
            amountPaid = userResponse.amountPaid ?: 0,
            mfa = userResponse.mfa ?: false
        )
    }
}
