/*
 * Robolectric tests of startup: the splash screen hands over to the main screen, connectivity
 * broadcasts post a NetworkEvent on RxBus, and a start with the server stopped still yields the
 * member config and material. Each test starts the backend first.
 */
package com.home.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.home.time.ui.activity.MainActivity;
import com.home.time.ui.activity.SplashActivity;
import com.home.time.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import event.RxBus;
import event.NetworkEvent;
import io.reactivex.disposables.Disposable;
import repository.DataManager;

import java.util.ArrayList;
import java.util.List;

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
        // After idling, the splash screen must have started MainActivity and be finishing.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Ui.idle(1500);
        // Some material is expected in DataManager once the main screen has settled.
        assertTrue(DataManager.getInstance().countMatl() > 0);

        // the tab bar attached once more still shows its tab
        ViewGroup bar = main.findViewById(R.id.navigate_tab_bar);
        ViewGroup parent = (ViewGroup) bar.getParent();
        // The index is kept so the bar goes back where it was; removing and re-adding it detaches
        // and reattaches it in place.
        int at = parent.indexOfChild(bar);
        parent.removeView(bar);
        parent.addView(bar, at);
        Ui.idle(300);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment && !f.isHidden()));
    }

    @Test
    public void losingTheNetworkPostsItsEvent() {
        List<Object> events = new ArrayList<>();
        Disposable watch = RxBus.getInstance().toObservable(NetworkEvent.class).subscribe(events::add);
        Context app = RuntimeEnvironment.getApplication();
        // The first broadcast is sent while a network is still active; only after that is the
        // active network set to null and the broadcast sent again.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.idle(100);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.idle(100);
        watch.dispose();
        // Of the two broadcasts, exactly one is expected to post a NetworkEvent.
        assertEquals(1, events.size());
    }

    @Test
    public void withTheServerDownStartUpUsesTheCachedConfigAndTheBundledMaterial() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.idle(1500);
        // The first start, with the server up, caches the config; the nickname it produced is kept
        // for comparison.
        String nickname = DataManager.getInstance().getMember().getNickname();
        com.home.time.mvp.model.entity.Member stale = DataManager.getInstance().getMember();
        stale.setNickname("stale");
        // The member is overwritten locally, so the test can tell whether the cached config gets
        // applied again.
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
            // These values pin down the material the app falls back to when the server is
            // unreachable.
            assertEquals(6, DataManager.getInstance().countMatl());
            assertEquals("Reading", DataManager.getInstance().getMatlHobbies().get(0).getTitle());
        } finally {
            // The backend is restarted in finally, so a failed assertion does not leave it
            // stopped.
            TestBackend.start();
        }
    }
}
