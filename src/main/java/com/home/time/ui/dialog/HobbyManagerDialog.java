/*
 * Shows a bottom sheet with two two-column grids for moving hobbies between an added list and a
 * not-yet-added catalog. initData fills addHobbies with a header entry (showType 1) and then the
 * family's current hobbies, then takes the catalog from DataManager and drops any entry whose
 * title is already added. Item taps move entries between the two lists and refresh both adapters.
 * The confirm button turns every non-header added entry into a Hobby stamped with familyId and
 * passes the list to onSave. initData relies on the adapters that initView creates, so initView
 * must run first.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.home.time.R;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.mvp.model.entity.MatlHobby;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import repository.DataManager;

import adapter.HobbyGridAdapter;

import base.BaseDialog;

/**
 * 喜好管理弹窗
 */
public class HobbyManagerDialog extends BaseDialog {

    /**
     * familyId is copied onto every Hobby built at confirm; hobbies is read only by initData to
     * seed the added grid.
     */
    private Long familyId;
    private List<Hobby> hobbies;

    private HobbyGridAdapter addAdapter, unAddAdapter;
    /**
     * Once initData has run, addHobbies always holds the header at index 0, followed by real
     * hobbies. unAddHobbies stays null until initData assigns the catalog list to it.
     */
    private List<MatlHobby> addHobbies = new ArrayList<>(), unAddHobbies;

    private HobbyManagerCallback callback;

    public HobbyManagerDialog(Context context, Long familyId, List<Hobby> hobbies, HobbyManagerCallback callback) {
        super(context);
        this.familyId = familyId;
        this.hobbies = hobbies;
        this.callback = callback;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_hobby_add_title)
    TextView tvHobbyAddTitle;
    @BindView(R.id.recycler_add)
    RecyclerView recyclerAdd;
    @BindView(R.id.tv_hobby_un_add_title)
    TextView tvHobbyUnAddTitle;
    @BindView(R.id.recycler_un_add)
    RecyclerView recyclerUnAdd;

    /**
     * Clicks on the view with id 2131296580 take the same branch as iv_back and only close the
     * dialog.
     */
    @OnClick({R.id.iv_back, 2131296580, R.id.iv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296580:
            case R.id.iv_back: {
                dismiss();
                break;
            }

            case R.id.iv_confirm: {
                // Builds a new list from every added entry except the header. For example,
                // [header, A, B] gives two Hobbies, A and B, each carrying familyId. A list
                // holding only [header] gives an empty list, which is still passed to onSave. The
                // dialog stays open after this branch.
                List<Hobby> hobbies = new ArrayList<>();
                if (addHobbies != null) {
                    for (MatlHobby h : addHobbies) {
                        if (h.getShowType() != 1) {
                            Hobby hobby = new Hobby();
                            hobby.setName(h.getTitle());
                            hobby.setFamilyId(familyId);
                            hobby.setImageUrl(h.getImageUrl());
                            hobbies.add(hobby);
                        }
                    }
                }
                if (this.callback != null) {
                    this.callback.onSave(familyId, hobbies);
                }
                break;
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return 2131492942;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);

            //添加动画
            window.setWindowAnimations(2131820778);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        // Both grids use two columns with reverse layout, so items are placed starting from the
        // bottom rather than the top.
        GridLayoutManager addLayoutManager = new GridLayoutManager(context, 2);
        addLayoutManager.setReverseLayout(true);
        recyclerAdd.setLayoutManager(addLayoutManager);

        GridLayoutManager unAddLayoutManager = new GridLayoutManager(context, 2);
        unAddLayoutManager.setReverseLayout(true);
        recyclerUnAdd.setLayoutManager(unAddLayoutManager);

        // The added grid's adapter is built with 0 and the other with 1. initData calls setData on
        // both, so they must exist before it runs.
        addAdapter = new HobbyGridAdapter(0);
        unAddAdapter = new HobbyGridAdapter(1);

        recyclerAdd.setAdapter(addAdapter);
        recyclerUnAdd.setAdapter(unAddAdapter);

        addAdapter.setOnItemClickListener(this::onAddItemClick);
        unAddAdapter.setOnItemClickListener(this::onUnAddItemClick);
    }

    /**
     * position indexes addHobbies directly, so it must match the order the adapter shows. Tapping
     * a real entry, such as B at position 2 of [header, A, B], removes it and puts it first in
     * unAddHobbies. Tapping the header (showType 1) moves nothing and reports onCancel instead.
     */
    private void onAddItemClick(View v, int type, Object data, int position, Object extra) {
        MatlHobby hobby = (MatlHobby) data;
        if (hobby.getShowType() != 1) {
            //移除已添加
            addHobbies.remove(position);
            addAdapter.notifyDataSetChanged();

            //添加到未添加列表中去
            unAddHobbies.add(0, hobby);
            unAddAdapter.notifyDataSetChanged();
        } else if (this.callback != null) {
            this.callback.onCancel();
        }
    }

    /**
     * The tapped entry is inserted at index 1, just after the header, so the newest addition
     * appears first among the real hobbies. For example, tapping C turns [header, A] into [header,
     * C, A]. Index 1 is always valid because the header is always present.
     */
    private void onUnAddItemClick(View v, int type, Object data, int position, Object extra) {
        MatlHobby hobby = (MatlHobby) data;

        //添加到已添加列表
        addHobbies.add(1, hobby);
        addAdapter.notifyDataSetChanged();

        //移除未添加
        unAddHobbies.remove(position);
        unAddAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // If any step throws, the trace is printed and setData is never reached, so neither grid
        // receives data.
        try {
            //更新已加载内容
            Map<String, MatlHobby> addedHobbyMap = new HashMap<>();
            if (hobbies != null && !hobbies.isEmpty()) {
                MatlHobby addTitle = new MatlHobby();
                addTitle.setTitle("添加喜好");
                addTitle.setShowType(1);
                addedHobbyMap.put("添加喜好", addTitle);
                addHobbies.add(addTitle);

                for (Hobby h : hobbies) {
                    MatlHobby matlHobby = new MatlHobby();
                    matlHobby.setTitle(h.getName());
                    matlHobby.setImageUrl(h.getImageUrl());
                    matlHobby.setShowType(0);
                    addHobbies.add(matlHobby);
                    addedHobbyMap.put(h.getName(), matlHobby);
                }
            } else {
                // With no existing hobbies, the added grid holds only the header.
                MatlHobby addTitle = new MatlHobby();
                addTitle.setTitle("添加喜好");
                addTitle.setShowType(1);
                addHobbies.add(addTitle);
            }

            this.unAddHobbies = DataManager.getInstance().getMatlHobbies();
            // Entries are removed through the iterator so the list can be pruned during the loop
            // without a ConcurrentModificationException.
            Iterator<MatlHobby> iterator = unAddHobbies.iterator();
            while (iterator.hasNext()) {
                if (addedHobbyMap.containsKey(iterator.next().getTitle())) {
                    iterator.remove();
                }
            }

            addAdapter.setData(addHobbies);
            unAddAdapter.setData(unAddHobbies);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * onSave receives the family id and the list built at confirm. onCancel is raised when the
     * header entry in the added grid is tapped, not when the dialog closes.
     */
    public interface HobbyManagerCallback {

        /**
         * 保存选中的喜好
         */
        void onSave(Long familyId, List<Hobby> hobbies);

        /**
         * 点击了添加喜好
         */
        void onCancel();
    }
}
