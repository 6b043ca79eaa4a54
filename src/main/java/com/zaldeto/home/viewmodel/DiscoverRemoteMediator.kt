/*
 * Loads discover pages from the server into the Room database so that Paging can read them from
 * there. A refresh starts at page 1 and clears stored rows. An append continues from the page
 * number stored on the last loaded item. A prepend never fetches anything.
 */
package com.zaldeto.home.viewmodel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.BaseApp
import com.zaldeto.core.extension.isConnectedNetwork
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.response.DynamicEntity
import timber.log.Timber
import java.io.IOException

@ExperimentalPagingApi
class DiscoverRemoteMediator(
    private val db: XhjDatabase
) : RemoteMediator<Int, DynamicEntity>() {

    companion object {
        private const val TAG = "DynamicMediator"
        private const val remoteDiscover = "discover"
    }

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, DynamicEntity>
    ): MediatorResult {
        return try {
            //获取首次刷新的key及加载附加的key
            val page: Int? = when (loadType) {
                LoadType.REFRESH -> {
                    Timber.tag(TAG).d("REFRESH")
                    null
                }
                LoadType.PREPEND -> {
                    Timber.tag(TAG).d("PREPEND")
                    return MediatorResult.Success(true)
                }
                LoadType.APPEND -> {
                    Timber.tag(TAG).d("APPEND")
                    val lastItem = state.lastItemOrNull()
                    if (lastItem == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    lastItem.page
                }
            }
            // When offline, the load reports success with the end reached, so no error surfaces
            // and this load direction is treated as finished.
            if (!BaseApp.context.isConnectedNetwork()) {
                return MediatorResult.Success(true)
            }
            val result =
                XhjApiService.discoverList(page ?: 1, "all", 0)
            val repoItems = result.list
            val endOfPaginationReached = repoItems.isEmpty()
            // Clearing and inserting run in one transaction, so readers never see an emptied table
            // between the two steps.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    db.dynamicDao().clearDynamic()
                }
                repoItems.forEach {
                    // Each item stores the page after the one fetched: fetching page 1 stamps 2,
                    // so the next append requests page 2.
                    it.page = (page ?: 1) + 1
                }
                Timber.tag(TAG).d("repoItems::::" + repoItems.firstOrNull()?.page + "  page:::" + (page ?: 1))
                db.dynamicDao().insertDynamic(repoItems)
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            MediatorResult.Error(exception)
        }
    }
}
