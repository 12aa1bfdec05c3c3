package ua.fenvevia.a2048.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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

/**
 * Fragment form of the menu. It has the same mode pager and buttons as MenuActivity, but starts
 * the game through navigation and routes back presses to the SDK.
 */
public final class MenuFragment extends Fragment implements OnNightModeChangedListener, OnMenuActionListener {
    @NotNull
    public PagerAdapter adapter;
    public FragmentMenuBinding binding;

    /**
     * Runs from onViewCreated, so binding is already inflated. Throws if the fragment has no
     * context.
     */
    private void init() {
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        this.adapter = new ModesPagerAdapter(context, GameMode.Companion.getModes(), this);
        FragmentMenuBinding fragmentMenuBinding = this.binding;
        ViewPager viewPager = fragmentMenuBinding.modesPager;
        viewPager.setAdapter(this.adapter);
        FragmentMenuBinding fragmentMenuBinding2 = this.binding;
        ViewPager viewPager2 = fragmentMenuBinding2.modesPager;
        viewPager2.setOffscreenPageLimit(3);
        FragmentMenuBinding fragmentMenuBinding3 = this.binding;
        fragmentMenuBinding3.start.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MenuFragment.this.startGame();
            }
        });
        FragmentMenuBinding fragmentMenuBinding4 = this.binding;
        fragmentMenuBinding4.darkMode.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MenuFragment.this.openDarkModeDialogue();
            }
        });
        FragmentMenuBinding fragmentMenuBinding5 = this.binding;
        ViewPager viewPager3 = fragmentMenuBinding5.modesPager;
        // Set only after the adapter is attached, otherwise the pager ignores it. An unknown
        // current mode gives -1, which the pager clamps to page 0.
        viewPager3.setCurrentItem(GameMode.Companion.getModes().indexOf(GameController.INSTANCE.getCurrentMode()));
        ComponentActivity requireActivity = requireActivity();
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity.getOnBackPressedDispatcher();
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
        onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), callback);
    }

    private void openDarkModeDialogue() {
        DialogBuilder dialogBuilder = DialogBuilder.INSTANCE;
        Context context = getContext();
        if (context == null) {
            throw new NullPointerException();
        }
        dialogBuilder.openDarkModeDialogue(context, this);
    }

    @Override // ua.fenvevia.a2048.menu.OnMenuActionListener
    public void onNextModeClick() {
        FragmentMenuBinding fragmentMenuBinding = this.binding;
        ViewPager viewPager = fragmentMenuBinding.modesPager;
        int currentItem = viewPager.getCurrentItem();
        // Stop at the last mode rather than wrapping around.
        if (currentItem == GameMode.Companion.getModes().size() - 1) {
            return;
        }
        FragmentMenuBinding fragmentMenuBinding2 = this.binding;
        fragmentMenuBinding2.modesPager.setCurrentItem(currentItem + 1);
    }

    @Override // ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener
    public void onNightModeCancelClicked() {
    }

    @Override // ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener
    public void onNightModeChanged(@Nullable NightMode nightMode) {
        // Null means no choice was made, so the current night mode stays.
        if (nightMode == null) {
            return;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode.getSystemId());
    }

    @Override // ua.fenvevia.a2048.menu.OnMenuActionListener
    public void onPreviousClick() {
        FragmentMenuBinding fragmentMenuBinding = this.binding;
        ViewPager viewPager = fragmentMenuBinding.modesPager;
        int currentItem = viewPager.getCurrentItem();
        // Stop at the first mode rather than wrapping around.
        if (currentItem == 0) {
            return;
        }
        FragmentMenuBinding fragmentMenuBinding2 = this.binding;
        fragmentMenuBinding2.modesPager.setCurrentItem(currentItem - 1);
    }

    @NotNull
    public PagerAdapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(@NotNull PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void startGame() {
        ArrayList<GameMode> modes = GameMode.Companion.getModes();
        FragmentMenuBinding fragmentMenuBinding = this.binding;
        ViewPager viewPager = fragmentMenuBinding.modesPager;
        // The page index equals the index into getModes(), since the adapter is built from that
        // same list.
        GameMode gameMode = modes.get(viewPager.getCurrentItem());
        GameController.INSTANCE.setGameMode(gameMode);
        // The selected mode reaches the game only through GameController, which is set above
        // before navigating.
        NavDirections startGame = MenuFragmentDirections.Companion.actionMenuFragmentToGameFragment();
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(startGame.getActionId(), startGame.getArguments(), null, null);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_menu, container, false);
        this.binding = (FragmentMenuBinding) inflate;
        FragmentMenuBinding fragmentMenuBinding = this.binding;
        return fragmentMenuBinding.getRoot();
    }
}
