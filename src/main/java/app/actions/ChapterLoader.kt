/*
 * Runs as a coroutine body. It builds a one-parameter Room query for a single verse by id and
 * collects Room's flow into the adapter through ListCollector mode 0. The flow watches the verses
 * table, so collect keeps running and delivers the row again on each change until the scope is
 * cancelled.
 */
package app.actions

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.ads.ChapterAdapter
import app.viewmodel.ChaptersViewModel
import com.obtarel.fijianbible.WelcomeFragment
import data.QueryCallable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the verse of the day, by its id, into the Welcome list; [completion] is unused.
 */
class ChapterLoader(private val fragment: WelcomeFragment, private val verseNo: Int,
                    private val adapter: ChapterAdapter, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (fragment.viewModel.value as ChaptersViewModel).repository
        val query = RoomSQLiteQuery.acquire("SELECT * FROM verses WHERE id = ?", 1)
        // Room placeholders count from 1, matching the argument count of 1 given to acquire.
        query.bindLong(1, verseNo.toLong())
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, query, 0))
            .collect(ListCollector(adapter, 0))
    }
}
