/*
 * Writes and reads the history table. Each insert adds a new row because uid is generated, and
 * getAll lists the newest rows first.
 */
package com.qualerio.clvplex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.qualerio.clvplex.database.entities.HistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {
    @Insert
    suspend fun insert(history: HistoryEntity)

    @Query("SELECT * FROM history ORDER BY uid DESC")
    fun getAll(): Flow<List<HistoryEntity>>
}
