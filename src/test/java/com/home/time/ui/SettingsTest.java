/*
 * Checks the settings screens under Robolectric against a local test backend started fresh before
 * each test: the PIN lock, cache size and clearing, FAQ paging and voting, the policy and
 * agreement pages and feedback sending. Navigation is checked through the activity shadow's next
 * started intent, which is then used to build the target activity where its screen is also tested.
 * Results are read from preferences, the cache directory, the server's stored rows and toasts.
 */
package com.home.time.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.home.time.R;
import com.home.time.TestBackend;
import com.home.time.Ui;
import com.home.time.ui.activity.AboutActivity;
import com.home.time.ui.activity.FaqActivity;
import com.home.time.ui.activity.FaqDetailActivity;
import com.home.time.ui.activity.FeedbackActivity;
import com.home.time.ui.activity.MainActivity;
import com.home.time.ui.activity.SettingActivity;
import com.home.time.ui.activity.WebViewActivity;
import com.home.time.ui.dialog.PinLockDialog;
import com.home.time.widget.pin.PinHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.util.PreferenceUtils;
import backend.HomeTimeServer;
import pinlock.PinModel;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Backend whose FAQ rows the vote test reads before and after voting.
     */
    private HomeTimeServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /**
     * Clicks each digit of pin on the PIN pad. Digits 1 to 9 sit at adapter positions 0 to 8,
     * position 9 is the blank key and 0 sits at position 10, so "1234" clicks positions 0 to 3 and
     * "0" clicks 10. Only characters '0' to '9' map to a key.
     */
    private static void pressPin(Dialog dialog, String pin) {
        RecyclerView keys = dialog.findViewById(R.id.pin_lock_view);
        for (char c : pin.toCharArray()) {
            int digit = c - '0';
            Ui.holder(keys, com.home.time.widget.pin.PinHolder.class);
            keys.findViewHolderForAdapterPosition(digit == 0 ? 10 : digit - 1).itemView.findViewById(R.id.iv_button).performClick();
            Ui.idle(100);
        }
    }

    @Test
    public void thePinLockAsksWhenTheAppComesBack() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        settings.findViewById(R.id.iv_lock_switch).performClick();
        Ui.idle(300);
        Dialog set = Ui.dialog();
        assertTrue(set instanceof PinLockDialog);
        // The first entry sets the PIN and the second repeats it; after a matching second entry
        // the dialog closes.
        pressPin(set, "1234");
        pressPin(set, "1234");
        assertFalse(set.isShowing());
        assertTrue(PreferenceUtils.getInstance().getBoolean("key_pin_code_open", false));
        assertEquals("1234", PreferenceUtils.getInstance().getString("key_pin_code", null));

        // A full stop followed by start is what must bring the unlock dialog back.
        controller.pause().stop();
        controller.start().resume();
        Ui.idle(300);
        Dialog unlock = Ui.dialog();
        assertTrue(unlock instanceof PinLockDialog);
        assertTrue(unlock.isShowing());
        // A wrong PIN leaves the dialog open; only the stored PIN closes it.
        pressPin(unlock, "4321");
        assertTrue(unlock.isShowing());
        pressPin(unlock, "1234");
        assertFalse(unlock.isShowing());
        // a pause and resume with no stop, as behind a permission dialog, asks no more
        controller.pause().resume();
        Ui.idle(300);
        // The same closed dialog is still the latest one, so no new unlock dialog was shown.
        assertSame(unlock, Ui.dialog());
        // the blank key's holder shows a digit again when rebound to one
        PinHolder blank = (PinHolder) ((RecyclerView) unlock.findViewById(R.id.pin_lock_view)).findViewHolderForAdapterPosition(9);
        // Rebinds the blank key's holder with digit 9 to check it shows its button again.
        blank.bindData(new PinModel(9, 2131558477, 2131558478), 9, false);
        assertEquals(View.VISIBLE, blank.itemView.findViewById(R.id.iv_button).getVisibility());

        // Tapping the switch while the lock is on turns it off at once, without asking for the
        // PIN.
        settings.findViewById(R.id.iv_lock_switch).performClick();
        Ui.idle(100);
        assertFalse(PreferenceUtils.getInstance().getBoolean("key_pin_code_open", false));
    }

    @Test
    public void theCacheSizeShowsAndClearing() throws Exception {
        // A 2048-byte file in the cache directory makes the shown size come out in KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.bin");
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Ui.idle(500);
        assertTrue(((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString().endsWith("KB"));
        settings.findViewById(R.id.tv_clear_cache).performClick();
        Ui.idle(100);
        assertEquals("缓存已清理", Ui.toast());
        // Clearing the cache deletes the file as well as showing the toast.
        assertFalse(cached.exists());
    }

    @Test
    public void theFaqPagesOnOpensAnEntryAndTakesAVote() {
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        Ui.idle(1500);
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // Scrolling far past the end is what makes the list load the second page.
        list.scrollBy(0, 100000);
        Ui.idle(1500);
        // ten entries on the first page, the last two on the second
        assertEquals(12, list.getAdapter().getItemCount());

        // Opening the third entry only starts the detail activity, so it is built here from the
        // captured intent.
        Ui.clickItem(list, 2);
        Intent detail = shadowOf(faq).getNextStartedActivity();
        assertEquals(FaqDetailActivity.class.getName(), detail.getComponent().getClassName());
        FaqDetailActivity entry = Robolectric.buildActivity(FaqDetailActivity.class, detail).setup().get();
        Ui.idle(1500);
        assertEquals("Can I lock the app?", ((TextView) entry.findViewById(R.id.tvTitle)).getText().toString());
        // The vote is expected to raise the third FAQ row's resolvedCount by exactly one.
        int before = server.rows("faq").get(2).get("resolvedCount").getAsInt();
        entry.findViewById(R.id.tvGood).performClick();
        Ui.idle(1500);
        assertEquals(before + 1, server.rows("faq").get(2).get("resolvedCount").getAsInt());

        faq.findViewById(R.id.tvFeedback).performClick();
        Ui.idle(100);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(faq).getNextStartedActivity().getComponent().getClassName());
        // Nothing further was started, so the feedback tap launched exactly one activity.
        assertNull(shadowOf(faq).getNextStartedActivity());
    }

    /**
     * Hands pageTitle to the page's WebChromeClient as if the page had loaded with it, then
     * returns the header text the activity shows.
     */
    private static String header(WebViewActivity activity, String pageTitle) {
        WebView page = activity.findViewById(R.id.webView);
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, pageTitle);
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void thePolicyPagesOpenUnderTheirOwnTitles() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_about).performClick();
        Ui.idle(100);
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The about tap started only AboutActivity.
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.tv_privacy_policy).performClick();
        Ui.idle(100);
        Intent policy = shadowOf(settings).getNextStartedActivity();
        // The policy intent carries the page address and header title as the web_url and web_title
        // extras WebViewActivity reads.
        assertTrue(policy.getStringExtra("web_url").contains("/api/v1/privacy/policy?"));
        assertEquals("隐私政策", policy.getStringExtra("web_title"));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.tv_privacy).performClick();
        Ui.idle(100);
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertTrue(agreement.getStringExtra("web_url").contains("/api/v1/user/agreement?"));
        assertEquals("用户服务协议", agreement.getStringExtra("web_title"));

        // the page's own title fills the header only when the caller gave none
        assertEquals("用户服务协议", header(Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get(), "Agreement"));
        // Copies the agreement intent with the title extra nulled, so only the page title can fill
        // the header.
        Intent untitled = new Intent(agreement).putExtra("web_title", (String) null);
        assertEquals("Agreement", header(Robolectric.buildActivity(WebViewActivity.class, untitled).setup().get(), "Agreement"));
    }

    @Test
    public void feedbackIsSentWithItsPicture() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submitting with no content must be refused with a toast before any request.
        feedback.findViewById(R.id.tv_submit).performClick();
        Ui.idle(100);
        assertEquals("内容不能为空", Ui.toast());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screen.png");
        Files.write(picture.toPath(), new byte[]{7, 8, 9});
        // The picture is set directly by path instead of going through a picker.
        feedback.setPicture(picture.getAbsolutePath());
        ((TextView) feedback.findViewById(R.id.et_content)).setText("The calendar is lovely");
        ((TextView) feedback.findViewById(R.id.et_contact)).setText("ann@home");
        feedback.findViewById(R.id.tv_submit).performClick();
        Ui.idle(2500);
        JsonObject sent = server.feedback().get(server.feedback().size() - 1);
        assertEquals("The calendar is lovely", sent.get("content").getAsString());
        assertEquals("ann@home", sent.get("contact").getAsString());
        // The server records the picture by its file name alone, not its full path.
        assertEquals("screen.png", sent.get("extras").getAsString());
        // A successful send closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version label shows the app's version name after its fixed prefix.
        assertEquals("当前版本 1.0.0", ((TextView) about.findViewById(R.id.tv_currentVersion)).getText().toString());
        assertNotNull(MainActivity.class);
    }
}
