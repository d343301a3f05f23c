/*
 * Coroutine body that switches to the IO dispatcher and deletes one favourite through the view
 * model's repository, returning once the delete has finished.
 */
package app.viewmodel

import app.actions.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Deletes one favourite off the main thread; [completion] is unused.
 */
class DeleteBookmarkTask(private val model: ChaptersViewModel, private val category: Category,
                         completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        // Only the Room id is passed, so the other fields of the Category play no part in the
        // delete.
        model.repository.deleteFavourite(category.id)
    }
}
