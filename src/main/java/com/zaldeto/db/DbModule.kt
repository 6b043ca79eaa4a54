/*
 * Provides the app's single Room database to Dagger, built once because the provider is a
 * singleton.
 */
package com.zaldeto.db

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DbModule {
    @Provides
    @Singleton
    fun provideXhjDatabase(application: Application): XhjDatabase {
        // Schema changes without a migration drop and rebuild tables, and queries are allowed on
        // the main thread.
        return Room.databaseBuilder(application, XhjDatabase::class.java, "xhj.db")
            .fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }
}
