package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import data.BibleRepository
import fragments.FragmentViewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared by the activity's fragments: the Bible repository, the favourites and the quiz level.
 */
class ChaptersViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val repository = BibleRepository(application)

    fun addFavourite(chapter: Int, detail: String?, bookName: String, testment: String?, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addFavourite(chapter, detail, bookName, testment, date)
        }
    }

    /** Chooses the quiz level whose questions QuestionFragment loads. */
    fun chooseQuizLevel(level: String) {
        FragmentViewModels.levelKey = level
    }

    override fun onCleared() {
        repository.database.close()
    }
}
