/*
 * Gives a named type to a list of spending category models.
 */
package com.braribex.android.data.repositories.transactions.remote.models

class UserSpendingCategoriesResponse : ArrayList<SpendingCategoryRemoteModel>()
