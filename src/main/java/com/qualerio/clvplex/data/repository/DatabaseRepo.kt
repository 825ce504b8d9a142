/*
 * Gives screens the watch history. Inserts go through the DAO's suspend insert, and reads arrive
 * as a Flow that Room emits again after each change.
 */
package com.qualerio.clvplex.data.repository

import com.qualerio.clvplex.database.dao.HistoryDao
import com.qualerio.clvplex.database.entities.HistoryEntity
import javax.inject.Inject

class DatabaseRepo @Inject constructor(private val historyDao: HistoryDao) {
    suspend fun addHistory(history: HistoryEntity) = historyDao.insert(history)

    fun getHistory() = historyDao.getAll()
}
