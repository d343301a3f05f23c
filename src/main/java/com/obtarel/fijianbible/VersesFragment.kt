/*
 * Shows one chapter of a book as a pager of verses, with the controls around it. The book, chapter
 * and display name arrive as arguments in onCreate. onViewCreated then hides the action bar and
 * sets up ads from the stored "showAds" flag. It also starts text to speech, may offer a rating
 * dialog, and binds live Room queries for the book's chapters and the chapter's verses. Selection
 * lives in the local array and in lists on AdManager, which resetState clears together;
 * onDestroyView stops speech, resets that state and releases the binding, in that order.
 */
package com.obtarel.fijianbible

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomSQLiteQuery
import androidx.viewpager2.widget.ViewPager2

import app.actions.ReminderDismissListener
import app.actions.RateAppClickListener
import app.actions.TextSizeOnShowListener
import app.actions.VersesClickListener
import app.actions.BookClickListener
import app.actions.ListItem
import app.actions.NoOpLambda
import app.actions.VersePageChangeListener
import app.ads.AdManager
import app.ads.ChapterAdapter
import app.ads.Resettable

import data.QueryCallable

import databinding.VersesBinding

import app.viewmodel.ChaptersViewModel

import java.util.Locale

import kotlin.properties.Delegates

class VersesFragment : Fragment(), TextToSpeech.OnInitListener, Resettable {

    lateinit var tts: TextToSpeech
    private var _binding : VersesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span _binding is null and
     * reading this throws.
     */
    val binding get() = _binding!!
    /**
     * Assigned only when arguments exist; a missing key gives 0, while absent arguments leave it
     * unset and the first read in onViewCreated throws.
     */
    private var bookName: Int by Delegates.notNull()
    private var chapter: Int by Delegates.notNull()


    private val removeAdsUri = Uri.parse("https://updates.example/2023/09/remove-ads.html")
    private val whatsappUri = Uri.parse("https://wa.me/+15555550100")
    private val telegramUri = Uri.parse("https://t.me/+ExampleInvite")
    private val publisherUri = Uri.parse("https://play.google.com/store/search?q=pub:Example Publisher&c=apps")
    private val appUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.fijianbible")
    private lateinit var adContainer : FrameLayout
    private lateinit var viewPager : ViewPager2
    private val selection = SparseBooleanArray()

    lateinit var realName : String

    val viewModel: ChaptersViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**Lifecycle
     * */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.verses_fragment, container, false)
        _binding = VersesBinding.bind(rootView)
        return rootView
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)


        /**Get the nav arguments
         * */
        arguments?. let {
            bookName = it.getInt(bookNameKey)
            chapter = it.getInt(chapterKey)
            // A missing string becomes the text "null" through toString rather than failing.
            realName = it.getString(realNameKey).toString()
        }

    }
    override fun onDestroyView() {
        /** Shutdown TTS*/
        if (::tts.isInitialized) {
            tts.stop()
            tts.shutdown()
            resetState()
        }

        super.onDestroyView()
        _binding = null

        // Show the action bar again
        (activity as AppCompatActivity).supportActionBar?.show()

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, telegramUri)
        val whatsapp = Intent(Intent.ACTION_VIEW, whatsappUri)
        val developer = Intent(Intent.ACTION_VIEW, publisherUri)
        val pbaRate = Intent(Intent.ACTION_VIEW, appUri)
        // Each handled item returns true to mark the click consumed. Intents go through context,
        // which does nothing once detached, and other ids fall through to default handling.
        return when (item.itemId){
            R.id.removeAds -> {
                val buyRemoveAds1 = Intent(Intent.ACTION_VIEW, removeAdsUri)
                this.context?.startActivity(buyRemoveAds1)
                 true
            }
            R.id.rate_us ->{
                this.context?.startActivity(pbaRate)
                 true
            }
            R.id.pbaDownloader ->{
                this@VersesFragment.view?.let {
                    Navigation.findNavController(it).navigate(R.id.listenFragment, null)
                }
                 true
            }
            R.id.search -> {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.searchFragment, null)
                 true
            }

            R.id.telegramChannel -> {
                this.context?.startActivity(intent)
                 true
            }

            R.id.supportFeedback ->{
                this@VersesFragment.view?.let {
                    Navigation.findNavController(it).navigate(R.id.feedbackFragment, null)
                }
                 true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the action bar
        (activity as AppCompatActivity).supportActionBar?.hide()

        viewPager  = view.findViewById(R.id.viewpager)
        adContainer = view.findViewById(R.id.adContainer)


        // showAds defaults to true, so ads appear unless the key has been stored as false.
        val prefs = requireActivity().getSharedPreferences("Ads", Context.MODE_PRIVATE)
        if (prefs.getBoolean("showAds",true))
        {
            // Load interstitial ad
            AdManager.loadInterstitialAd(requireContext())

            // Load Banner ad
            AdManager.showBannerAd(
                requireContext(), requireActivity(), adContainer
            )
        }
        else {
            adContainer.visibility = View.GONE
            Log.d("No Ads", "Subscription available")
        }

        // Initialise TTS mode
        tts = TextToSpeech(requireContext(), this)


        // The linear layout is only ever made visible here; for any other showMode it keeps the
        // visibility the layout file gives it.
        if (AdManager.showMode == 3){
            binding.linearLayout.visibility = View.VISIBLE
        }

        binding.bottomLayout.visibility = View.GONE

        val prefs2 = requireActivity().getSharedPreferences("Ads", Context.MODE_PRIVATE)
        // checkDate defaults to 0, so a first launch always passes the check below. 14,400,000 ms
        // is 4 × 60 × 60 × 1000; stored at 10:00, at 13:30 the gap is 12,600,000 ms and no dialog
        // appears.
        val lastRate = prefs2.getLong("checkDate", 0)
        val currentTime = System.currentTimeMillis()
        val prefs3 = requireActivity().getSharedPreferences("com.example.zulubible",
            Context.MODE_PRIVATE)

        /** Rating*/
        // ask at most once every 4 hours
        if ((currentTime - lastRate) >= 14400000L){
            // rateApp is kept in a separate preferences file and defaults to true; the dialog is
            // skipped once it is false.
            if (prefs3.getBoolean("rateApp", true)) {
                val builder = AlertDialog.Builder(requireContext())
                val rate = Intent(Intent.ACTION_VIEW, appUri)
                builder.setIcon(R.drawable.app_icon)
                builder.setTitle("Do you Love this App?")
                builder.setMessage("We request that you rate us a 5 star on Play store.\n We have a dream of spreading" +
                        " the Word of God worldwide and your" +
                        "  rating and feedback is crucial in helping us achieve our goal.\n Thank you")
                builder.setPositiveButton("Rate", RateAppClickListener(prefs3, this@VersesFragment, rate))
                builder.setNegativeButton("Remind me later",ReminderDismissListener(prefs2, currentTime))
                val dialog: AlertDialog = builder.create()
                // display dialog
                dialog.setOnShowListener(TextSizeOnShowListener(dialog, 2))
                dialog.setCancelable(true)
                // Back or a tap outside also counts as "Remind me later".
                dialog.setOnCancelListener { prefs2.edit().putLong("checkDate", currentTime).apply() }
                dialog.show()
            }

        }

        // These lists live on AdManager, outside the fragment, so they are cleared to keep a new
        // view from starting with an earlier view's selection.
        AdManager.secondList.clear()
        AdManager.firstList.clear()
        selection.clear()

        val dao = viewModel.repository
        // GROUP BY chapter yields one row per chapter of the book; the second argument is the
        // count of ? parameters to bind.
        val query = RoomSQLiteQuery.acquire("SELECT chapter FROM verses WHERE book = ? GROUP BY chapter", 1)
        query.bindLong(1, bookName.toLong())
        // The LiveData re-runs the query whenever the verses table changes; the chapter button
        // gets its listener only once a result is delivered, and again on each later delivery.
        dao.database.invalidationTracker.createLiveData(arrayOf("verses"), QueryCallable(dao, query, 2))
            .observe(viewLifecycleOwner){
                binding.selectChapter.setOnClickListener(BookClickListener(this))
            }

        // The chapter's verses, one a page; the title follows the page.
        val versesQuery = RoomSQLiteQuery.acquire("SELECT * FROM verses WHERE book = ? AND chapter = ? ORDER BY verse", 2)
        versesQuery.bindLong(1, bookName.toLong())
        versesQuery.bindLong(2, chapter.toLong())
        // Attached before any data arrives; submitList fills it when the verses query emits.
        val versesAdapter = ChapterAdapter(5, NoOpLambda.INSTANCE)
        viewPager.adapter = versesAdapter
        dao.database.invalidationTracker.createLiveData(arrayOf("verses"), false, QueryCallable(dao, versesQuery, 0))
            .observe(viewLifecycleOwner) { verses ->
                versesAdapter.submitList(verses)
                // Each row is cast to ListItem to take its verse number, so the callable must
                // return ListItem rows; the numbers follow page order.
                viewPager.registerOnPageChangeCallback(VersePageChangeListener(this, verses.map { (it as ListItem).verse }))
            }



        // With realName "Name" and chapter 3 this reads "Name :3".
        binding.selectBook.text = "$realName :$chapter"

        // One listener class serves the book, copy and speak buttons; only the integer passed
        // tells them apart.
        binding.selectBook.setOnClickListener(VersesClickListener(this, 0))

        binding.copy.setOnClickListener(VersesClickListener(this, 1))

        binding.speak.setOnClickListener(VersesClickListener(this, 2))

    }

    // resets the state for the view
    override fun resetState() {
        selection.clear()
        AdManager.firstList.clear()
        AdManager.secondList.clear()
        AdManager.thirdList.clear()
        AdManager.bookTextToBeCopied.setLength(0)
        binding.bottomLayout.visibility = View.GONE

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The banner is requested again after each configuration change this fragment receives,
        // unless "showAds" is stored as false; binding must still exist.
        if (requireActivity().getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(
                requireContext(), requireActivity(), binding.adContainer)
        }
    }



    companion object {

        const val bookNameKey = "bookName"
        const val chapterKey = "chapter"
        const val realNameKey = "realName"

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.bookmenu, menu)
        menu.findItem(R.id.removeAds)
    }

    /**
     * Called by the engine created in onViewCreated; a failed init leaves no language set, and
     * only an unsupported or missing UK English voice is reported.
     */
    override fun onInit(i: Int) {
        if (i == TextToSpeech.SUCCESS) {
            val rslt: Int = tts.setLanguage(Locale.UK)
            if (rslt == TextToSpeech.LANG_NOT_SUPPORTED || rslt == TextToSpeech.LANG_MISSING_DATA) {
                Toast.makeText(context, "Language not supported!!", Toast.LENGTH_SHORT).show()
            }
        }

    }

}
