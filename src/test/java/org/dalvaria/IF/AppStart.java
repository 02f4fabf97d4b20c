/*
 * Starts the app once under Robolectric without asserting anything. The login is preset, the game
 * activity goes through its whole lifecycle, and the main looper is idled so that posted work,
 * such as the stub's init completion, runs.
 */
package org.dalvaria.IF;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.downjoy.Downjoy;
import com.downjoy.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command, not a test: Robolectric creates the manifest's Application and
 * launcher activity as Android would, with the channel stand-in's login dialog answering a
 * signed-in player; the app's log goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Set before the activity starts, because each login dialog answers with the last answer
        // set.
        Downjoy.setLoginAnswer(Downjoy.SUCCESS, new LoginInfo("10001", "player1", "Player One", "token-10001", "login success"));
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        game.pause().stop().destroy();
    }
}
