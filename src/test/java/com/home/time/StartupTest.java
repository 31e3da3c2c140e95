package com.home.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.home.time.ui.activity.MainActivity;
import com.home.time.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import repository.DataManager;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void splashReachesTheMainScreenWithItsTabs() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.idle(1500);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Ui.idle(1500);
        assertTrue(DataManager.getInstance().countMatl() > 0);
    }

    @Test
    public void withTheServerDownStartUpUsesTheCachedConfigAndTheBundledMaterial() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.idle(1500);
        String nickname = DataManager.getInstance().getMember().getNickname();
        com.home.time.mvp.model.entity.Member stale = DataManager.getInstance().getMember();
        stale.setNickname("stale");
        DataManager.getInstance().setMember(stale);
        TestBackend.stop();
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            Ui.idle(9000);
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            assertNotNull(next);
            Robolectric.buildActivity(MainActivity.class, next).setup();
            Ui.idle(9000);
            // the config cached by the first start is applied again
            assertEquals(nickname, DataManager.getInstance().getMember().getNickname());
            assertEquals(6, DataManager.getInstance().countMatl());
            assertEquals("Reading", DataManager.getInstance().getMatlHobbies().get(0).getTitle());
        } finally {
            TestBackend.start();
        }
    }
}
