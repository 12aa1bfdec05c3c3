/*
 * Builds and shows the game's modal dialogs, one method per dialog, on a stateless singleton that
 * keeps no fields between calls. Every method runs the same sequence: make a themed AlertDialog
 * builder, inflate a data-binding layout with no parent, fill its views, create the dialog, then
 * wire buttons that dismiss it before calling the caller's listener. The dialog is shown only
 * while the Activity is not finishing. Where a method sets a cancel handler, it does so after
 * showing, so back presses and outside taps reach the listener too.
 */
package ua.fenvevia.a2048.dialog

import android.app.Activity
import android.content.Context
import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import ua.fenvevia.a2048.R
import ua.fenvevia.a2048.databinding.DialogueErrorBinding
import ua.fenvevia.a2048.databinding.DialogueFinishBinding
import ua.fenvevia.a2048.databinding.DialogueNightModeBinding
import ua.fenvevia.a2048.databinding.DialogueRestartBinding
import ua.fenvevia.a2048.databinding.DialogueVictoryBinding
import ua.fenvevia.a2048.dialog.finish.OnFinishDialogueListener
import ua.fenvevia.a2048.dialog.nightmode.NightModeViewModel
import ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener
import ua.fenvevia.a2048.dialog.restart.OnRestartDialogueListener
import ua.fenvevia.a2048.dialog.victory.OnVictoryDialogueListener
import ua.fenvevia.a2048.utils.Date

object DialogBuilder {




    /**
     * Shows the end-of-game summary. isRecord switches the record and bestScore views together:
     * true makes both VISIBLE, false makes both GONE so they take no layout space.
     */
    fun openFinishDialogue(context: Context, listener: OnFinishDialogueListener, score: Int, movesCount: Int, playTime: Long, isRecord: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent and attachToRoot false leaves the root detached, so setView
        // can hand it to the dialog.
        val binding = DataBindingUtil.inflate(inflater, R.layout.dialogue_finish, null, false) as DialogueFinishBinding

        binding.finishScore.text = score.toString()
        binding.finishMovesCount.text = movesCount.toString()
        binding.finishPlayTime.text = Date.INSTANCE.format(playTime)

        binding.record.visibility = if (isRecord) View.VISIBLE else View.GONE
        binding.bestScore.visibility = if (isRecord) View.VISIBLE else View.GONE

        alertDialogBuilder.setView(binding.root)

        // The dialog must exist before the click handlers are set, because each lambda captures
        // alertDialog to dismiss it.
        val alertDialog = alertDialogBuilder.create()


        binding.restartButton.setOnClickListener {
            // dismiss() does not fire an OnCancelListener, so pressing a button never also
            // triggers onCancelClick; only the button's own callback runs.
            alertDialog.dismiss()
            listener.onRestartActionClick()
        }

        binding.shareButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onShareActionClick()
        }




        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException. When the Activity is finishing, the method returns at once, so
        // neither show nor the cancel listener below runs.
        if (!(context as Activity).isFinishing) {
            alertDialog.show()
        } else {
            return
        }

        // Fires only on cancel, such as back or a tap outside, never on a button's dismiss.
        alertDialog.setOnCancelListener { listener.onCancelClick() }
    }






    /**
     * Shows the error text with a single OK button that just dismisses; there is no listener and
     * no cancel handler.
     */
    fun openErrorDialogue(context: Context, error: String) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate(inflater, R.layout.dialogue_error, null, false) as DialogueErrorBinding

        binding.message.text = error

        alertDialogBuilder.setView(binding.root)

        val alertDialog = alertDialogBuilder.create()

        binding.ok.setOnClickListener {
            alertDialog.dismiss()
        }

        if (!(context as Activity).isFinishing) {
            alertDialog.show()
        } else {
            return
        }
    }


    fun openDarkModeDialogue(context: Context, listener: OnNightModeChangedListener) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view model receives the listener, so choosing a mode reports through the same
        // listener that gets the cancel callback below.
        val viewmodel = NightModeViewModel(listener)
        val binding = DataBindingUtil.inflate(inflater, R.layout.dialogue_night_mode, null, false) as DialogueNightModeBinding
        // Binding the view model lets the layout's expressions read from and write to it before
        // Apply is pressed.
        binding.viewmodel = viewmodel
        alertDialogBuilder.setView(binding.root)

        val alertDialog = alertDialogBuilder.create()

        binding.cancelButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onNightModeCancelClicked()
        }


        binding.applyButton.setOnClickListener {
            alertDialog.dismiss()
            // Dismisses first, then lets the view model apply whatever mode it holds.
            viewmodel.applyMode()
        }

        if (!(context as Activity).isFinishing) {
            alertDialog.show()
        } else {
            return
        }

        // Cancelling by back or an outside tap reports the same onNightModeCancelClicked as the
        // Cancel button.
        alertDialog.setOnCancelListener { listener.onNightModeCancelClicked() }

    }




    /**
     * The Cancel button and cancelling the dialog both call onCancelClick, so the listener gets
     * one callback for either way of declining.
     */
    fun openRestartDialogue(context: Context, listener: OnRestartDialogueListener) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate(inflater, R.layout.dialogue_restart, null, false) as DialogueRestartBinding
        alertDialogBuilder.setView(binding.root)

        val alertDialog = alertDialogBuilder.create()

        binding.cancelButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onCancelClick()
        }

        binding.restartButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onRestartActionClick()
        }

        if (!(context as Activity).isFinishing) {
            alertDialog.show()
        } else {
            return
        }

        alertDialog.setOnCancelListener { listener.onCancelClick() }

    }



    /**
     * Uses the restart layout and binding, with the same listener callbacks as
     * openRestartDialogue.
     */
    fun openRateDialogue(context: Context, listener: OnRestartDialogueListener) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate(inflater, R.layout.dialogue_restart, null, false) as DialogueRestartBinding
        alertDialogBuilder.setView(binding.root)

        val alertDialog = alertDialogBuilder.create()

        binding.cancelButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onCancelClick()
        }

        binding.restartButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onRestartActionClick()
        }

        if (!(context as Activity).isFinishing) {
            alertDialog.show()
        } else {
            return
        }

        alertDialog.setOnCancelListener { listener.onCancelClick() }
    }



    /**
     * Same flow as openFinishDialogue, with Continue in place of Restart; isRecord toggles record
     * and bestTime instead of bestScore.
     */
    fun openVictoryDialogue(context: Context, listener: OnVictoryDialogueListener, score: Int, movesCount: Int, playTime: Long, isRecord: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate(inflater, R.layout.dialogue_victory, null, false) as DialogueVictoryBinding

        binding.finishScore.text = score.toString()
        binding.finishMovesCount.text = movesCount.toString()
        binding.finishPlayTime.text = Date.INSTANCE.format(playTime)

        binding.record.visibility = if (isRecord) View.VISIBLE else View.GONE
        binding.bestTime.visibility = if (isRecord) View.VISIBLE else View.GONE

        alertDialogBuilder.setView(binding.root)

        val alertDialog = alertDialogBuilder.create()



        binding.continueButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onContinueClick()
        }


        binding.shareButton.setOnClickListener {
            alertDialog.dismiss()
            listener.onShareActionClick()
        }




        if (!(context as Activity).isFinishing) {
            alertDialog.show()
        } else {
            return
        }

        // Cancelling is reported as onContinueClick, so the listener gets the same call for
        // Continue, back or an outside tap.
        alertDialog.setOnCancelListener { listener.onContinueClick() }
    }
}
