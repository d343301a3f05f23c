/*
 * Coroutine body for search. It wraps the fragment's query in % wildcards and binds it to both
 * LIKE placeholders. The Room flow over the verses table is collected into the adapter through
 * ListCollector mode 2 and re-emits on table changes until the scope ends.
 */
package app.actions

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.ads.ChapterAdapter
import app.viewmodel.ChaptersViewModel
import com.obtarel.fijianbible.SearchFragment
import data.QueryCallable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the verses whose Fijian or English text holds the fragment's query; [completion] is unused.
 */
class SearchLoadJob(private val fragment: SearchFragment, private val adapter: ChapterAdapter,
                    completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = (fragment.viewModel.value as ChaptersViewModel).repository
        val query = RoomSQLiteQuery.acquire("SELECT * FROM verses WHERE fijian LIKE ? OR english LIKE ? ORDER BY id", 2)
        // "love" becomes "%love%", matching anywhere in either text, and SQLite's LIKE ignores
        // ASCII case. Typed % or _ also act as wildcards, and an empty query matches every
        // non-null text.
        val pattern = "%" + fragment.query + "%"
        query.bindString(1, pattern)
        query.bindString(2, pattern)
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, query, 0))
            .collect(ListCollector(adapter, 2))
    }
}
