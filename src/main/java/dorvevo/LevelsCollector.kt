/*
 * Loads the distinct quiz levels for the level chooser and feeds each result to the given
 * ChapterAdapter through a ListCollector; invoking it suspends within the caller's coroutine
 * scope.
 */
package dorvevo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.actions.ListCollector
import app.ads.ChapterAdapter
import app.viewmodel.ChaptersViewModel
import com.obtarel.fijianbible.Quiz.LevelChooserFragment
import data.QueryCallable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LevelsCollector(private val fragment: LevelChooserFragment,
                      private val collector: ChapterAdapter,
                      completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      val dao = (fragment.viewModel.value as ChaptersViewModel).repository
      val query = RoomSQLiteQuery.acquire("SELECT DISTINCT level FROM quiz_level", 0)
      // createFlow re-runs the query each time quiz_level changes, so collect does not return
      // until the surrounding coroutine is cancelled.
      CoroutinesRoom.createFlow(dao.database, false, arrayOf("quiz_level"), QueryCallable(dao, query, 9))
         .collect(ListCollector(collector, 3))
   }

}
