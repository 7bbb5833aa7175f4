/*
 * Sets up process-wide services at app start and supplies the factories that WorkManager and Coil
 * request from the Application. Hilt fills the two injected fields during super.onCreate(), so
 * onCreate can use settingsPref right after that call. onCreate then plants a debug Timber tree,
 * initializes Only, applies the saved night mode, starts Intercom and begins a Remote Config
 * fetch. WorkManager reads its configuration through getWorkManagerConfiguration, and Coil builds
 * its shared loader through newImageLoader.
 */
package com.braribex.android

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.skydoves.only.Only
import dagger.hilt.android.HiltAndroidApp
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class ApplicationClass : Hilt_ApplicationClass(), ImageLoaderFactory, Configuration.Provider {

    @Inject
    lateinit var settingsPref: SettingsPref

    @Inject
    lateinit var workConfiguration: Configuration

    override fun getWorkManagerConfiguration() = workConfiguration

    override fun onCreate() {
        // This must stay first because the generated Hilt base class injects the lateinit fields
        // here, and reading them earlier throws UninitializedPropertyAccessException.
        super.onCreate()

        Timber.plant(Timber.DebugTree())
        Only.init(this)
        // The mode is set before any activity is created, so the first screen already uses the
        // stored theme.
        AppCompatDelegate.setDefaultNightMode(settingsPref.getAppTheme())

        //Initialize Intercom here
        Intercom.initialize(
            this,
            "YOUR_INTERCOM_API_KEY",
            "YOUR_INTERCOM_APP_ID"
        )

        //Initializing Firebase for Remote Config
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * The placeholder and error drawables use the same window background colour, so images that
     * are loading and images that fail both appear as plain background.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        this, R.color.color_window_bg
                    )
                )
            )
            .error(
                ColorDrawable(
                    ContextCompat.getColor(
                        this, R.color.color_window_bg
                    )
                )
            )
            .crossfade(true)
            .componentRegistry {
                // ImageDecoder needs API 28 (P) or higher, so older devices fall back to
                // GifDecoder. The SVG decoder below is registered on every API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(applicationContext))
                } else {
                    add(GifDecoder())
                }
                add(SvgDecoder(this@ApplicationClass))
            }
            .build()
    }
}
