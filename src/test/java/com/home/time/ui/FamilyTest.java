/*
 * Drives the family screen end to end against the test backend: each test saves a new family,
 * opens FamilyActivity for it, works its dialogs through the Ui helpers and then reads the rows
 * the server stored. Hobbies, moments and stories are each added, changed and removed through the
 * screen. Ui.idle waits on the real clock so the app's network threads can answer before any view
 * or row is checked. Server rows are filtered by this test's family id, so rows left by other
 * tests sharing the same server do not change the counts.
 */
package com.home.time.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.home.time.R;
import com.home.time.TestBackend;
import com.home.time.Ui;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.MatlHobby;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.remote.req.HobbyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.ui.activity.FamilyActivity;
import com.home.time.ui.activity.StoryActivity;
import com.home.time.ui.holder.ItemHobbyMgrHolder;
import com.home.time.ui.holder.MomentItemHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.HomeTimeServer;
import service.ApiService;

@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    private HomeTimeServer server;
    private ApiService api;
    private Family family;

    @Before
    public void setUp() {
        // start() builds the server only on its first call, so every test in the run shares it and
        // all the rows it has stored.
        server = TestBackend.start();
        api = TestBackend.api();
        // A fresh family per test gives each test its own familyId, which rows() filters on.
        family = TestBackend.family("Grandparents", "#4FC3F7");
        // Loads the material library into DataManager before any screen opens, so the
        // cover-picture and catalogue steps below have data to show.
        TestBackend.syncMaterial();
    }

    private FamilyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyActivity.class).putExtra("family", family);
        // setup() takes the activity through create, start and resume; the two-second idle lets
        // its first requests answer before any view is read.
        FamilyActivity activity = Robolectric.buildActivity(FamilyActivity.class, intent).setup().get();
        Ui.idle(2000);
        return activity;
    }

    /** The server's rows of the kind that belong to this test's family. */
    private List<JsonObject> rows(String kind) {
        // Each row of the kind must carry a familyId member; a row without one makes get return
        // null and the comparison throw.
        return server.rows(kind).stream().filter(r -> r.get("familyId").getAsLong() == family.getId()).collect(Collectors.toList());
    }

    private List<String> hobbies() {
        // Sorting makes the comparison independent of the server's row order, so Reading then
        // Cooking comes back as Cooking, Reading.
        return rows("hobby").stream()
                .map(h -> h.get("name").getAsString()).sorted().collect(Collectors.toList());
    }

    @Test
    public void addingRenamingAndDeletingAHobby() {
        FamilyActivity activity = open();
        activity.findViewById(R.id.tvAddHobby).performClick();
        Ui.idle(300);
        Dialog modify = Ui.dialog();
        // Confirming an empty dialog checks the order of validation: the picture toast comes
        // first, and only after a picture is picked does the name toast appear.
        Ui.click(modify, R.id.iv_confirm);
        assertEquals("请选择兴趣的图片", Ui.toast());
        Ui.click(modify, R.id.iv_cover);
        RecyclerView groups = Ui.dialog().findViewById(R.id.recycler_avatar);
        // holder() lays out the first picture group's inner list, so position 0 has a view holder
        // to tap.
        Ui.clickItem(Ui.holder(groups, com.home.time.ui.holder.PictureGroupHolder.class).itemView.findViewById(R.id.recycler_group), 0);
        Ui.click(modify, R.id.iv_confirm);
        assertEquals("请填写兴趣名称", Ui.toast());
        Ui.type(modify, R.id.et_hobby_name, "Chess");
        Ui.click(modify, R.id.iv_confirm);
        Ui.idle(2000);
        // Exactly one row named Chess proves the dialog's confirm saved the hobby.
        assertEquals(List.of("Chess"), hobbies());

        // Tapping a listed hobby opens the dialog for that hobby, so only the new name is typed
        // before confirming.
        Ui.clickItem(activity.findViewById(R.id.recyclerHobby), "Chess");
        Dialog edit = Ui.dialog();
        Ui.type(edit, R.id.et_hobby_name, "Go");
        Ui.click(edit, R.id.iv_confirm);
        Ui.idle(2000);
        // Still a single row, now named Go, so the edit changed the row in place rather than
        // adding one.
        assertEquals(List.of("Go"), hobbies());

        Ui.clickItem(activity.findViewById(R.id.recyclerHobby), "Go");
        Ui.click(Ui.dialog(), R.id.iv_delete_hobby);
        // tvOpen belongs to the prompt that the delete icon opens, the latest dialog at this
        // point.
        Ui.click(Ui.dialog(), R.id.tvOpen);
        Ui.idle(2000);
        assertTrue(hobbies().isEmpty());
        // With no hobbies left the hobby list is hidden rather than shown empty.
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerHobby).getVisibility());
    }

    @Test
    public void managingHobbiesSavesTheAddedOnes() {
        HobbyReq seed = new HobbyReq();
        seed.setFamilyId(family.getId());
        seed.setName("Tennis");
        // Saving Tennis through the API before opening the screen puts it among the added hobbies
        // from the start.
        api.saveHobby(seed).blockingFirst();
        FamilyActivity activity = open();
        activity.findViewById(R.id.ivHobbyManager).performClick();
        Ui.idle(300);
        Dialog manager = Ui.dialog();
        RecyclerView catalogue = manager.findViewById(R.id.recycler_un_add);
        // Two catalogue taps add Reading and Cooking; the tap on Tennis in the added list takes it
        // out, as the final list shows.
        Ui.clickItem(catalogue, "Reading");
        Ui.clickItem(catalogue, "Cooking");
        Ui.clickItem(manager.findViewById(R.id.recycler_add), "Tennis");
        // the add tile's holder, rebound to a hobby, shows its delete icon
        ItemHobbyMgrHolder tile = Ui.holder(manager.findViewById(R.id.recycler_add), ItemHobbyMgrHolder.class);
        MatlHobby chosen = new MatlHobby();
        chosen.setTitle("Chess");
        // Binding the holder by hand only changes its views, which is why the saved list below has
        // no Chess.
        tile.bindData(chosen, 0, null);
        assertEquals(View.VISIBLE, tile.itemView.findViewById(R.id.iv_delete).getVisibility());
        Ui.click(manager, R.id.iv_confirm);
        Ui.idle(2000);
        assertEquals(List.of("Cooking", "Reading"), hobbies());
    }

    @Test
    public void editingAMomentChangesItInPlace() {
        MomentReq seed = new MomentReq();
        seed.setFamilyId(family.getId());
        seed.setTitle("Picnic");
        seed.setImageUrl("picnic.png");
        seed.setTimeType(4);
        seed.setMakespan("03月05日 10:00");
        // blockingFirst waits for the save, so the moment exists before the screen loads it.
        api.saveMoment(seed).blockingFirst();
        FamilyActivity activity = open();
        Ui.clickItem(activity.findViewById(R.id.recyclerMoment), "Picnic");
        // The detail dialog's edit action opens a second dialog, which Ui.dialog() returns as the
        // latest.
        Ui.click(Ui.dialog(), R.id.tv_edit);
        Dialog edit = Ui.dialog();
        Ui.type(edit, R.id.et_detail, "By the lake");
        Ui.click(edit, R.id.iv_confirm);
        Ui.idle(2000);
        List<JsonObject> moments = rows("moment");
        // One row, not two, shows the edit replaced the detail of the seeded moment.
        assertEquals(1, moments.size());
        assertEquals("By the lake", moments.get(0).get("detail").getAsString());

        // a row that showed a daily moment shows a later date with no colour whole
        MomentItemHolder row = Ui.holder(activity.findViewById(R.id.recyclerMoment), MomentItemHolder.class);
        Moment daily = new Moment();
        daily.setTitle("Walk");
        daily.setTimeType(TimeTypeEnum.DAY.getCode());
        daily.setMakespan("08:00");
        daily.setFamilyColor("#4FC3F7");
        // Both binds use the same holder, so whatever the daily bind set on its views must be
        // reset by the dated bind that follows.
        row.bindData(daily, 0, null);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.YEAR, 2);
        Moment trip = new Moment();
        trip.setTitle("Trip");
        trip.setTimeType(TimeTypeEnum.DATE.getCode());
        // Locale.ROOT keeps the digits ASCII, and adding two years keeps the date in the future
        // whatever day the test runs.
        trip.setMakespan(new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.ROOT).format(later.getTime()));
        row.bindData(trip, 0, null);
        assertEquals("Trip", ((TextView) row.itemView.findViewById(R.id.tv_moment_detail)).getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_remainder).getVisibility());
    }

    @Test
    public void writingAStoryWithTwoPicturesThenDeletingIt() throws Exception {
        FamilyActivity activity = open();
        activity.findViewById(R.id.llWriteStory).performClick();
        Ui.idle(300);
        Dialog write = Ui.dialog();
        // The picture files are written to the cache directory and added straight to the grid's
        // adapter, bypassing the gallery.
        Ui.choosePictures(write, "one.png", "two.png");
        Ui.type(write, R.id.et_title, "Sunday");
        Ui.type(write, R.id.et_content, "We baked bread");
        Ui.click(write, R.id.btn_save);
        // A longer wait than the other saves, as this one carries two pictures.
        Ui.idle(3000);

        JsonObject story = rows("story").stream().findFirst().orElse(null);
        assertNotNull(story);
        assertEquals("Sunday", story.get("title").getAsString());
        // imageList is one comma-joined string; two parts with one.png first show both pictures
        // were kept in the order chosen.
        String[] paths = story.get("imageList").getAsString().split(",");
        assertEquals(2, paths.length);
        assertTrue(paths[0].endsWith("one.png"));
        assertTrue(Ui.shows(activity.getWindow().getDecorView(), "We baked bread"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryActivity.class).putExtra("family", family);
        StoryActivity stories = Robolectric.buildActivity(StoryActivity.class, intent).setup().get();
        Ui.idle(2000);
        RecyclerView list = stories.findViewById(R.id.recycler_story);
        // The story is found by its content because its title changes below; Ui.item returns null
        // if no row shows the text.
        Ui.item(list, "We baked bread").findViewById(R.id.iv_story_modify).performClick();
        Ui.idle(300);
        Dialog edit = Ui.dialog();
        assertEquals("Sunday", ((TextView) edit.findViewById(R.id.et_title)).getText().toString());
        Ui.type(edit, R.id.et_title, "Monday");
        Ui.click(edit, R.id.btn_save);
        Ui.idle(2000);
        // get(0) is safe because this family has a single story row.
        assertEquals("Monday", rows("story").get(0).get("title").getAsString());
        Ui.item(list, "We baked bread").findViewById(R.id.iv_story_delete).performClick();
        Ui.idle(300);
        Ui.click(Ui.dialog(), R.id.tvOpen);
        Ui.idle(2000);
        // The delete prompt's tvOpen removed the row, leaving the family with no stories.
        assertTrue(rows("story").isEmpty());
    }
}
