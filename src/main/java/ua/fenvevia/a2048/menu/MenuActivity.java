/*
 * Menu screen that shows each game mode as a page of a pager, lets the user step or swipe between
 * them, and on Start stores the selected mode in the shared GameController and opens GameActivity.
 * The pager position is the only selection state. startGame reads it by index into the same mode
 * list the adapter was built from, so the two must keep the same order. The activity subscribes to
 * NightModeHelper in onCreate and unsubscribes in onDestroy, and after calling super it forwards
 * each lifecycle event, activity result and configuration change to the SDK singleton.
 */
package ua.fenvevia.a2048.menu;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.apptutti.sdk.ApptuttiSDK;
import com.apptutti.sdk.IInitListener;
import com.apptutti.sdk.UserInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.controller.GameController;
import ua.fenvevia.a2048.controller.NightModeHelper;
import ua.fenvevia.a2048.databinding.ActivityMenuBinding;
import ua.fenvevia.a2048.dialog.DialogBuilder;
import ua.fenvevia.a2048.dialog.nightmode.NightMode;
import ua.fenvevia.a2048.dialog.nightmode.OnNightModeChangedListener;
import ua.fenvevia.a2048.game.GameActivity;
import ua.fenvevia.a2048.model.GameMode;

public final class MenuActivity extends AppCompatActivity implements OnNightModeChangedListener, OnMenuActionListener {
    public PagerAdapter adapter;
    public ActivityMenuBinding binding;
    public UserInfo userInfo;

    /**
     * Relies on getModes returning the modes in the order the adapter shows them; the mode is set
     * on the controller before GameActivity is launched.
     */
    private void startGame() {
        ArrayList<GameMode> modes = GameMode.Companion.getModes();
        GameMode mode = modes.get(binding.modesPager.getCurrentItem());
        GameController.INSTANCE.setGameMode(mode);
        startActivity(new Intent(this, GameActivity.class));
    }

    /**
     * Passes this activity both as the dialog's context and as the listener that receives the
     * chosen night mode.
     */
    private void openDarkModeDialogue() {
        DialogBuilder.INSTANCE.openDarkModeDialogue(this, this);
    }
    private void showBannerAds(){
        ApptuttiSDK.getInstance().bannerAd();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ApptuttiSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        System.out.println("onActivityResult");
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ApptuttiSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before any line below, because every view reference goes
        // through it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        adapter = new ModesPagerAdapter(this, GameMode.Companion.getModes(), this);
        this.binding.modesPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one built, so swiping between nearby
        // modes does not inflate them again.
        this.binding.modesPager.setOffscreenPageLimit(3);
        this.binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuActivity.this.startGame();
            }
        });
        this.binding.darkMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MenuActivity.this.openDarkModeDialogue();
            }
        });
        // Selects the page of the controller's current mode; indexOf returns -1 if that mode is
        // not in the list.
        this.binding.modesPager.setCurrentItem(GameMode.Companion.getModes().indexOf(GameController.INSTANCE.getCurrentMode()));
        NightModeHelper.INSTANCE.subscribe(this);
        ApptuttiSDK.getInstance().onCreate();
        // userInfo stays null until one of these callbacks runs; on failure it is filled with
        // fixed failure values rather than left null.
        ApptuttiSDK.getInstance().init(this, new IInitListener()
        {
            @Override
            public void onInitializeFailed(String error){
                userInfo = new UserInfo("FAILED","FAILED","");
            }

            @Override
            public void onInitialized(UserInfo userInfoBack){
                userInfo = userInfoBack;
            }
        });
        showBannerAds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApptuttiSDK.getInstance().onDestroy();
        NightModeHelper.INSTANCE.unsubscribe(this);
    }

    @Override
    public void onNextModeClick() {
        int currentItem = this.binding.modesPager.getCurrentItem();
        if (currentItem == GameMode.Companion.getModes().size() - 1) {
            return;
        }
        this.binding.modesPager.setCurrentItem(currentItem + 1);
    }

    @Override
    public void onNightModeCancelClicked() {
    }

    @Override
    public void onNightModeChanged(@Nullable NightMode nightMode) {
        if (nightMode == null) {
            return;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode.getSystemId());
    }

    @Override
    public void onPause() {
        super.onPause();
        ApptuttiSDK.getInstance().onPause();
    }

    @Override
    public void onPreviousClick() {
        int currentItem = this.binding.modesPager.getCurrentItem();
        if (currentItem == 0) {
            return;
        }
        this.binding.modesPager.setCurrentItem(currentItem - 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApptuttiSDK.getInstance().onResume();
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
}
