/*
 * Shows a bottom-anchored list of the five time types, DAY, WEEK, MOUTH, YEAR and DATE. Each entry
 * is a MomentTargetType built from the type's code, label and enum value. applyWindowStyle creates
 * the RecyclerView adapter and its click handler, and initData fills the adapter. For that reason
 * applyWindowStyle must run before initData, or setData is called on a null adapter. Tapping an
 * entry passes it to the callback and dismisses, and the back icon just dismisses.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.home.time.R;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.mvp.model.entity.MomentTargetType;

import java.util.ArrayList;
import java.util.List;

import adapter.MomentTargetTypeAdapter;

import base.BaseDialog;

public class MomentTimeTypeDialog extends BaseDialog {
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.recycler_target_type) RecyclerView recyclerTargetType;

  private OnTypeSelectedListener callback;
  private MomentTargetTypeAdapter adapter;
  private List<MomentTargetType> targetTypes;

  public MomentTimeTypeDialog(Context context, OnTypeSelectedListener callback) {
    super(context);
    this.callback = callback;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_moment_time_type;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    // Entries are added in a fixed order, and each carries the same enum's code and label.
    targetTypes = new ArrayList<>();
    MomentTargetType type = new MomentTargetType(TimeTypeEnum.DAY.getCode(), TimeTypeEnum.DAY.getLabel(),
        TimeTypeEnum.DAY);
    targetTypes.add(type);
    MomentTargetType type1 = new MomentTargetType(TimeTypeEnum.WEEK.getCode(), TimeTypeEnum.WEEK.getLabel(),
        TimeTypeEnum.WEEK);
    targetTypes.add(type1);
    MomentTargetType type2 = new MomentTargetType(TimeTypeEnum.MOUTH.getCode(), TimeTypeEnum.MOUTH.getLabel(),
        TimeTypeEnum.MOUTH);
    targetTypes.add(type2);
    MomentTargetType type3 = new MomentTargetType(TimeTypeEnum.YEAR.getCode(), TimeTypeEnum.YEAR.getLabel(),
        TimeTypeEnum.YEAR);
    targetTypes.add(type3);
    MomentTargetType type4 = new MomentTargetType(TimeTypeEnum.DATE.getCode(), TimeTypeEnum.DATE.getLabel(),
        TimeTypeEnum.DATE);
    targetTypes.add(type4);
    // adapter is assigned in applyWindowStyle, not here.
    adapter.setData(targetTypes);
  }

  @Override
  protected void applyWindowStyle() {
    final Window window = getWindow();
    // A null window skips only the styling; the list setup below runs either way.
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setWindowAnimations(R.style.DialogAnimBottomDownBottomUp);

      final WindowManager.LayoutParams params = window.getAttributes();

      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }

    LinearLayoutManager manager = new LinearLayoutManager(context);
    // With reverse layout, position 0 sits at the bottom, so DAY appears lowest and DATE highest.
    manager.setReverseLayout(true);
    recyclerTargetType.setLayoutManager(manager);
    adapter = new MomentTargetTypeAdapter();
    recyclerTargetType.setAdapter(adapter);
    // Only the data argument is used; the other item-click arguments are ignored.
    adapter.setOnItemClickListener((view, viewType, data, position, extra) -> onTypeClicked(view, viewType, data, position, extra));
  }

  private void onTypeClicked(View view, int viewType, Object data, int position, Object extra) {
    // The cast assumes the adapter passes the clicked MomentTargetType as data.
    MomentTargetType targetType = (MomentTargetType) data;
    if (callback != null) {
      callback.onTypeSelected(targetType);
    }
    dismiss();
  }

  @OnClick(R.id.iv_back)
  public void onClick() {
    dismiss();
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  /**
   * Receives the tapped entry.
   */
  public interface OnTypeSelectedListener {
    void onTypeSelected(MomentTargetType targetType);
  }
}
