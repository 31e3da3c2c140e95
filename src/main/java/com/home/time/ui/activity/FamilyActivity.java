/*
 * Shows one family's page: the latest story, its hobbies in a sideways two-row grid, its moments,
 * and a line with the hobby and story counts. The Family arrives as an intent extra that
 * readArguments stores; initData then styles the header from it and asks the presenter to load,
 * and the presenter answers through showHomeContent, onLoadFinished or onRequestFailed. Taps on
 * list items and prompts open dialogs whose save and delete callbacks go straight back to the
 * presenter. The activity keeps the last hobby list and the last instance of each dialog so later
 * dialogs and teardown can use them.
 */
package com.home.time.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.module.base.BaseActivity;
import com.common.module.mvp.MvpHelper;
import com.google.android.material.imageview.ShapeableImageView;
import com.home.time.R;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.Story;
import com.home.time.mvp.presenter.FamilyPresenter;
import com.home.time.ui.dialog.HobbyManagerDialog;
import com.home.time.ui.dialog.HobbyModifyDialog;
import com.home.time.ui.dialog.MomentDialog;
import com.home.time.ui.dialog.MomentModifyDialog;
import com.home.time.ui.dialog.StoryModifyDialog;

import adapter.HobbyAdapter;
import adapter.MomentAdapter;
import app.di.DaggerFamilyComponent;
import app.mvp.contract.FamilyView;
import component.AppComponent;
import navigation.ActivityIntentHelper;
import app.util.DateUtils;
import app.util.ImageLoader;
import util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * Screen for one family: shows its latest story, hobbies and moments, and opens the dialogs whose
 * edits are passed on to presenter.
 */
public class FamilyActivity extends BaseActivity<FamilyPresenter> implements FamilyView {
    /**
     * Stores the family under the "family" key, which is the key readArguments reads back, so the
     * two must change together; ActivityIntentHelper performs the launch.
     */
    public static void start(Context context, Family family) {
        Intent intent = new Intent(context, FamilyActivity.class);
        intent.putExtra("family", family);
        ActivityIntentHelper.start(intent);
    }


    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.ivHobbyManager)
    ImageView ivHobbyManager;

    @BindView(R.id.ivCover)
    ShapeableImageView ivCover;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvWriteObj)
    TextView tvWriteObj;

    @BindView(R.id.tvStoryContent)
    TextView tvStoryContent;
    @BindView(R.id.tvStoryTime)
    TextView tvStoryTime;
    @BindView(R.id.llWriteStory)
    LinearLayout llWriteStory;
    @BindView(R.id.tvAddHobby)
    TextView tvAddHobby;
    @BindView(R.id.tvAddDetail)
    TextView tvAddDetail;

    @BindView(R.id.recyclerHobby)
    RecyclerView recyclerHobby;

    @BindView(R.id.tvHobbyStoryCount)
    TextView tvHobbyStoryCount;
    @BindView(R.id.ivStoryMore)
    ImageView ivStoryMore;

    @BindView(R.id.tvMomentTitle)
    TextView tvMomentTitle;
    @BindView(R.id.ivMomentMore)
    ImageView ivMomentMore;
    @BindView(R.id.recyclerMoment)
    RecyclerView recyclerMoment;
    @BindView(R.id.llWriteMoment)
    LinearLayout llWriteMoment;
    @BindView(R.id.rlHeadGroup)
    RelativeLayout rlHeadGroup;

    private MomentAdapter momentAdapter;
    private HobbyAdapter hobbyAdapter;
    /**
     * Set by readArguments; initData and every dialog opener read its id, so all of them depend on
     * it being set first.
     */
    private Family family;
    /**
     * Last hobby list handed over by showHomeContent; HobbyManagerDialog opens with it, and it
     * stays null until the first load arrives.
     */
    private List<Hobby> hobbies;
    /**
     * Each dialog field holds only the most recently shown instance, which lets onLoadFinished and
     * onDestroy dismiss it; opening another dialog of the same kind replaces the reference.
     */
    private StoryModifyDialog storyModifyDialog;
    private HobbyManagerDialog hobbyManagerDialog;
    private MomentDialog momentDialog;
    private MomentModifyDialog momentModifyDialog;

    private HobbyModifyDialog hobbyModifyDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_family;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        DaggerFamilyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Each section switches between its content and an empty-state prompt, while the counts line
     * is filled on every call.
     */
    @Override
    public void showHomeContent(List<Hobby> hobbies, int hobbyCount, Story story, int storyCount, List<Moment> moments) {
        this.hobbies = hobbies;
        // 展示最新的故事
        if (story != null) {
            tvStoryContent.setText(story.getContent());
            String relativeTime = DateUtils.getRelativeTime(story.getUpdateTime(), "yyyy-MM-dd HH:mm");
            tvStoryTime.setText(relativeTime);
            llWriteStory.setVisibility(View.GONE);
            tvStoryContent.setVisibility(View.VISIBLE);
            tvStoryTime.setVisibility(View.VISIBLE);
        } else {
            // 展示去写故事的布局
            tvStoryContent.setVisibility(View.GONE);
            tvStoryTime.setVisibility(View.GONE);
            llWriteStory.setVisibility(View.VISIBLE);
        }
        // 展示爱好
        if (hobbies == null || hobbies.isEmpty()) {
            recyclerHobby.setVisibility(View.GONE);
            tvAddHobby.setVisibility(View.VISIBLE);
            tvAddDetail.setVisibility(View.VISIBLE);
        } else {
            recyclerHobby.setVisibility(View.VISIBLE);
            tvAddHobby.setVisibility(View.GONE);
            tvAddDetail.setVisibility(View.GONE);
            hobbyAdapter.setData(hobbies);
        }
        // 展示时刻
        if (moments == null || moments.isEmpty()) {
            recyclerMoment.setVisibility(View.GONE);
            llWriteMoment.setVisibility(View.VISIBLE);
        } else {
            // Sorts the caller's list in place by Moment's natural order before the adapter sees
            // it, so the presenter's own list is reordered as well.
            Collections.sort(moments);

            recyclerMoment.setVisibility(View.VISIBLE);
            llWriteMoment.setVisibility(View.GONE);
            momentAdapter.setData(moments);
        }
        // hobbyCount and storyCount fill the format in that order, e.g. 2 hobbies and 5 stories
        // are passed as (2, 5); they come as their own arguments, not from the list sizes.
        tvHobbyStoryCount.setText(getString(R.string.format_count, hobbyCount, storyCount));
    }

    /**
     * Only the story editor and the hobby manager are closed when a load finishes; the moment
     * dialogs and the hobby edit dialog stay open.
     */
    @Override
    public void onLoadFinished() {
        if (storyModifyDialog != null) {
            storyModifyDialog.dismiss();
        }
        if (hobbyManagerDialog != null) {
            hobbyManagerDialog.dismiss();
        }
    }

    @Override
    public void initData(Bundle intent) {
        // Without a family, no adapters are created and only an error toast is shown.
        if (family != null) {
            momentAdapter = new MomentAdapter();
            recyclerMoment.setAdapter(momentAdapter);


            // A horizontal grid with span 2 lays the hobbies out in two rows that scroll sideways.
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerHobby.setLayoutManager(mLayoutManager);

            hobbyAdapter = new HobbyAdapter();
            recyclerHobby.setAdapter(hobbyAdapter);


            // Both adapters report taps through the same five-argument listener; only the item
            // data is used further.
            momentAdapter.setOnItemClickListener((view, viewType, data, position, subPosition) -> onMomentItemClick(view, viewType, data, position, subPosition));
            hobbyAdapter.setOnItemClickListener((view, viewType, data, position, subPosition) -> onHobbyItemClick(view, viewType, data, position, subPosition));
            ImageLoader.loadImage(ivCover, family.getAvatar());
            // Color.parseColor reads the family's color string, such as "#RRGGBB", and the same
            // color fills the cover background, the header group and the header.
            ivCover.setBackgroundColor(Color.parseColor(family.getColor()));

            rlHeadGroup.setBackgroundColor(Color.parseColor(family.getColor()));
            rlHead.setBackgroundColor(Color.parseColor(family.getColor()));
            tvWriteObj.setText(getString(R.string.write_obj, family.getName()));

            tvTitle.setText(getString(R.string.family_title, family.getName()));
            tvAddDetail.setText(getString(R.string.add_detail_tips, family.getName()));
            // The load starts last, so both adapters and their listeners exist before
            // showHomeContent can pass them data.
            if (presenter != null)
                presenter.loadFamilyData(family.getId());
        } else {
            ToastUtils.show(R.string.data_error);
        }
    }

    /**
     * The item data is cast to Moment, so the moment adapter must carry only Moment items; a tap
     * opens the MomentDialog view, not the editor.
     */
    private void onMomentItemClick(View view, int viewType, Object data, int position, Object extra) {
        Moment moment = (Moment) data;
        showMomentDialog(moment);
    }

    /**
     * A tapped hobby opens HobbyModifyDialog with that hobby, whereas the add prompt passes null.
     */
    private void onHobbyItemClick(View view, int viewType, Object data, int position, Object extra) {

        Hobby hobby = (Hobby) data;
        showHobbyModifyDialog(hobby);
    }

    @OnClick({R.id.ivBack, R.id.tvStoryContent, R.id.tvStoryTime, R.id.llWriteStory,
            R.id.tvAddHobby, R.id.ivHobbyManager, R.id.llWriteMoment, R.id.ivStoryMore,
            R.id.rlStory, R.id.ivMomentMore})
    public void onClick(View view) {
        // Four views in the story section open StoryActivity; the write and add prompts open
        // dialogs with null, and the moment "more" icon opens MomentTabActivity.
        int id = view.getId();
        if (id == R.id.ivBack) {
            close();
        } else if (id == R.id.ivHobbyManager) {
            showHobbyManagerDialog();
        } else if (id == R.id.tvStoryContent || id == R.id.tvStoryTime
                || id == R.id.ivStoryMore || id == R.id.rlStory) {
            StoryActivity.start(this, family);
        } else if (id == R.id.llWriteStory) {
            showStoryModifyDialog();
        } else if (id == R.id.llWriteMoment) {
            showMomentModifyDialog(null);
        } else if (id == R.id.tvAddHobby) {
            showHobbyModifyDialog(null);
        } else if (id == R.id.ivMomentMore) {
            MomentTabActivity.start(this, family);
        }
    }


    public void close() {
        finish();
    }


    private void showStoryModifyDialog() {

        // The callback returns the story and the picked media, and saveStory forwards both to the
        // presenter in one call.
        storyModifyDialog = new StoryModifyDialog(this, family.getId(), null, (story, imagePaths) -> {
            saveStory(story, imagePaths);
        });
        storyModifyDialog.show();
    }

    private void saveStory(Story story, List<LocalMedia> imagePaths) {
        if (presenter != null) {
            presenter.saveStoryWithImages(story, imagePaths);
        }
    }

    private void showHobbyManagerDialog() {
        // Opens with the cached hobbies from the last load. onSave returns the whole list with the
        // family id, and onCancel falls through to the add-hobby dialog.
        hobbyManagerDialog = new HobbyManagerDialog(this, family.getId(), hobbies, new HobbyManagerDialog.HobbyManagerCallback() {
            @Override
            public void onSave(Long familyId, List<Hobby> hobbies) {
                if (presenter != null) {
                    presenter.saveHobbies(familyId, hobbies);
                }
            }

            @Override
            public void onCancel() {
                showHobbyModifyDialog(null);
            }
        });
        hobbyManagerDialog.show();
    }

    /**
     * The write-moment prompt passes null here; both delete and save go directly to the presenter.
     */
    private void showMomentModifyDialog(Moment moment) {
        momentModifyDialog = new MomentModifyDialog(this, family.getId(), moment, new MomentModifyDialog.ModifyListener() {
            @Override
            public void onDelete(Moment moment) {
                if (presenter != null) {
                    presenter.deleteMoment(moment);
                }
            }

            @Override
            public void onSave(Moment moment) {
                if (presenter != null) {
                    presenter.saveMoment(moment);
                }
            }
        });
        momentModifyDialog.show();
    }

    /**
     * Edits and deletions made from this view use the same presenter calls as the moment editor.
     */
    private void showMomentDialog(Moment moment) {
        momentDialog = new MomentDialog(this, moment, new MomentDialog.MomentActionListener() {
            @Override
            public void onMomentEdited(Moment moment) {
                if (presenter != null) {
                    presenter.saveMoment(moment);
                }
            }

            @Override
            public void onMomentDeleted(Moment moment) {
                if (presenter != null) {
                    presenter.deleteMoment(moment);
                }
            }
        });
        momentDialog.show();
    }

    private void showHobbyModifyDialog(Hobby hobby) {

        hobbyModifyDialog = new HobbyModifyDialog(this, family.getId(), hobby, new HobbyModifyDialog.HobbyModifyCallback() {
            @Override
            public void onSave(Hobby hobby) {
                if (presenter != null) {
                    presenter.saveHobby(hobby);
                }
            }

            @Override
            public void onDelete(Hobby hobby) {
                if (presenter != null) {
                    presenter.deleteHobby(hobby);
                }
            }
        });
        hobbyModifyDialog.show();
    }


    @Override
    public void readArguments(Bundle arguments) {
        // Reads the key written by start; the cast throws if something other than a Family is
        // stored there.
        family = (Family) arguments.getSerializable("family");
    }

    @Override
    protected void onDestroy() {
        // All five dialogs are dismissed before super.onDestroy, so none is left showing a window
        // tied to the finishing activity.
        for (android.app.Dialog dialog : new android.app.Dialog[]{storyModifyDialog, hobbyManagerDialog, momentDialog, momentModifyDialog, hobbyModifyDialog}) {
            if (dialog != null) dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void registerEventBus() {
        MvpHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        MvpHelper.unregister(this);
    }

    @Override
    public void onRequestFailed() {
        // Shows the same data_error toast as the missing-family case in initData.
        ToastUtils.show(R.string.data_error);
    }
}
