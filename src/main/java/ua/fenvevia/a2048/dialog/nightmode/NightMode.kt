package ua.fenvevia.a2048.dialog.nightmode

import androidx.appcompat.app.AppCompatDelegate
import ua.fenvevia.a2048.R

/**
 * The choices of the night mode dialogue: id is the radio button's view id, systemId the matching
 * AppCompatDelegate mode.
 */
enum class NightMode(val id: Int, val systemId: Int) {
    LIGHT(R.id.light_mode, AppCompatDelegate.MODE_NIGHT_NO),
    DARK(R.id.dark_mode, AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM_DEFAULT(R.id.system_default_mode, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    BY_BATTERY_SAVER(R.id.set_by_battery_mode, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);

    companion object {
        fun getById(id: Int): NightMode? = values().find { it.id == id }
    }
}
