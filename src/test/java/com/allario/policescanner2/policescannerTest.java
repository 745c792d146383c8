package com.allario.policescanner2;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class policescannerTest {

    private static final String[] CLIPS = {"yes", "no", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    private ActivityController<policescanner> controller;
    private policescanner activity;

    @Before
    public void launch() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(300, 0));
        controller = Robolectric.buildActivity(policescanner.class).setup();
        activity = controller.get();
    }

    private int resource(String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    private void press(String clip) {
        activity.findViewById(resource("btn" + clip, "id")).performClick();
    }

    private ShadowMediaPlayer player() {
        return Shadow.extract(activity.mp);
    }

    @Test
    public void launchShowsTheButtonsAndRequestsTheBanner() {
        for (String clip : CLIPS)
            assertTrue(activity.findViewById(resource("btn" + clip, "id")).isShown());
        assertTrue(activity.findViewById(R.id.adView).getBackground() instanceof ColorDrawable);
    }
}
