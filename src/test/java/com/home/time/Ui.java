package com.home.time;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Drives the app's screens in tests: runs the main looper while the network threads work, and
 * finds, reads and taps views.
 */
public final class Ui {

    private Ui() {
    }

    /**
     * Runs the main looper in 50 ms steps of virtual time with 20 ms sleeps between, so the
     * network threads progress and their posted results run. Example: idle(300) takes about 300 ms
     * of wall clock.
     */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs until the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static Dialog dialog() {
        // The latest dialog Robolectric recorded, so call it right after the action that opens
        // one.
        return ShadowDialog.getLatestDialog();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A fixed 1080 × 4000 px layout binds items without a real window; only items that fit in
     * those 4000 px get holders.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Taps the item at the adapter position once the list has laid it out.
     */
    public static void clickItem(RecyclerView list, int position) {
        layout(list);
        // Throws NullPointerException when the position got no holder in that layout.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(300);
    }

    /**
     * The first item of the list that shows the text, scrolled into view; null when none does.
     */
    public static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling first lets items past the first 4000 px get a holder.
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position outside the laid-out range has no holder and is skipped.
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Taps the first item that shows the text.
     */
    public static void clickItem(RecyclerView list, String text) {
        View item = item(list, text);
        if (item == null) {
            throw new AssertionError("no item shows " + text);
        }
        item.performClick();
        idle(300);
    }

    /**
     * The first holder of the given type among the list's laid-out items, its own lists laid out.
     */
    public static <T extends RecyclerView.ViewHolder> T holder(RecyclerView list, Class<T> type) {
        // No scrolling here, unlike item(): only holders within the first 4000 px are checked.
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                layoutLists(holder.itemView);
                return type.cast(holder);
            }
        }
        return null;
    }

    private static void layoutLists(View view) {
        if (view instanceof RecyclerView) {
            layout((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layoutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Whether a visible text view under the root shows the text.
     */
    public static boolean shows(View root, String text) {
        // Substring match; isShown also requires every ancestor to be visible.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Puts small picture files in the dialog's picture grid, as the gallery would.
     */
    public static void choosePictures(Dialog dialog, String... names) throws java.io.IOException {
        // Appends straight to the adapter's data list; no other call is made about the change.
        java.util.List<com.luck.picture.lib.entity.LocalMedia> chosen =
                ((adapter.GridImageAdapter) ((RecyclerView) dialog.findViewById(com.home.time.R.id.recycler_pictures)).getAdapter()).getData();
        for (String name : names) {
            java.io.File picture = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Three bytes just make a non-empty file; the content is not an image. An existing
            // file is overwritten.
            java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(picture.getAbsolutePath());
            media.setRealPath(picture.getAbsolutePath());
            chosen.add(media);
        }
    }

    /**
     * Only sets the text; unlike click, the looper is not run.
     */
    public static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Every click is followed by a fixed 300 ms of looper time.
        idle(300);
    }
}
