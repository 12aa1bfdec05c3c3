package ua.fenvevia.a2048

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import ua.fenvevia.a2048.utils.Preference

class GameApplication : Application() {

    companion object {
        /**
         * The application context, read by Preference when it first loads.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // Applies the stored night mode before any activity is shown.
        AppCompatDelegate.setDefaultNightMode(Preference.INSTANCE.nightMode.systemId)
    }
}
