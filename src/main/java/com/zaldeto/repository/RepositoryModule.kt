/*
 * Dagger module that supplies XhjRepository, built from the injected database and the
 * XhjApiService object.
 */
package com.zaldeto.repository

import com.zaldeto.api.XhjApiService
import com.zaldeto.db.XhjDatabase
import com.zaldeto.model.repository.XhjRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoryModule {
    @Singleton
    @Provides
    fun xhjRepository(
            xhjDb: XhjDatabase
    ): XhjRepository {
        return DataXhjRepository(xhjDb, XhjApiService)
    }
}
