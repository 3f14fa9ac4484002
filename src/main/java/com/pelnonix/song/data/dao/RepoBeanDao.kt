package com.pelnonix.song.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pelnonix.song.data.RepoBean

@Dao
interface RepoBeanDao {
    @Query("SELECT * FROM linkdemo")
    fun getAllRepos(): LiveData<List<RepoBean>>

    /**
     * This filters the id column against the Int argument. SQLite's IS acts like = here, but
     * would also match NULL to NULL.
     */
    @Query("SELECT * FROM linkdemo WHERE id IS :id")
    fun getReposById(id: Int): LiveData<List<RepoBean>>

    @Insert
    fun insert(repo: RepoBean)

    @Update
    fun update(repo: RepoBean)

    @Delete
    fun delete(repo: RepoBean)

    /**
     * Room blocks this and the other non-suspend writes on the main thread by default, so call
     * them from a background thread. Only insertAll suspends.
     */
    @Query("DELETE FROM linkdemo")
    fun deleteAllRepos()

    @Insert
    suspend fun insertAll(repos: List<RepoBean>)

}
