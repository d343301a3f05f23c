/*
 * Hosts the navigation graph and sets up the window around it. onCreate goes through a fixed
 * order. It draws edge to edge and offsets the content frame by the system bar insets, then
 * registers callbacks and requests a consent update. Next it starts the Mobile Ads SDK behind a
 * flag when consent already allows ads, and finally links the action bar to the nav host's
 * controller.
 */
package com.obtarel.fijianbible

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import app.actions.MainActivityCallbacks

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.onesignal.l1

import databinding.ActivityMainBinding

import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : AppCompatActivity(){
    /**
     * Set to true just before MobileAds.initialize, so the SDK is started at most once for this
     * activity instance.
     */
    val adsInitialized = AtomicBoolean(false)
    private val tag = " MainActivity"
    private lateinit var navController : NavController

    lateinit var consentInformation: ConsentInformation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        val rootBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(rootBinding.root)


        val contentFrame = findViewById<View>(R.id.contentFrame)


        // Apply the system bar insets as margins to the content view
        ViewCompat.setOnApplyWindowInsetsListener(
            contentFrame
        ) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast assumes the frame's parent gives it margin params; margins move the whole
            // frame out from under the status and navigation bars.
            val mlp = v.layoutParams as MarginLayoutParams
            mlp.leftMargin = systemBars.left
            mlp.bottomMargin = systemBars.bottom
            mlp.rightMargin = systemBars.right
            mlp.topMargin = systemBars.top
            v.layoutParams = mlp

            insets
        }

        l1.k = MainActivityCallbacks(this)
        if (l1.l) {
            l1.h()
        }

        /**
         * Request update for consent information
         * */
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The request is asynchronous, so canRequestAds below reflects the consent state stored
        // earlier, not this update's result.
        consentInformation.requestConsentInfoUpdate(this, params,
            MainActivityCallbacks(this),
            MainActivityCallbacks(this))
        if (consentInformation.canRequestAds()) {
            // Initialize the Mobile Ads SDK.
            if (!adsInitialized.get()) {
                adsInitialized.set(true)
                MobileAds.initialize(this)
            }
        }

        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        this.navController = navController

        // Built from the whole graph, so only its start destination counts as top level and other
        // destinations show an Up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

    }

}
