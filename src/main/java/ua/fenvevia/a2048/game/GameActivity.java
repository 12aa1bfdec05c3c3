/*
 * Hosts the game field through data binding and turns the field's events into dialogues, counters
 * and sharing. Every dialogue pauses the chronometer through onDialogueOpened(), and the button
 * callbacks resume it through onDialogueClosed(). On pause, the field state and the elapsed time
 * for the current game mode are saved. onCreate restores the time, and onResume starts the clock
 * again. Lifecycle and configuration events are also forwarded to the ad SDK, which shows a banner
 * at creation and an interstitial after restarts when ads are enabled.
 */
package ua.fenvevia.a2048.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.apptutti.sdk.ApptuttiSDK;

import java.util.Formatter;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.controller.GameController;
import ua.fenvevia.a2048.controller.NightModeHelper;
import ua.fenvevia.a2048.databinding.ActivityMainBinding;
import ua.fenvevia.a2048.dialog.DialogBuilder;
import ua.fenvevia.a2048.dialog.finish.OnFinishDialogueListener;
import ua.fenvevia.a2048.dialog.nightmode.NightMode;
import ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener;
import ua.fenvevia.a2048.dialog.restart.OnRestartDialogueListener;
import ua.fenvevia.a2048.dialog.victory.OnVictoryDialogueListener;
import ua.fenvevia.a2048.model.GameMode;
import ua.fenvevia.a2048.utils.Preference;

public final class GameActivity extends AppCompatActivity
                             implements OnNightModeChangedListener,
                                        OnRestartDialogueListener,
                                        OnFinishDialogueListener,
                                        OnVictoryDialogueListener {


    /**
     * Assigned in onCreate and null before it; every other method assumes onCreate has run.
     */
    public @NotNull ActivityMainBinding binding;

    public ChronometerController chronometerController;


    /**
     * Builds a fresh listener each call; it routes the field's callbacks to this activity's
     * dialogues, views and share action.
     */
    private final OnActionListeners getActionListener() {

        return new OnActionListeners() {


            @Override
            public void onDarkModeClick() {
                openDarkModeDialogue();
            }


            @Override
            public void onFieldInit(float translationY) {
                binding.infoLayout.setTranslationY(translationY);
            }


            @Override
            public void onGameFinished(int score, int moves) {
                openFinishDialogue(score, moves);
            }


            @Override
            public void onGameVictory(int score, int moves) {
                openVictoryDialogue(score, moves);
            }


            @Override
            public void onMenusVisibilityChanged(boolean visible) {
                // The mapping is inverted: while menus are visible the info layout is hidden, and
                // otherwise it is shown.
                int visibility = visible ? View.GONE : View.VISIBLE;
                binding.infoLayout.setVisibility(visibility);
                // Applies the change to the bound layout now rather than on the next frame.
                binding.executePendingBindings();
            }


            @Override
            public void onMoveCountChanged(int moveCount) {
                binding.moves.setText(String.valueOf(moveCount));
            }


            @Override
            public void onRestartClick() {
                openRestartDialogue();
            }


            @Override
            public void onShareClick() {
                share();
            }
        };
    }


    private final void openDarkModeDialogue() {

        chronometerController.onDialogueOpened();
        DialogBuilder.INSTANCE.openDarkModeDialogue(this, this);

    }


    private final void openFinishDialogue(int score, int moves) {

        chronometerController.onDialogueOpened();

        GameMode gameMode = GameController.INSTANCE.getCurrentMode();
        int bestResult = Preference.INSTANCE.getBestScore(gameMode.getPreferenceId());
        // Counted as a record only when the stored best equals this score exactly; for example, a
        // score of 2048 with a stored best of 2048 is a record.
        boolean isRecord = bestResult == score;
        DialogBuilder.INSTANCE.openFinishDialogue(
            this,
            this,
            score,
            moves,
            -chronometerController.getGameTime(),
            isRecord
        );
    }


    private final void openRestartDialogue() {

        chronometerController.onDialogueOpened();
        DialogBuilder.INSTANCE.openRestartDialogue(this, this);

    }


    private final void openVictoryDialogue(int score, int moves) {

        chronometerController.onDialogueOpened();

        GameMode gameMode = GameController.INSTANCE.getCurrentMode();
        long bestTime = Preference.INSTANCE.getBestTime(gameMode.getPreferenceId());
        long time = -chronometerController.getGameTime();
        // A stored best of 0 means no time has been saved yet. For example, a best of 90000 and a
        // current time of 60000 gives needSave true, and 60000 is stored.
        boolean needSave = bestTime == 0 || time < bestTime;

        if (needSave) {
            Preference.INSTANCE.putBestGameTime(GameController.INSTANCE.getCurrentMode().getPreferenceId(), time);
        }

        DialogBuilder.INSTANCE.openVictoryDialogue(
            this,
            this,
            score,
            moves,
            time,
            needSave
        );
    }


    /**
     * Stopping first captures the current elapsed time; if a dialogue is open, the value frozen
     * when it opened is saved instead. Either way, the stored value is the negative offset.
     */
    private final void saveStates() {
        binding.field.saveState();
        chronometerController.stop();
        Preference.INSTANCE.putGameTime(GameController.INSTANCE.getCurrentMode().getPreferenceId(), chronometerController.getGameTime());
    }


    private final void share() {
        shareAction();
    }


    private final void shareAction() {

        GameMode gameMode = GameController.INSTANCE.getCurrentMode();
        int bestResult = Preference.INSTANCE.getBestScore(gameMode.getPreferenceId());

        StringBuilder stringBuilder = new StringBuilder();
        // A fixed locale keeps the number formatting in the share text the same whatever the
        // device language.
        Formatter formatter = new Formatter(stringBuilder, Locale.US);
        formatter.format(getResources().getString(R.string.share_start_message), gameMode.getName(), bestResult);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        intent.setType("text/plain");
        // A null title leaves the chooser's heading to the system.
        startActivity(Intent.createChooser(intent, null));
    }


    private final void showBannerAds() {
        ApptuttiSDK.getInstance().bannerAd();
    }


    @NotNull
    public final ActivityMainBinding getBinding() {
        return binding;
    }


    /**
     * Resumes the clock when a dialogue's cancel button is pressed.
     */
    @Override
    public void onCancelClick() {
        chronometerController.onDialogueClosed();
    }


    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ApptuttiSDK.getInstance().onConfigurationChanged(newConfig);
    }


    @Override
    public void onContinueClick() {
        // The clock resumes before the field continues play past the victory.
        chronometerController.onDialogueClosed();
        binding.field.continueGame();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The listener must be attached after the binding exists, because its callbacks write to
        // binding views.
        this.getBinding().field.setActionListener(this.getActionListener());

        chronometerController = new ChronometerController(binding.chronometer);
        // Restores the saved negative offset for the current mode; the clock itself starts later,
        // in onResume.
        chronometerController.setGameTime(Preference.INSTANCE.getGameTime(GameController.INSTANCE.getCurrentMode().getPreferenceId()));

        ApptuttiSDK.getInstance().onCreate();
        showBannerAds();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ApptuttiSDK.getInstance().onDestroy();
    }


    @Override
    public void onNightModeCancelClicked() {
        chronometerController.onDialogueClosed();
    }


    @Override
    public void onNightModeChanged(@Nullable NightMode nightMode) {
        // A null selection returns with nothing changed.
        if (nightMode == null) {
            return;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode.getSystemId());

        System.out.println(nightMode + " was selected");

        NightModeHelper.INSTANCE.restart();
    }


    @Override
    public void onPause() {
        super.onPause();
        ApptuttiSDK.getInstance().onPause();
        // Runs on every pause, so time and field state are saved even if the activity is never
        // resumed.
        saveStates();
    }


    @Override
    public void onRestartActionClick() {
        // restart() clears the dialogue flag and zeroes the time before the field resets, so the
        // new game starts timing from 0.
        chronometerController.restart();
        binding.field.restartGame();

        // The interstitial is requested only when the SDK reports ads enabled.
        if (ApptuttiSDK.getInstance().isAdsEnabled()) {
            ApptuttiSDK.getInstance().interstitialAd();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Does nothing while a dialogue is open, so returning to the app does not restart the
        // clock behind it.
        chronometerController.start();
        ApptuttiSDK.getInstance().onResume();
    }


    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // Field state is saved before the framework saves the instance state.
        binding.field.saveState();
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onShareActionClick() {
        // Resumes the clock, then opens the system share chooser.
        chronometerController.onDialogueClosed();
        share();
    }


    @Override
    public void onStart() {
        super.onStart();
        ApptuttiSDK.getInstance().onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
        ApptuttiSDK.getInstance().onStop();
    }


    public final void setBinding(@NotNull ActivityMainBinding binding) {
        this.binding = binding;
    }
}
