/*
 * Supplies the navigation action that moves from the menu screen to the game screen, carrying no
 * arguments.
 */
package ua.fenvevia.a2048.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ua.fenvevia.a2048.R

class MenuFragmentDirections {
    companion object {
        fun actionMenuFragmentToGameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_gameFragment)
    }
}
