/*
 * Room database whose only table is history. At schema version 1 with no exported schema, any
 * change to the entity needs a version bump and a migration.
 */
package com.qualerio.clvplex.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.qualerio.clvplex.database.dao.HistoryDao
import com.qualerio.clvplex.database.dao.SearchHistoryDao
import com.qualerio.clvplex.database.entities.HistoryEntity

@Database(entities = [HistoryEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    abstract fun searchHistoryDao(): SearchHistoryDao
}
