/*
 * Tests the home screen and its tab bar against the shared test backend: data is seeded through
 * the API, MainActivity is opened and its family and moment groups are driven through the Ui
 * helpers. Each change made through a dialog is then checked in the server's stored rows, and
 * navigation is checked through the intents the activity started. The home list holds group
 * holders whose own inner lists share one view id, so items are always reached through a holder
 * found by type.
 */
package com.home.time.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.home.time.R;
import com.home.time.TestBackend;
import com.home.time.Ui;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.ui.activity.FamilyActivity;
import com.home.time.ui.activity.MainActivity;
import com.home.time.ui.dialog.FamilyModifyDialog;
import com.home.time.ui.dialog.MomentDialog;
import com.home.time.ui.holder.FamilyGroupHolder;
import com.home.time.ui.holder.MomentGroupHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.HomeTimeServer;
import service.ApiService;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HomeTimeServer server;
    private ApiService api;

    @Before
    public void setUp() {
        // The server and its rows live for the whole run, so names seeded here must differ from
        // those other tests look up.
        server = TestBackend.start();
        api = TestBackend.api();
    }

    private long seedFamily(String name) {
        // Every family seeded here gets the same colour; only its name and id matter to these
        // tests.
        return TestBackend.family(name, "#FF7A59").getId();
    }

    private long seedMoment(long familyId, String title) {
        MomentReq req = new MomentReq();
        req.setFamilyId(familyId);
        req.setTitle(title);
        // The time type and makespan string match the ones FamilyTest seeds for its moments.
        req.setTimeType(4);
        req.setMakespan("03月05日 10:00");
        return api.saveMoment(req).blockingFirst().getData().getId();
    }

    private MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A longer idle than other screens, as the home screen loads more before its lists fill.
        Ui.idle(2500);
        return main;
    }

    private static RecyclerView homeList(MainActivity main) {
        // Searching under smart_refresh reaches the outer list, since the group holders reuse
        // recycler_family for their inner lists.
        return main.findViewById(R.id.smart_refresh).findViewById(R.id.recycler_family);
    }

    private JsonObject family(String name) {
        // Matches by name across all families on the server and returns null when none has it.
        return server.rows("family").stream().filter(f -> name.equals(f.get("name").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void homeListsTheFamiliesAndMoments() {
        seedMoment(seedFamily("Cousins"), "Picnic");
        MainActivity main = openHome();
        // Each group holder's inner list is searched on its own; Ui.item scrolls through it until
        // a row shows the text.
        assertNotNull(Ui.item(Ui.holder(homeList(main), FamilyGroupHolder.class).itemView.findViewById(R.id.recycler_family), "Cousins"));
        assertNotNull(Ui.item(Ui.holder(homeList(main), MomentGroupHolder.class).itemView.findViewById(R.id.recycler_family), "Picnic"));
    }

    @Test
    public void addingAFamilyWithAvatarColourAndName() {
        MainActivity main = openHome();
        ((android.view.ViewGroup) main.findViewById(R.id.navigate_tab_bar)).getChildAt(1).performClick();
        Ui.idle(300);
        Dialog create = Ui.dialog();
        // The name is checked before the avatar and colour, so the first confirm gives the name
        // toast and the second the picture-and-colour one.
        Ui.click(create, R.id.ivConfirm);
        assertEquals("请填写家庭名称", Ui.toast());
        Ui.type(create, R.id.etFamilyName, "Grandma");
        Ui.click(create, R.id.ivConfirm);
        assertEquals("请选择头像和颜色", Ui.toast());
        assertTrue(create.isShowing());
        Ui.idle(1000);
        // The dialog stays open and, after a wait for any stray request, no family row exists
        // under the new name.
        assertNull(family("Grandma"));

        // The first tile of the dialog's list opens the avatar dialog, which holds both the avatar
        // and the colour grids.
        Ui.clickItem(create.findViewById(R.id.recyclerFamily), 0);
        Dialog avatar = Ui.dialog();
        Ui.clickItem(avatar.findViewById(R.id.recyclerAvatar), 0);
        Ui.clickItem(avatar.findViewById(R.id.recyclerColor), 1);
        Ui.click(avatar, R.id.ivConfirm);
        Ui.click(create, R.id.ivConfirm);
        Ui.idle(2500);

        JsonObject saved = family("Grandma");
        assertNotNull(saved);
        // The avatar was uploaded, so the server stores a path under its file route instead of a
        // local one.
        assertTrue(saved.get("avatar").getAsString().contains("/files/"));
        // The colour at position 1 of the colour grid is expected to be saved as this value.
        assertEquals("#FFB74D", saved.get("color").getAsString());
        Ui.clickItem(Ui.holder(homeList(main), FamilyGroupHolder.class).itemView.findViewById(R.id.recycler_family), "Grandma");
        // Robolectric records the started intent without starting it, so the test builds
        // FamilyActivity from that intent itself.
        FamilyActivity opened = Robolectric.buildActivity(FamilyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.idle(1500);
        assertTrue(Ui.shows(opened.getWindow().getDecorView(), "Grandma"));
    }

    @Test
    public void renamingSettingTheLifetimeAndDeletingAFamily() {
        seedMoment(seedFamily("Uncles"), "Tea");
        MainActivity main = openHome();
        FamilyGroupHolder group = Ui.holder(homeList(main), FamilyGroupHolder.class);
        // The edit icon puts the group in edit mode, where tapping a family opens
        // FamilyModifyDialog instead of its screen.
        group.itemView.findViewById(R.id.item_iv_edit).performClick();
        Ui.clickItem(group.itemView.findViewById(R.id.recycler_family), "Uncles");
        Dialog modify = Ui.dialog();
        assertTrue(modify instanceof FamilyModifyDialog);
        // An empty name must be refused with the same toast the create dialog uses.
        Ui.type(modify, R.id.et_name, "");
        Ui.click(modify, R.id.tv_save);
        assertEquals("请填写家庭名称", Ui.toast());
        Ui.type(modify, R.id.et_name, "Aunts");
        Ui.click(modify, R.id.tv_save);
        Ui.idle(2000);
        assertNotNull(family("Aunts"));
        Ui.clickItem(Ui.holder(homeList(main), FamilyGroupHolder.class).itemView.findViewById(R.id.recycler_family), "Aunts");
        // After the save a tap opens the family screen again, so the group has left edit mode.
        assertEquals(FamilyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Ui.holder(homeList(main), MomentGroupHolder.class).itemView.findViewById(R.id.item_iv_edit).performClick();
        Ui.idle(300);
        Dialog lifetime = Ui.dialog();
        RecyclerView choices = lifetime.findViewById(R.id.recycler_family);
        Ui.clickItem(choices, 0);
        Dialog ages = Ui.dialog();
        // Picking position 20 in the age list is expected to store a lifetime of 100; the check
        // passes if any family on the server has that value.
        Ui.clickItem(ages.findViewById(R.id.recycler_lifetime), 20);
        Ui.idle(2000);
        assertFalse(server.rows("family").stream().noneMatch(f -> f.get("lifetime") != null && f.get("lifetime").getAsInt() == 100));

        // The holder is fetched again because the list may have been rebound after the earlier
        // changes.
        group = Ui.holder(homeList(main), FamilyGroupHolder.class);
        group.itemView.findViewById(R.id.item_iv_edit).performClick();
        Ui.clickItem(group.itemView.findViewById(R.id.recycler_family), "Aunts");
        Ui.click(Ui.dialog(), R.id.tv_delete);
        Ui.click(Ui.dialog(), R.id.tvOpen);
        Ui.idle(2000);
        // The family row is gone from the server after the second prompt's tvOpen.
        assertEquals(null, family("Aunts"));
    }

    @Test
    public void openingAMomentAndDeletingIt() {
        long momentId = seedMoment(seedFamily("Neighbours"), "Barbecue");
        MainActivity main = openHome();
        MomentGroupHolder moments = Ui.holder(homeList(main), MomentGroupHolder.class);
        Ui.clickItem(moments.itemView.findViewById(R.id.recycler_family), "Barbecue");
        Dialog dialog = Ui.dialog();
        assertTrue(dialog instanceof MomentDialog);
        Ui.click(dialog, R.id.tv_delete);
        Ui.click(Ui.dialog(), R.id.tvOpen);
        Ui.idle(2000);
        // Checking by id rather than title keeps rows from other tests with a Barbecue moment out
        // of the result.
        assertTrue(server.rows("moment").stream().noneMatch(m -> m.get("id").getAsLong() == momentId));
    }
}
