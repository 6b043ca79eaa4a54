/*
 * Suspends while DataStoreUtils stores a String under the given key.
 */
package com.zaldeto.core.utils

suspend fun saveSyncStringData(key: String, value: String) {
    DataStoreUtils.saveStringData(key, value)
}
