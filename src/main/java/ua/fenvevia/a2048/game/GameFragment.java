/*
 * Hosts the game screen: it inflates the bound layout, gives the field an action listener, and
 * turns the field's callbacks into dialogues, a share chooser and text updates. Each dialogue
 * opening pauses the shared chronometer controller, and the dialogue listener callbacks below
 * resume it, restart it, or leave it to a night mode change. Elapsed time is kept per game mode in
 * preferences. It is loaded in init and saved with the field state on every pause, while onResume
 * starts the clock again.
 */
package ua.fenvevia.a2048.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.apptutti.sdk.ApptuttiSDK;

import java.util.Formatter;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.controller.GameController;
import ua.fenvevia.a2048.controller.NightModeHelper;
import ua.fenvevia.a2048.databinding.FragmentGameBinding;
import ua.fenvevia.a2048.dialog.DialogBuilder;
import ua.fenvevia.a2048.dialog.finish.OnFinishDialogueListener;
import ua.fenvevia.a2048.dialog.nightmode.NightMode;
import ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener;
import ua.fenvevia.a2048.dialog.restart.OnRestartDialogueListener;
import ua.fenvevia.a2048.dialog.victory.OnVictoryDialogueListener;
import ua.fenvevia.a2048.model.GameMode;
import ua.fenvevia.a2048.utils.Preference;

public final class GameFragment extends Fragment implements OnNightModeChangedListener, OnRestartDialogueListener, OnFinishDialogueListener, OnVictoryDialogueListener {

    /**
     * Set in onCreateView, so getBinding and init can only be used once the view has been created.
     */
    @NotNull
    public FragmentGameBinding binding;

    /**
     * Created in init from the bound chronometer view. onResume and every dialogue path
     * dereference it, which relies on onViewCreated running before them.
     */
    public ChronometerController chronometerController;

    @NotNull
    public final FragmentGameBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull FragmentGameBinding binding) {
        this.binding = binding;
    }

    /**
     * Wires the field's callbacks to this fragment and restores the clock to the time stored for
     * the current mode, keyed by the mode's preference id.
     */
    private final void init() {

        getBinding().field.setActionListener(getActionListener());


        chronometerController = new ChronometerController(getBinding().chronometer);

        GameMode currentMode = GameController.INSTANCE.getCurrentMode();

        chronometerController.setGameTime(Preference.INSTANCE.getGameTime(currentMode.getPreferenceId()));
    }

    /**
     * Returns a fresh adapter that forwards each field event to the matching private method of
     * this fragment; init creates it once per view.
     */
    private final OnActionListeners getActionListener() {
        return new OnActionListeners() {

            @Override
            public void onDarkModeClick() {
                openDarkModeDialogue();
            }

            @Override
            public void onRestartClick() {
                openRestartDialogue();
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
            public void onShareClick() {
                share();
            }

            // Shifts the info row down to just below the field.
            @Override
            public void onFieldInit(float translationY) {
                getBinding().infoLayout.setTranslationY(translationY);
            }

            // The info row is removed from layout (GONE, freeing its space) while the top menu
            // shows. executePendingBindings applies pending binding changes at once rather than on
            // the next frame.
            @Override
            public void onMenusVisibilityChanged(boolean topMenuVisibility) {
                getBinding().infoLayout.setVisibility(topMenuVisibility ? View.GONE : View.VISIBLE);
                getBinding().executePendingBindings();
            }

            @Override
            public void onMoveCountChanged(int moves) {
                getBinding().moves.setText(String.valueOf(moves));
            }
        };
    }

    /**
     * Pauses the clock, then compares this run's time with the stored best for the mode and stores
     * it when it wins; changed tells the dialogue whether a new record was set.
     */
    private final void openVictoryDialogue(int score, int moves) {

        chronometerController.onDialogueOpened();

        GameMode currentMode = GameController.INSTANCE.getCurrentMode();

        long currentBestTime = Preference.INSTANCE.getBestTime(currentMode.getPreferenceId());
        // The play time is the negated value reported by the controller, the same figure the
        // finish dialogue receives.
        long playTime = -chronometerController.getGameTime();

        boolean changed = false;

        // A stored best of zero means no time is recorded yet, so the first victory always counts.
        // For example, with 0 stored, a play time of 95000 is saved; a later 90000 replaces it,
        // but 99000 does not.
        if (currentBestTime == 0 || playTime < currentBestTime) {
            Preference.INSTANCE.putBestGameTime(currentMode.getPreferenceId(), playTime);
            changed = true;
        }

        DialogBuilder.INSTANCE.openVictoryDialogue(getContext(), this, score, moves, playTime, changed);

    }

    private final void openFinishDialogue(int score, int moves) {
        chronometerController.onDialogueOpened();

        GameMode currentMode = GameController.INSTANCE.getCurrentMode();
        // True only when the stored best score for the mode equals this final score exactly; that
        // is how the dialogue learns the run matched the record.
        boolean bestScoreMessage = Preference.INSTANCE.getBestScore(currentMode.getPreferenceId()) == score;

        DialogBuilder.INSTANCE.openFinishDialogue(getContext(), this, score, moves, -chronometerController.getGameTime(), bestScoreMessage);
    }

    private final void openDarkModeDialogue() {

        chronometerController.onDialogueOpened();

        DialogBuilder.INSTANCE.openDarkModeDialogue(getContext(), this);
    }

    private final void openRestartDialogue() {
        chronometerController.onDialogueOpened();

        DialogBuilder.INSTANCE.openRestartDialogue(getContext(), this);
    }

    /**
     * Order matters: the clock is stopped before its time is read, so the value saved for the mode
     * is the frozen one that init loads next time.
     */
    private final void saveStates() {
        getBinding().field.saveState();
        chronometerController.stop();
        Preference.INSTANCE.putGameTime(GameController.INSTANCE.getCurrentMode().getPreferenceId(), this.chronometerController.getGameTime());
    }

    private final void shareAction() {

        GameMode currentMode = GameController.INSTANCE.getCurrentMode();
        int bestScore = Preference.INSTANCE.getBestScore(currentMode.getPreferenceId());

        StringBuilder builder = new StringBuilder();
        // Locale.US fixes the number formatting of the best score regardless of device locale. The
        // resource format string receives the mode name first and the score second.
        Formatter formatter = new Formatter(builder, Locale.US);

        formatter.format(getResources().getString(R.string.share_start_message), currentMode.getName(), bestScore);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
        shareIntent.setType("text/plain");

        // A null title leaves the chooser with the system's default title.
        startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Single entry point used both by the field's share button and by the dialogue share action.
     */
    private final void share() {
        shareAction();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding, so it runs here, after onCreateView has set it.
        this.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.chronometerController.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.saveStates();
    }

    @Override
    public void onNightModeChanged(@Nullable NightMode newMode) {
        // A null selection is ignored.
        if (newMode == null) {
            return;
        }
        // setDefaultNightMode applies to all AppCompat components of the app, not just this
        // screen.
        AppCompatDelegate.setDefaultNightMode(newMode.getSystemId());
        System.out.println(newMode + " was selected");
        NightModeHelper.INSTANCE.restart();
    }

    @Override
    public void onNightModeCancelClicked() {

        chronometerController.onDialogueClosed();
    }

    @Override
    public void onCancelClick() {
        chronometerController.onDialogueClosed();
    }

    @Override
    public void onContinueClick() {
        // Resumes the clock and lets the field keep playing past the victory.
        chronometerController.onDialogueClosed();
        getBinding().field.continueGame();
    }

    @Override
    public void onShareActionClick() {
        chronometerController.onDialogueClosed();
        share();
    }

    @Override
    public void onRestartActionClick() {
        // The clock is restarted rather than resumed because a new game begins. An interstitial ad
        // follows only when the SDK reports ads enabled.
        chronometerController.restart();
        getBinding().field.restartGame();
        if (ApptuttiSDK.getInstance().isAdsEnabled()) {
            ApptuttiSDK.getInstance().interstitialAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // The field persists its own state; the Bundle itself gets nothing extra from this
        // fragment.
        binding.field.saveState();
        super.onSaveInstanceState(outState);
    }

}
