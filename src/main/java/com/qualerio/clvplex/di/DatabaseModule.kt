/*
 * Provides the Room database and its DAOs app-wide. Every DAO comes from the single AppDatabase
 * instance, so all of them work on one database file.
 */
package com.qualerio.clvplex.di

import android.content.Context
import androidx.room.Room
import com.qualerio.clvplex.database.AppDatabase
import com.qualerio.clvplex.database.dao.HistoryDao
import com.qualerio.clvplex.database.dao.SearchHistoryDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Built on the application context, not an activity. Existing history lives in clvplex.db, so
     * renaming the file starts with an empty history.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "clvplex.db").build()

    @Provides
    @Singleton
    fun providesHistoryDao(db: AppDatabase): HistoryDao = db.historyDao()

    @Provides
    @Singleton
    fun providesSearchHistoryDao(db: AppDatabase): SearchHistoryDao = db.searchHistoryDao()
}
