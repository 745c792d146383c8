/*
 * Robolectric tests that drive the policescanner activity through its sound buttons and lifecycle
 * and check the shared MediaPlayer field, the press counter sayma and the interstitial dialog.
 * Each test gets a fresh activity from launch(), and the button helpers find views by building
 * resource names from the clip list.
 */
package com.allario.policescanner2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class policescannerTest {

    /**
     * Each entry names a view "btn" + entry and a raw sound "sbtn" + entry, so adding a clip here
     * needs both resources.
     */
    private static final String[] CLIPS = {"yes", "no", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    private ActivityController<policescanner> controller;
    private policescanner activity;

    @Before
    public void launch() {
        // Each data source reports a 300 ms duration and no preparation delay, so a created player
        // can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(300, 0));
        controller = Robolectric.buildActivity(policescanner.class).setup();
        activity = controller.get();
    }

    private int resource(String name, String type) {
        // getIdentifier returns 0 for a name it cannot find, so a missing resource fails the
        // assertions that use it.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    private View button(String clip) {
        return activity.findViewById(resource("btn" + clip, "id"));
    }

    private void press(String clip) {
        button(clip).performClick();
    }

    private ShadowMediaPlayer player() {
        // The shadow is read from activity.mp at each call, so it follows whichever player the
        // latest press created.
        return Shadow.extract(activity.mp);
    }

    @Test
    public void launchShowsTheButtonsAndRequestsTheBanner() {
        for (String clip : CLIPS)
            assertTrue(button(clip).isShown());
        assertTrue(activity.findViewById(R.id.adView).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void eachButtonPlaysItsOwnClipAndReleasesThePrevious() {
        ShadowMediaPlayer previous = null;
        for (String clip : CLIPS) {
            press(clip);
            // The player must be built from the raw resource that matches the pressed button.
            assertEquals(resource("sbtn" + clip, "raw"), player().getSourceResId());
            assertEquals(State.STARTED, player().getState());
            if (previous != null)
                assertEquals(State.END, previous.getState());
            previous = player();
        }
    }

    @Test
    public void onlyTheEleventhClipLoops() {
        press("11");
        assertTrue(activity.mp.isLooping());
        press("12");
        assertFalse(activity.mp.isLooping());
    }

    @Test
    public void aClipThatCannotBeCreatedPlaysNothing() {
        // The provider now gives no media info for any source, so creating a player fails.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> null);
        press("11");
        assertNull(activity.mp);
    }

    @Test
    public void everyFifthPressTriesTheInterstitialAndShowsOnlyAFinishedLoad() {
        // show() clears the loaded flag, and a load only completes when the main looper runs its
        // posted task. So the second fifth press shows no new dialog until idle() has run.
        for (int i = 0; i < 4; i++)
            press("1");
        assertNull(ShadowDialog.getLatestDialog());
        press("1");
        assertEquals(0, activity.sayma);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        for (int i = 0; i < 5; i++)
            press("1");
        assertSame(first, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++)
            press("1");
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pauseAndResumeStopTheClip() {
        press("11");
        controller.pause();
        assertEquals(State.STOPPED, player().getState());
        press("1");
        controller.resume();
        assertEquals(State.STOPPED, player().getState());
    }

    @Test
    public void backCountsAsAPressClosesTheScreenAndReleasesTheClip() {
        press("11");
        activity.onBackPressed();
        // Pressing "11" counted once, so back is expected to make the count 2.
        assertEquals(2, activity.sayma);
        assertTrue(activity.isFinishing());
        assertEquals(State.STOPPED, player().getState());
        // Only destroy is expected to release the player, moving it to END.
        controller.pause().stop().destroy();
        assertEquals(State.END, player().getState());
    }

    @Test(expected = RuntimeException.class)
    public void aViewThatIsNoSoundButtonThrows() {
        activity.butongonder(new View(activity));
    }
}
