package com.qualerio.clvplex.data

/**
 * State of one network call: Loading until it ends, then Success with its data or Error.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val message: String?) : Resource<Nothing>()
}
