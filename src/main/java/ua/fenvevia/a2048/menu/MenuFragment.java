/*
 * Fragment form of the menu screen. It builds the mode pager once its view exists, stores the
 * selected mode in the shared GameController on Start, and navigates to the game fragment through
 * the navigation graph. Setup happens in init, which onViewCreated calls after onCreateView has
 * inflated the binding, so every view access depends on that order. The pager index is the only
 * selection state and indexes the same mode list the adapter shows. Back presses on this view go
 * to MenuBackCallback, and night mode choices from the dialog are applied app-wide.
 */
package ua.fenvevia.a2048.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.controller.GameController;
import ua.fenvevia.a2048.databinding.FragmentMenuBinding;
import ua.fenvevia.a2048.dialog.DialogBuilder;
import ua.fenvevia.a2048.dialog.nightmode.NightMode;
import ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener;
import ua.fenvevia.a2048.model.GameMode;

public final class MenuFragment extends Fragment implements OnNightModeChangedListener, OnMenuActionListener {
    @NotNull
    public PagerAdapter adapter;
    public FragmentMenuBinding binding;

    /**
     * Throws NullPointerException if the fragment is not attached to a context.
     */
    private void init() {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        this.adapter = new ModesPagerAdapter(context, GameMode.Companion.getModes(), this);
        this.binding.modesPager.setAdapter(this.adapter);
        this.binding.modesPager.setOffscreenPageLimit(3);
        this.binding.start.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MenuFragment.this.startGame();
            }
        });
        this.binding.darkMode.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MenuFragment.this.openDarkModeDialogue();
            }
        });
        // Selects the page of the controller's current mode; indexOf returns -1 if that mode is
        // not in the list.
        this.binding.modesPager.setCurrentItem(GameMode.Companion.getModes().indexOf(GameController.INSTANCE.getCurrentMode()));
        // Back presses on the menu are handed to the SDK's exit handling
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MenuBackCallback.INSTANCE.invoke(this);
            }
        };
        // Tied to this view's lifecycle: the callback is active only while the view is started and
        // is removed when the view is destroyed. Because it is always enabled, a back press here
        // never reaches the default handling, even when the SDK has no exit support.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Uses the same null-context check as init, then opens the dialog with this fragment as the
     * listener for the chosen mode.
     */
    private void openDarkModeDialogue() {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        DialogBuilder.INSTANCE.openDarkModeDialogue(context, this);
    }

    @Override // ua.fenvevia.a2048.menu.OnMenuActionListener
    public void onNextModeClick() {
        int currentItem = this.binding.modesPager.getCurrentItem();
        if (currentItem == GameMode.Companion.getModes().size() - 1) {
            return;
        }
        this.binding.modesPager.setCurrentItem(currentItem + 1);
    }

    @Override // ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener
    public void onNightModeCancelClicked() {
    }

    @Override // ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener
    public void onNightModeChanged(@Nullable NightMode nightMode) {
        if (nightMode == null) {
            return;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode.getSystemId());
    }

    @Override // ua.fenvevia.a2048.menu.OnMenuActionListener
    public void onPreviousClick() {
        int currentItem = this.binding.modesPager.getCurrentItem();
        if (currentItem == 0) {
            return;
        }
        this.binding.modesPager.setCurrentItem(currentItem - 1);
    }

    @NotNull
    public PagerAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Only replaces the stored reference; the pager keeps the adapter that init attached to it.
     */
    public void setAdapter(@NotNull PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The mode is set on the controller before navigating; navigate uses the generated action's id
     * and arguments with no options or extras.
     */
    private void startGame() {
        ArrayList<GameMode> modes = GameMode.Companion.getModes();
        GameMode gameMode = modes.get(this.binding.modesPager.getCurrentItem());
        GameController.INSTANCE.setGameMode(gameMode);
        NavDirections startGame = MenuFragmentDirections.Companion.actionMenuFragmentToGameFragment();
        NavHostFragment.findNavController(this).navigate(startGame.getActionId(), startGame.getArguments(), null, null);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_menu, container, false);
        return this.binding.getRoot();
    }
}
