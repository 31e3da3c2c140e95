/*
 * Bottom-anchored dialog that lists every title from DataManager, grouped by classify name, and
 * reports the one tapped. initData groups the titles, wraps each group in a TitleGroup, and gives
 * the groups to a GroupAdapter whose rows are TitleGroupHolders. Each holder receives the
 * selection callback, which calls the listener and then closes the dialog.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.home.time.R;
import com.home.time.mvp.model.entity.Title;
import com.home.time.mvp.model.entity.TitleGroup;
import com.home.time.ui.holder.TitleGroupHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import base.BaseDialog;
import repository.DataManager;

/**
 * The title library, grouped by classify name; a tapped title goes to the listener.
 */
public class TitleSelectorDialog extends BaseDialog {
    TextView tvTitle;
    RecyclerView recyclerAvatar;
    private final OnTitleSelectedListener listener;

    public TitleSelectorDialog(Context context, OnTitleSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_title_selector;
    }

    @Override
    protected void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomSheetAnim);
        }
    }

    @Override
    protected void initData() {
        // A LinkedHashMap keeps the groups in the order each classify name first appears. For
        // example, titles classified A, B, A give group A with two titles, then group B.
        Map<String, List<Title>> groups = new LinkedHashMap<>();
        List<Title> titles = DataManager.getInstance().getTitles();
        for (Title title : titles) {
            // computeIfAbsent creates a group's list the first time its name is seen. A null
            // classify name forms a group of its own, since LinkedHashMap accepts a null key.
            groups.computeIfAbsent(title.getClassifyName(), k -> new ArrayList<>()).add(title);
        }
        List<TitleGroup> titleGroups = new ArrayList<>();
        for (Map.Entry<String, List<Title>> entry : groups.entrySet()) {
            titleGroups.add(new TitleGroup(entry.getKey(), entry.getValue()));
        }
        recyclerAvatar.setLayoutManager(new LinearLayoutManager(context));
        // One callback serves every group: it reports the title and then dismisses the dialog, so
        // a second tap cannot report another title.
        GroupAdapter adapter = new GroupAdapter(title -> {
            listener.onTitleSelected(title);
            dismiss();
        });
        recyclerAvatar.setAdapter(adapter);
        adapter.setData(titleGroups);
    }

    /**
     * Closes without reporting any title.
     */
    public void onClick(View view) {
        dismiss();
    }

    public interface OnTitleSelectedListener {
        void onTitleSelected(Title title);
    }

    /**
     * Adapter over title groups. Every row uses the same group layout whatever the view type, and
     * each holder is given the selection listener.
     */
    private static class GroupAdapter extends BaseRecyclerAdapter<TitleGroup, Object> {
        private final OnTitleSelectedListener listener;

        GroupAdapter(OnTitleSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_title_group;
        }

        @Override
        public BaseViewHolder<TitleGroup, Object> createViewHolder(View view, int viewType) {
            return new TitleGroupHolder(view, listener);
        }
    }
}
