package dorvevo

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.actions.AdapterFlowCollector
import app.ads.ChapterAdapter
import com.obtarel.fijianbible.Quiz.LevelChooserFragment
import data.QueryCallable

class LevelsCollector(private val fragment: LevelChooserFragment,
                      private val collector: ChapterAdapter) {
   suspend operator fun invoke() {
      val dao = fragment.viewModel.repository
      val query = RoomSQLiteQuery.acquire("SELECT DISTINCT level FROM quiz_level", 0)
      // Re-runs the query whenever the quiz_level table changes, so invoke suspends until the
      // caller's coroutine is cancelled.
      CoroutinesRoom.createFlow(dao.database, false, arrayOf("quiz_level"), QueryCallable(dao, query, 9))
         .collect(AdapterFlowCollector(collector, 3))
   }

}
