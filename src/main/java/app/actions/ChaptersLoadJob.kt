/*
 * Coroutine body that lists one book's chapter numbers. The book number is read from the
 * fragment's bookNameState and bound into a GROUP BY query. The Room flow is then collected into
 * the adapter through ListCollector mode 1 and QueryCallable mode 2, and it re-delivers results
 * whenever the verses table changes.
 */
package app.actions

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.ads.ChapterAdapter
import app.viewmodel.ChaptersViewModel
import com.obtarel.fijianbible.ChaptersFragment
import data.QueryCallable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the chapters that the database holds for the fragment's book; [completion] is unused.
 */
class ChaptersLoadJob(private val fragment: ChaptersFragment, private val adapter: ChapterAdapter,
                      completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (fragment.viewModel.value as ChaptersViewModel).repository
        val book = fragment.bookNameState.get(ChaptersFragment.bookNameProperties[0]) as Int
        // GROUP BY gives one row per chapter that has any verse, so a book with verses in chapters
        // 1 to 3 yields three rows.
        val query = RoomSQLiteQuery.acquire("SELECT chapter FROM verses WHERE book = ? GROUP BY chapter", 1)
        query.bindLong(1, book.toLong())
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, query, 2))
            .collect(ListCollector(adapter, 1))
    }
}
