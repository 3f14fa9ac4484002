/*
 * Defines the Room database with the single RepoBean table at schema version 1. Each call to
 * initialize builds a new instance, and repoDao gives access to its DAO.
 */
package com.pelnonix.song.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.pelnonix.song.data.dao.RepoBeanDao

import dagger.hilt.android.qualifiers.ApplicationContext

@Database(
    entities = [
        RepoBean::class
    ],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        private const val TAG = "AppDatabase"
        private const val DATABASE_NAME = "mvvm_database"
        fun initialize(
            @ApplicationContext context: Context
        ): AppDatabase {
            // With no migrations passed to addMigrations, any schema version change drops and
            // recreates the tables, losing stored data.
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .addMigrations()
                .build()
        }
    }

    abstract fun repoDao(): RepoBeanDao
}
