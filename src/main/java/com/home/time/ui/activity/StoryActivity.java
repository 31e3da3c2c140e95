/*
 * Opened through start with a Family extra, which readArguments reads back; without it, initData
 * shows a toast and leaves the screen unset. The adapter gives every row holder the family and
 * this activity as StoryListener, so row actions come back here: edit opens the modify dialog with
 * that story, and delete first asks for confirmation. onStoryChanged closes any open dialog and
 * reloads the whole list from the presenter.
 */
package com.home.time.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.base.BaseActivity;
import com.home.time.R;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Story;
import com.home.time.mvp.presenter.StoryPresenter;
import com.home.time.ui.dialog.CommonDialog;
import com.home.time.ui.dialog.StoryModifyDialog;
import com.home.time.ui.holder.StoryItemHolder;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.di.DaggerStoryComponent;
import app.mvp.contract.StoryView;
import component.AppComponent;
import listener.StoryListener;
import navigation.ActivityIntentHelper;
import util.ToastUtils;

/**
 * The stories of one family: newest last, each with its pictures; write, edit or delete one.
 */
public class StoryActivity extends BaseActivity<StoryPresenter> implements StoryView, StoryListener {
    private Family family;
    private StoryAdapter storyAdapter;
    private StoryModifyDialog storyModifyDialog;

    /**
     * Puts the family under the key 'family', the same key readArguments reads; this is why Family
     * must be Serializable for putExtra and getSerializable to pair up.
     */
    public static void start(Context context, Family family) {
        Intent intent = new Intent(context, StoryActivity.class);
        intent.putExtra("family", family);
        ActivityIntentHelper.start(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_story;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerStoryComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void readArguments(Bundle arguments) {
        // A missing extra gives null, which initData checks before using the family.
        family = (Family) arguments.getSerializable("family");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stops before the list, buttons and loading are set up, so the screen shows nothing but
        // the toast.
        if (family == null) {
            ToastUtils.show(R.string.family_info_exception);
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.family_title, family.getName()));
        RecyclerView recyclerStory = findViewById(R.id.recycler_story);
        recyclerStory.setLayoutManager(new LinearLayoutManager(this));
        storyAdapter = new StoryAdapter(family, this);
        recyclerStory.setAdapter(storyAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A null story means a new one; the dialog is given the family id for it.
        findViewById(R.id.tv_write_story).setOnClickListener(v -> showModifyDialog(null));
        presenter.loadStories(family.getId());
    }

    private void showModifyDialog(Story story) {
        // A new dialog each time, kept in storyModifyDialog so onStoryChanged can dismiss the most
        // recent one.
        storyModifyDialog = new StoryModifyDialog(this, family.getId(), story, (saved, media) -> presenter.submitStory(saved, media));
        storyModifyDialog.show();
    }

    /**
     * pageCount is not used; only the given list goes to the adapter.
     */
    @Override
    public void showStories(List<Story> stories, int pageCount) {
        storyAdapter.setData(stories);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onStoryChanged() {
        // Null when no dialog has been opened yet, for example after a delete straight from the
        // list.
        if (storyModifyDialog != null) {
            storyModifyDialog.dismiss();
        }
        // Reloads by family id instead of patching the adapter, so the list shows what the
        // presenter returns after the change.
        presenter.loadStories(family.getId());
    }

    @Override
    public void onRequestFailed() {
        ToastUtils.show(R.string.data_error);
    }

    /**
     * Empty, so tapping a picture in a story row does nothing on this screen.
     */
    @Override
    public void onImageClick(String imageUrl) {
    }

    @Override
    public void onStoryModify(Story story) {
        showModifyDialog(story);
    }

    @Override
    public void onStoryDelete(Story story) {
        // The delete runs only on confirm; cancel leaves the story untouched.
        new CommonDialog(this, getString(R.string.confirm_delete), getString(R.string.cannot_restore),
                getString(R.string.delete_confirm), new CommonDialog.ClickListener() {
            @Override
            public void onConfirm(View view) {
                presenter.deleteStory(story);
            }

            @Override
            public void onCancel(View view) {
            }
        }).show();
    }

    /**
     * A static nested class, so it holds no implicit reference to the activity; it keeps the
     * family and listener it is given and passes both to every holder.
     */
    private static class StoryAdapter extends BaseRecyclerAdapter<Story, Object> {
        private final Family family;
        private final StoryListener listener;

        StoryAdapter(Family family, StoryListener listener) {
            this.family = family;
            this.listener = listener;
        }

        @Override
        public int getLayoutId(int type) {
            // One layout for every view type.
            return R.layout.item_story;
        }

        @Override
        public BaseViewHolder<Story, Object> createViewHolder(View view, int viewType) {
            return new StoryItemHolder(view, family, listener);
        }
    }
}
