/*
 * Emits the cached value, fetches fresh data, saves it, and then streams the local query. If
 * shouldFetch is false, it only streams the query. A failure while emitting, fetching or saving is
 * passed to onFetchFailed, then the local query is streamed and the flow ends. The database stays
 * the single source: fetched data reaches collectors only through query().
 */
package com.braribex.android.data.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

fun <ResultType, RequestType> networkBoundResource(
    query: () -> Flow<ResultType>,
    fetch: suspend () -> RequestType,
    saveFetchResult: suspend (RequestType) -> Unit,
    shouldFetch: (ResultType) -> Boolean = { true },
    onFetchFailed: (Throwable) -> Unit = { }
) = flow<ResultType> {
    // Only the first current value is read here, to decide whether to fetch and what to show while
    // fetching.
    val data = query().first()

    val flow = if (shouldFetch(data)) {
        try {
            // Any non-null value is emitted, including an empty list.
            if ((data is List<*> && data.isNotEmpty()) || data != null) emit(data)
        } catch (throwable: Throwable) {
            onFetchFailed(throwable)
            emitAll(query())
            return@flow
        }

        val fetchedData = try {
            fetch()
        } catch (throwable: Throwable) {
            onFetchFailed(throwable)
            emitAll(query())
            return@flow
        }

        try {
            saveFetchResult(fetchedData)
        } catch (throwable: Throwable) {
            onFetchFailed(throwable)
            emitAll(query())
            return@flow
        }

        // query() only builds the flow here; collecting it happens in emitAll below.
        try {
            query()
        } catch (throwable: Throwable) {
            onFetchFailed(throwable)
            query() // fall back to the local database query after reporting the failure
        }
    } else {
        // Feed from the local database
        query()
    }

    // Keeps emitting every later database change for as long as the collector stays subscribed.
    emitAll(flow)
}
