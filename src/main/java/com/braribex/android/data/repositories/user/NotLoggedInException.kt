/*
 * Extends IOException, so any handler of IOException also catches it.
 */
package com.braribex.android.data.repositories.user

import java.io.IOException

class NotLoggedInException(message: String) : IOException(message)
