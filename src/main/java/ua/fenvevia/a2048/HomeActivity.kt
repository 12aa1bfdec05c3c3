/*
 * Inflates the home layout through data binding and makes it the content view; the returned
 * binding is dropped, so the activity keeps no reference to it.
 */
package ua.fenvevia.a2048

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ua.fenvevia.a2048.databinding.ActivityHomeBinding

/**
 * Holds the navigation host that shows MenuFragment and GameFragment.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityHomeBinding>(this, R.layout.activity_home)
    }
}
