/*
 * Drives the moment tabs of one family through Robolectric against a local test backend and checks
 * the results in the backend's stored rows. setUp starts the server, makes a family and syncs
 * material, so every test begins with a fresh server, a family and a title and picture library to
 * pick from. The first test walks the add dialog through its validation toasts, title, cover, time
 * and reminder pickers, then saves, edits and deletes the moment. The second builds moments in
 * memory only and checks the order Collections.sort gives them, relative to today's date.
 */
package com.home.time.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.home.time.R;
import com.home.time.TestBackend;
import com.home.time.Ui;
import com.home.time.enums.AdvTimeEnum;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.ui.activity.MomentTabActivity;
import com.home.time.ui.holder.TitleGroupHolder;
import com.home.time.ui.holder.PictureGroupHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.HomeTimeServer;
import service.ApiService;

@RunWith(RobolectricTestRunner.class)
public class MomentsTest {
    /**
     * Local backend whose stored rows the tests read back to see what the app actually saved.
     */
    private HomeTimeServer server;
    private ApiService api;
    private Family family;

    @Before
    public void setUp() {
        server = TestBackend.start();
        api = TestBackend.api();
        // The family passed to MomentTabActivity; its id scopes which moment rows count for the
        // test.
        family = TestBackend.family("Friends", "#BA68C8");
        // Syncs material so the title library and cover picker have entries for the add dialog to
        // choose from.
        TestBackend.syncMaterial();
    }

    /**
     * Keeps only the server's moment rows whose familyId matches this test's family, so rows of
     * any other family are ignored; the list is empty when the family has none.
     */
    private List<JsonObject> moments() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : server.rows("moment")) {
            if (m.get("familyId").getAsLong() == family.getId()) {
                out.add(m);
            }
        }
        return out;
    }

    /**
     * Finds the tab fragment whose "type" argument equals tab and returns its moment list, or null
     * when no such fragment has a view yet. Fragments without the argument read as -1, so they
     * never match tab 0 or 1.
     */
    private static RecyclerView tabList(MomentTabActivity activity, int tab) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getArguments() != null && f.getArguments().getInt("type", -1) == tab)
                .findFirst().orElse(null);
        return fragment == null ? null : fragment.getView().findViewById(R.id.recycler_moment);
    }

    @Test
    public void addingAMonthlyMomentWithTitleReminderAndDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentTabActivity.class).putExtra("family", family);
        MomentTabActivity tabs = Robolectric.buildActivity(MomentTabActivity.class, intent).setup().get();
        Ui.idle(1500);
        tabs.findViewById(R.id.ivAddMoment).performClick();
        Ui.idle(300);
        // The add dialog stays open across the picker dialogs, so it is kept to click its own
        // views again later.
        Dialog modify = Ui.dialog();
        // Confirming with nothing filled in must fail on the title first.
        Ui.click(modify, R.id.iv_confirm);
        assertEquals("请填写时刻的标题", Ui.toast());

        // Picks the "Birthday" title from the title library, then the first cover picture; the
        // nested list inside each group holder holds the choices.
        Ui.click(modify, R.id.tv_title_library);
        Ui.clickItem(Ui.holder(Ui.dialog().findViewById(R.id.recycler_avatar), TitleGroupHolder.class).itemView.findViewById(R.id.recycler_group), "Birthday");
        Ui.click(modify, R.id.iv_cover);
        Ui.clickItem(Ui.holder(Ui.dialog().findViewById(R.id.recycler_avatar), PictureGroupHolder.class).itemView.findViewById(R.id.recycler_group), 0);
        // With title and cover chosen, the next missing field reported is the time.
        Ui.click(modify, R.id.iv_confirm);
        assertEquals("请选择时刻的时间", Ui.toast());

        // a date's year wheel opens on this year
        Ui.click(modify, R.id.ll_select_date);
        Ui.clickItem(Ui.dialog().findViewById(R.id.recycler_target_type), TimeTypeEnum.DATE.getLabel());
        Ui.idle(300);
        Ui.click(Ui.dialog(), R.id.tv_confirm);
        String date = ((TextView) modify.findViewById(R.id.tv_selected_date)).getText().toString();
        assertTrue(date, date.startsWith(Calendar.getInstance().get(Calendar.YEAR) + "年"));

        // The dialog is opened again to switch the same moment to the monthly type, which is what
        // gets saved.
        Ui.click(modify, R.id.ll_select_date);
        // Monthly times read like "05日 14:30". The current time is formatted before and after the
        // picker so the saved time matches one of them even if the minute ticks over during the
        // dialog.
        SimpleDateFormat monthly = new SimpleDateFormat("dd日 HH:mm", Locale.ROOT);
        String before = monthly.format(new java.util.Date());
        Ui.clickItem(Ui.dialog().findViewById(R.id.recycler_target_type), TimeTypeEnum.MOUTH.getLabel());
        Dialog time = Ui.dialog();
        Ui.idle(300);
        Ui.click(time, R.id.tv_confirm);
        String after = monthly.format(new java.util.Date());
        Ui.click(modify, R.id.ll_hour_report);
        Dialog reminder = Ui.dialog();
        ((LinearLayoutManager) ((RecyclerView) reminder.findViewById(R.id.recycler_adv_time)).getLayoutManager())
                .scrollToPositionWithOffset(AdvTimeEnum.DAY1.ordinal(), 0);
        Ui.idle(300);
        Ui.click(reminder, R.id.tv_confirm);
        Ui.type(modify, R.id.et_detail, "Cake at seven");
        Ui.click(modify, R.id.iv_confirm);
        Ui.idle(2500);

        // The first row of this family is taken as the new moment, since the family had none
        // before.
        JsonObject saved = moments().get(0);
        assertEquals("Birthday", saved.get("title").getAsString());
        // The monthly type is expected as code 3 and the DAY1 reminder as 1440 in the stored row.
        assertEquals(3, saved.get("timeType").getAsInt());
        assertTrue(saved.get("makespan").getAsString(), Arrays.asList(before, after).contains(saved.get("makespan").getAsString()));
        assertEquals(1440, saved.get("advTime").getAsInt());
        assertEquals("Cake at seven", saved.get("detail").getAsString());
        // The first tab's list must have been laid out with its first row showing, not merely hold
        // an adapter item.
        assertTrue(tabList(tabs, 0).getHeight() > 0 && tabList(tabs, 0).getChildAt(0).isShown());
        assertNotNull(Ui.item(tabList(tabs, 0), "Birthday"));
        // The new moment shows on both the first and second tabs.
        assertNotNull(Ui.item(tabList(tabs, 1), "Birthday"));

        // Tapping the row opens the edit dialog for the same moment; saving there changes the
        // stored detail rather than adding a row.
        Ui.clickItem(tabList(tabs, 0), "Birthday");
        Dialog edit = Ui.dialog();
        Ui.type(edit, R.id.et_detail, "Cake at eight");
        Ui.click(edit, R.id.iv_confirm);
        Ui.idle(2500);
        assertEquals("Cake at eight", moments().get(0).get("detail").getAsString());

        // Modify mode shows each row's delete button; tvOpen on the dialog that follows confirms
        // the deletion.
        tabs.findViewById(R.id.iv_moment_modify).performClick();
        Ui.idle(1000);
        Ui.item(tabList(tabs, 0), "Birthday").findViewById(R.id.iv_delete).performClick();
        Ui.idle(300);
        Ui.click(Ui.dialog(), R.id.tvOpen);
        Ui.idle(2000);
        assertTrue(moments().isEmpty());
    }

    /**
     * Builds a moment with only the type and time set, which is all the sort needs.
     */
    private static Moment moment(TimeTypeEnum type, String makespan) {
        Moment moment = new Moment();
        moment.setTimeType(type.getCode());
        moment.setMakespan(makespan);
        return moment;
    }

    @Test
    public void momentsSortByTheDaysLeftTillTheyComeNext() {
        Calendar today = Calendar.getInstance();
        Calendar in3 = (Calendar) today.clone();
        in3.add(Calendar.DAY_OF_MONTH, 3);
        Calendar ago10 = (Calendar) today.clone();
        ago10.add(Calendar.DAY_OF_MONTH, -10);
        // Indexed by DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1; a day three
        // ahead that is Tuesday has DAY_OF_WEEK 3 and takes "周二".
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Moment daily = moment(TimeTypeEnum.DAY, "08:00");
        Moment weekly = moment(TimeTypeEnum.WEEK, week[in3.get(Calendar.DAY_OF_WEEK) - 1] + " 08:00");
        // The yearly moment uses the month and day of ten days ago, so its next occurrence is next
        // year; the dated one keeps that full past date.
        Moment yearly = moment(TimeTypeEnum.YEAR, new SimpleDateFormat("MM月dd日 HH:mm", Locale.ROOT).format(ago10.getTime()));
        Moment dated = moment(TimeTypeEnum.DATE, new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.ROOT).format(ago10.getTime()));
        // Listed out of order so the assertion shows the sort moved them.
        List<Moment> moments = new ArrayList<>(Arrays.asList(yearly, dated, weekly, daily));
        Collections.sort(moments);
        // today, then 3 days left, then 10 days passed, then next year's date (355 or so days)
        assertEquals(Arrays.asList(daily, weekly, dated, yearly), moments);
    }
}
