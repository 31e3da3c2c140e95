package com.home.time.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.time.R;
import com.home.time.TestBackend;
import com.home.time.Ui;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.ui.activity.DailyActivity;
import com.home.time.ui.activity.MainActivity;
import com.home.time.ui.activity.UserInfoActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import backend.HomeTimeServer;
import repository.DataManager;
import service.ApiService;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Ordered Sunday first so that Calendar's DAY_OF_WEEK minus one indexes it: on a Wednesday
     * DAY_OF_WEEK is 4, which selects index 3.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private HomeTimeServer server;
    private ApiService api;

    @Before
    public void setUp() {
        server = TestBackend.start();
        api = TestBackend.api();
        // The member from the server is put in DataManager before any screen opens, so screens
        // that read the member find one.
        DataManager.getInstance().setMember(api.fetchMember(new BaseReq()).blockingFirst().getData());
    }

    /** The system calendar, as far as CalendarSync uses it. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Both lists record every inserted row and are never cleared, so the assertions below
         * search them with anyMatch instead of counting.
         */
        static final List<ContentValues> EVENTS = new ArrayList<>();
        static final List<ContentValues> REMINDERS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query returns one row with _id 1, so any lookup the app makes for a calendar
            // finds one.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{1L});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPath().contains("events")) {
                EVENTS.add(values);
                // Event ids count up with the list, so the first event is id 1 and the second id
                // 2; each reminder gets id 1.
                return ContentUris.withAppendedId(uri, EVENTS.size());
            }
            REMINDERS.add(values);
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private View openMine() {
        MomentReq moment = new MomentReq();
        moment.setFamilyId(TestBackend.family("Siblings", "#81C784").getId());
        moment.setTitle("Video call");
        moment.setTimeType(2);
        // Makespan is today's weekday label plus a time, so the moment falls on the day the test
        // runs and shows in today's list.
        moment.setMakespan(WEEK[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1] + " 20:00");
        moment.setAdvTime(15);
        // The moment is saved before MainActivity is built, so its first load already includes it.
        api.saveMoment(moment).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.idle(2500);
        ((ViewGroup) main.findViewById(R.id.navigate_tab_bar)).getChildAt(2).performClick();
        Ui.idle(1000);
        // The decor view is returned so the tab's views can be found from the whole window.
        return main.getWindow().getDecorView();
    }

    @Test
    public void mineShowsTheCountsAndListsTheMomentsOfTheDay() {
        View mine = openMine();
        String families = ((TextView) mine.findViewById(R.id.tv_family_stat)).getText().toString();
        assertTrue(families, families.endsWith("家庭成员"));
        // The dot marks days that have moments, and today has the seeded one.
        assertTrue(Ui.shows(mine.findViewById(R.id.calendar_view), "•"));
        RecyclerView dayMoments = mine.findViewById(R.id.recycler_moment);
        assertEquals(View.VISIBLE, dayMoments.getVisibility());
        assertNotNull(Ui.item(dayMoments, "Video call"));

        // a tap on a day with no moments hides the list, and a tap on today shows it again
        ViewGroup week = mine.findViewById(R.id.calendar_view);
        // The first of the seven day cells without a dot is tapped; if every day had a moment
        // nothing would be tapped and the next assertion would fail.
        for (int i = 0; i < 7; i++) {
            if (!((TextView) week.getChildAt(i)).getText().toString().contains("•")) {
                week.getChildAt(i).performClick();
                break;
            }
        }
        assertEquals(View.GONE, dayMoments.getVisibility());
        // Today's cell is found at DAY_OF_WEEK minus one, so this relies on the week view starting
        // on Sunday.
        week.getChildAt(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).performClick();
        assertEquals(View.VISIBLE, dayMoments.getVisibility());
        Ui.idle(100);

        Ui.clickItem(dayMoments, "Video call");
        Ui.click(Ui.dialog(), R.id.tv_delete);
        Ui.click(Ui.dialog(), R.id.tvOpen);
        Ui.idle(2000);
        // Matched by title across all moment rows, as this test did not keep the moment's id.
        assertTrue(server.rows("moment").stream().noneMatch(m -> "Video call".equals(m.get("title").getAsString())));
    }

    @Test
    public void syncingPutsTheMomentsInTheSystemCalendar() {
        // The provider is registered under the calendar authority and both permissions granted
        // before the sync runs, so the app's inserts reach the recording lists.
        Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        MomentReq piano = new MomentReq();
        piano.setFamilyId(TestBackend.family("Cousins", "#4DB6AC").getId());
        piano.setTitle("Piano");
        piano.setTimeType(2);
        // Tomorrow's weekday label puts this moment on the next day, so its start date can be told
        // apart from today's moment.
        piano.setMakespan(WEEK[tomorrow.get(Calendar.DAY_OF_WEEK) - 1] + " 19:30");
        // This advance time is expected to reach the calendar as a reminder of 1440 minutes.
        piano.setAdvTime(1440);
        api.saveMoment(piano).blockingFirst();
        View mine = openMine();
        mine.findViewById(R.id.iv_sync_calendar).performClick();
        Ui.idle(3500);
        assertTrue(CalendarProvider.EVENTS.stream().anyMatch(e -> "Video call".equals(e.getAsString("title"))));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(CalendarProvider.EVENTS.stream().filter(e -> "Piano".equals(e.getAsString("title"))).findFirst().get().getAsLong("dtstart"));
        // The event's dtstart is read back as a Calendar and must fall on tomorrow's weekday.
        assertEquals(tomorrow.get(Calendar.DAY_OF_WEEK), start.get(Calendar.DAY_OF_WEEK));
        assertTrue(CalendarProvider.REMINDERS.stream().anyMatch(r -> r.getAsInteger("minutes") == 1440));
        // After the sync the local copy of the moment carries the id the calendar insert returned.
        assertTrue(DataManager.getInstance().getAllMoments().stream().anyMatch(m -> "Video call".equals(m.getTitle()) && m.getCalendarId() != null));
    }

    @Test
    public void writingEditingAndDeletingANote() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Ui.idle(1500);
        info.findViewById(R.id.ll_write_note).performClick();
        Ui.idle(300);
        Dialog write = Ui.dialog();
        // Saving with no content gives the empty-content toast and stores nothing.
        Ui.click(write, R.id.btn_save);
        assertEquals("内容不能为空", Ui.toast());
        Ui.choosePictures(write, "a.png", "b.png");
        Ui.type(write, R.id.et_title, "Recipes");
        Ui.type(write, R.id.et_content, "Dumplings");
        Ui.click(write, R.id.btn_save);
        Ui.idle(3000);
        // The newest note row is the last one, and its comma-joined imageList holds the two chosen
        // pictures.
        assertEquals(2, server.rows("note").get(server.rows("note").size() - 1).get("imageList").getAsString().split(",").length);

        RecyclerView notes = info.findViewById(R.id.recycler_notes);
        // Found by title; Ui.item returns null when no row shows it, which would fail here with a
        // null pointer.
        Ui.item(notes, "Recipes").findViewById(R.id.iv_story_modify).performClick();
        Ui.idle(300);
        Dialog edit = Ui.dialog();
        Ui.type(edit, R.id.et_title, "Family recipes");
        // an empty choice from the gallery empties the picture grid
        RecyclerView pictures = edit.findViewById(R.id.recycler_pictures);
        // Position 2 follows the two chosen pictures; tapping it is expected to register the
        // selector callback that the next line calls with an empty choice.
        Ui.clickItem(pictures, 2);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>());
        Ui.idle(300);
        assertTrue(((adapter.GridImageAdapter) pictures.getAdapter()).getData().isEmpty());
        Ui.click(edit, R.id.btn_save);
        Ui.idle(3000);
        // The saved title proves the edit reached the server even with the picture grid emptied.
        assertTrue(server.rows("note").stream().anyMatch(n -> "Family recipes".equals(n.get("title").getAsString())));

        Ui.item(notes, "Family recipes").findViewById(R.id.iv_story_delete).performClick();
        Ui.idle(300);
        Ui.click(Ui.dialog(), R.id.tvOpen);
        Ui.idle(2000);
        // The note row is gone after the delete prompt's tvOpen.
        assertTrue(server.rows("note").stream().noneMatch(n -> "Family recipes".equals(n.get("title").getAsString())));
    }

    @Test
    public void changingTheAvatarUploadsItAndUpdatesTheMember() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Ui.idle(1500);
        // Tapping the cover opens the picker, which leaves the app's result callback in
        // PictureSelector's shared config.
        info.findViewById(R.id.iv_cover).performClick();
        // the gallery hands its choice to the callback that the app gave PictureSelector
        java.io.File picture = new java.io.File(info.getCacheDir(), "face.png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getAbsolutePath());
        // One picture with only its real path set is handed over; the app is expected to upload it
        // and then update the member.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        Ui.idle(3000);
        // The member fetched fresh from the server, not the DataManager copy, must show the
        // uploaded path under the file route.
        assertTrue(api.fetchMember(new BaseReq()).blockingFirst().getData().getAvatar().contains("/files/"));
    }

    @Test
    public void dailySwitchesStayAsTheyWereSet() {
        api.updateMemberConfig(new com.home.time.mvp.model.remote.req.MemberConfigReq("familyKey", "0")).blockingFirst();
        api.updateMemberConfig(new com.home.time.mvp.model.remote.req.MemberConfigReq("smsKey", "0")).blockingFirst();
        // The three switches start from known server values, so a single tap on each gives a known
        // result.
        api.updateMemberConfig(new com.home.time.mvp.model.remote.req.MemberConfigReq("emailKey", "1")).blockingFirst();
        DailyActivity daily = Robolectric.buildActivity(DailyActivity.class).setup().get();
        Ui.idle(1500);
        daily.findViewById(R.id.tv_loveSwitch).performClick();
        Ui.idle(1000);
        daily.findViewById(R.id.tv_smsSwitch).performClick();
        Ui.idle(1000);
        daily.findViewById(R.id.tv_emailSwitch).performClick();
        // Each tap gets its own wait so its request finishes before the next switch is tapped.
        Ui.idle(1000);

        // A second activity reads the settings afresh, so the icons reflect what was saved rather
        // than what the first screen last drew.
        DailyActivity again = Robolectric.buildActivity(DailyActivity.class).setup().get();
        Ui.idle(1500);
        assertEquals(R.drawable.ic_member_setting_open, icon(again, R.id.tv_loveSwitch));
        assertEquals(R.drawable.ic_member_setting_open, icon(again, R.id.tv_smsSwitch));
        // Each switch ends opposite to its starting value: the two that began at 0 show open, the
        // one that began at 1 shows closed.
        assertEquals(R.drawable.ic_member_setting_close, icon(again, R.id.tv_emailSwitch));
    }

    private static int icon(DailyActivity activity, int id) {
        // Robolectric's drawable shadow gives the resource id the icon was created from, so icons
        // are compared by resource rather than by image.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
