package com.qualerio.clvplex.database.dao

import androidx.room.Dao

// DatabaseModule provides it; no screen reads or writes search history yet.
@Dao
interface SearchHistoryDao
