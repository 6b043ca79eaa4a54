/*
 * Suspends while DataStoreUtils stores an Int under the given key.
 */
package com.zaldeto.core.utils

suspend fun saveSyncIntData(key: String, value: Int) {
    DataStoreUtils.saveIntData(key, value)
}
