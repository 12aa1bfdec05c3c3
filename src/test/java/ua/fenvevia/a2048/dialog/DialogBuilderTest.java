/*
 * Opens two DialogBuilder dialogues on a MenuActivity and drives their buttons: the error dialogue
 * must show its message and close on OK, and the rate dialogue must report each way of closing to
 * its listener.
 */
package ua.fenvevia.a2048.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ua.fenvevia.a2048.AppCase;
import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.dialog.restart.OnRestartDialogueListener;
import ua.fenvevia.a2048.menu.MenuActivity;

/** The dialogues that DialogBuilder offers and no screen opens yet. */
public class DialogBuilderTest extends AppCase {

    @Test
    public void errorDialogueShowsTheMessageUntilOk() {
        DialogBuilder.INSTANCE.openErrorDialogue(Robolectric.buildActivity(MenuActivity.class).setup().get(), "No network");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No network", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateDialogueAnswersItsListener() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // Records each callback in order, so the three closings are checked together at the end.
        OnRestartDialogueListener listener = new OnRestartDialogueListener() {
            @Override
            public void onCancelClick() {
                calls.add("cancel");
            }

            @Override
            public void onRestartActionClick() {
                calls.add("restart");
            }
        };
        // 0 stands for no button: back is pressed instead, and the expected list shows back
        // reported as a cancel.
        for (int button : new int[]{R.id.cancel_button, R.id.restart_button, 0}) {
            // A fresh dialogue is opened for each case, since the one before has been closed.
            DialogBuilder.INSTANCE.openRateDialogue(activity, listener);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            if (button == 0) {
                dialog.onBackPressed();
                // The idle runs any work the back press posted before the dialogue is checked.
                idle(100);
            } else {
                dialog.findViewById(button).performClick();
            }
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList("cancel", "restart", "cancel"), calls);
    }
}
