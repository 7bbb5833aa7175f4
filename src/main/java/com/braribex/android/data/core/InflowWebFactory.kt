/*
 * A Dagger qualifier that tells apart injected bindings of the same type.
 */
package com.braribex.android.data.core

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InflowWebFactory
