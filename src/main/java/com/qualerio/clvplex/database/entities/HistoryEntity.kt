package com.qualerio.clvplex.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One played title. id is the movie or series id, imdbId the poster path, actor the details
 * JSON, and releaseDate the year.
 */
@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    val id: String,
    val title: String,
    val type: String,
    val timestamp: String,
    val imdbId: String,
    val releaseDate: String,
    val country: String,
    val actor: String
)
