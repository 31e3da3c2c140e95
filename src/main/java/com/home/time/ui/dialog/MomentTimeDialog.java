/*
 * Shows a bottom-anchored picker dialog where the user picks a moment whose parts depend on the
 * TimeTypeEnum passed in. The parts are hour and minute, weekday plus time, day of month plus
 * time, month, day and time, or year, month, day and hour. initData calls one setup method for the
 * type. That method fills up to four string lists, backs a RecyclerView wheel with each list
 * through a PickerLayoutManager, and scrolls each wheel to the matching field of the current
 * Calendar. Each wheel's listener copies the item at the reported position into a selected field.
 * On confirm, onClick joins those fields in a format chosen by the same type, passes the result
 * and the type to the callback, and dismisses. initData reads the bound view fields, so they must
 * already be bound when it runs.
 */
package com.home.time.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.home.time.R;
import com.home.time.enums.TimeTypeEnum;
import com.home.time.enums.WeekEnum;
import com.widget.module.picker.PickerLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.PickerAdapter;

import base.BaseDialog;

import app.log.Logger;

public class MomentTimeDialog extends BaseDialog {
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_curr_year) TextView tvCurrYear;
  @BindView(R.id.recycler_year) RecyclerView recyclerYear;
  @BindView(R.id.tv_year_unit) TextView tvYearUnit;
  @BindView(R.id.ll_selector_year) LinearLayout llSelectorYear;
  @BindView(R.id.recycler_month) RecyclerView recyclerMonth;
  @BindView(R.id.tv_month_unit) TextView tvMonthUnit;
  @BindView(R.id.ll_selector_month) LinearLayout llSelectorMonth;
  @BindView(R.id.recycler_day) RecyclerView recyclerDay;
  @BindView(R.id.tv_day_unit) TextView tvDayUnit;
  @BindView(R.id.ll_selector_day) LinearLayout llSelectorDay;
  @BindView(R.id.ll_selector_hour) LinearLayout llSelectorHour;
  @BindView(R.id.recycler_hour) RecyclerView recyclerHour;
  @BindView(R.id.tv_hour_unit) TextView tvHourUnit;
  @BindView(R.id.ll_selector) LinearLayout llSelector;
  @BindView(R.id.tv_confirm) TextView tvConfirm;

  /**
   * Wheels keep fixed layout slots: first is recyclerYear, second recyclerMonth, third
   * recyclerDay, fourth recyclerHour. What each slot holds changes with the type.
   */
  private PickerAdapter firstAdapter;
  private PickerAdapter secondAdapter;
  private PickerAdapter thirdAdapter;
  private PickerAdapter fourthAdapter;

  private TimeTypeEnum timeType;
  /**
   * Rebuilt by whichever setup method runs. DAY leaves firstItems and fourthItems null, and WEEK
   * and MOUTH leave fourthItems null.
   */
  private List<String> firstItems;
  private List<String> secondItems;
  private List<String> thirdItems;
  private List<String> fourthItems;
  /**
   * Written only by the onXPicked methods, so confirm reads whatever each wheel last reported.
   */
  private String selectedFirst;
  private String selectedSecond;
  private String selectedThird;
  private String selectedFourth;
  /**
   * Passed with every initial scroll. PickerLayoutManager pads each wheel so that offset 0 puts the
   * item in the centred slot, the selected one.
   */
  private final int scrollOffset = 0;
  /**
   * May be null; onClick checks before calling it.
   */
  private OnTimeSelectedListener callback;

  public MomentTimeDialog(Context context, TimeTypeEnum timeType, OnTimeSelectedListener
      callback) {
    super(context);
    this.callback = callback;
    this.timeType = timeType;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_moment_time;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    tvTitle.setText(timeType.getLabel());
    // Types are compared by code. A type whose code matches none of the five gets no setup, so no
    // wheel receives a layout manager or adapter.
    if (timeType.getCode() == TimeTypeEnum.DAY.getCode()) {
      //时分
      setupTimePickers();
    } else if (timeType.getCode() == TimeTypeEnum.WEEK.getCode()) {
      //周次日
      setupWeekPickers();
    } else if (timeType.getCode() == TimeTypeEnum.MOUTH.getCode()) {
      //日时分
      setupMonthPickers();
    } else if (timeType.getCode() == TimeTypeEnum.YEAR.getCode()) {
      //月日时分
      setupYearPickers();
    } else if (timeType.getCode() == TimeTypeEnum.DATE.getCode()) {
      //年月日时
      setupDatePickers();
    }

    // Set for every type, including those with no year wheel.
    Calendar calendar = Calendar.getInstance();
    tvCurrYear.setText(calendar.get(Calendar.YEAR) + "");
  }

  @Override
  protected void applyWindowStyle() {
    final Window window = getWindow();
    // getWindow() can return null, and then the window styling is skipped.
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setWindowAnimations(R.style.DialogAnimBottomDownBottomUp);

      // The edited params only take effect once they are passed back through setAttributes below.
      final WindowManager.LayoutParams params = window.getAttributes();

      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @OnClick({R.id.iv_back, R.id.tv_confirm})
  public void onClick(View view) {
    // The binding class routes both the back icon and confirm to this method, and the view id
    // picks the branch.
    switch (view.getId()) {
      case R.id.iv_back:
        dismiss();
        break;
      case R.id.tv_confirm:
        // Stays empty if the type matches no branch, and the callback still receives it.
        String time = "";
        if (timeType.getCode() == TimeTypeEnum.DAY.getCode()) {
          // DAY uses only the second and third wheels, so hour index 9 and minute index 5 give
          // "09:05".
          time = selectedSecond + ":" + selectedThird;
        } else if (timeType.getCode() == TimeTypeEnum.WEEK.getCode()) {
          // WEEK puts the weekday name in front, separated by a space, then hour:minute.
          time = selectedFirst + " " + selectedSecond + ":" + selectedThird;
        } else if (timeType.getCode() == TimeTypeEnum.MOUTH.getCode()) {
          // The day-of-month value is followed by its unit character and a space before the time.
          time = selectedFirst + "日 " + selectedSecond + ":" + selectedThird;
        } else if (timeType.getCode() == TimeTypeEnum.YEAR.getCode()) {
          time = selectedFirst + "月" + selectedSecond + "日 " + selectedThird + ":" + selectedFourth;
        } else if (timeType.getCode() == TimeTypeEnum.DATE.getCode()) {
          // DATE has no minute wheel, so a fixed ":00" completes the time.
          time = selectedFirst + "年" + selectedSecond + "月" + selectedThird + "日 " + selectedFourth + ":00";
        }

        Logger.debug(TAG, "============>" + time);
        if (callback != null) {
          callback.onTimeSelected(timeType, time);
        }
        dismiss();
        break;
    }
  }


  /**
   * 月日时分
   */
  private void setupYearPickers() {
    // Fresh lists on each call. The loops produce months 1–12 and days 1–31, both one-based, then
    // hours 0–23 and minutes 0–59, all padded with "%02d" so 7 becomes "07".
    firstItems = new ArrayList<>();
    secondItems = new ArrayList<>();
    thirdItems = new ArrayList<>();
    fourthItems = new ArrayList<>();
    //月日时分
    for (int i = 1; i < 13; i++) {
      String item = String.format("%02d", i);
      firstItems.add(item);
    }

    for (int i = 1; i < 32; i++) {
      String item = String.format("%02d", i);
      secondItems.add(item);
    }

    for (int i = 0; i < 24; i++) {
      String item = String.format("%02d", i);
      thirdItems.add(item);
    }

    for (int i = 0; i < 60; i++) {
      String item = String.format("%02d", i);
      fourthItems.add(item);
    }

    // Labels follow the slot order month, day, hour, minute. tvDayUnit sits under the third wheel
    // (hours) and tvHourUnit under the fourth (minutes).
    tvYearUnit.setText(R.string.moment_time_month);
    tvMonthUnit.setText(R.string.moment_time_day);
    tvHourUnit.setText(R.string.moment_time_min);
    tvDayUnit.setText(R.string.moment_time_hour);

    // Each wheel gets its own PickerLayoutManager tied to its RecyclerView, with the same
    // arguments as every other wheel in this class.
    PickerLayoutManager manager = new PickerLayoutManager(getContext(), recyclerYear,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerYear.setLayoutManager(manager);
    firstAdapter = new PickerAdapter(firstItems);
    recyclerYear.setAdapter(firstAdapter);

    PickerLayoutManager manager1 = new PickerLayoutManager(getContext(), recyclerMonth,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerMonth.setLayoutManager(manager1);
    secondAdapter = new PickerAdapter(secondItems);
    recyclerMonth.setAdapter(secondAdapter);

    PickerLayoutManager manager2 = new PickerLayoutManager(getContext(), recyclerDay,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerDay.setLayoutManager(manager2);
    thirdAdapter = new PickerAdapter(thirdItems);
    recyclerDay.setAdapter(thirdAdapter);

    PickerLayoutManager manager3 = new PickerLayoutManager(getContext(), recyclerHour,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerHour.setLayoutManager(manager3);
    fourthAdapter = new PickerAdapter(fourthItems);
    recyclerHour.setAdapter(fourthAdapter);

    // Each manager's listener must point at the listener of the list its adapter was built from,
    // or onXPicked would index the wrong list.
    manager.setOnSelectedViewListener(firstListener);
    manager1.setOnSelectedViewListener(secondListener);
    manager2.setOnSelectedViewListener(thirdListener);
    manager3.setOnSelectedViewListener(fourthListener);

    Calendar calendar = Calendar.getInstance();
    // Calendar.MONTH is zero-based, so it is already the index into "01".."12"; the fifth month is
    // index 4, which holds "05".
    manager.scrollToPositionWithOffset(calendar.get(Calendar.MONTH), scrollOffset);
    // DAY_OF_MONTH is one-based, so day 7 becomes index 6, which holds "07".
    manager1.scrollToPositionWithOffset((calendar.get(Calendar.DAY_OF_MONTH) - 1), scrollOffset);
    // HOUR_OF_DAY (0–23) and MINUTE (0–59) equal their indexes directly, since those lists start
    // at 0.
    manager2.scrollToPositionWithOffset(calendar.get(Calendar.HOUR_OF_DAY), scrollOffset);
    manager3.scrollToPositionWithOffset(calendar.get(Calendar.MINUTE), scrollOffset);

  }

  /**
   * 周次日
   */
  private void setupWeekPickers() {
    // Week mode uses three wheels, so the fourth column is hidden.
    llSelectorHour.setVisibility(View.GONE);
    firstItems = WeekEnum.names();
    secondItems = new ArrayList<>();
    thirdItems = new ArrayList<>();
    //周次日
    for (int i = 0; i < 24; i++) {
      String item = String.format("%02d", i);
      secondItems.add(item);
    }

    for (int i = 0; i < 60; i++) {
      String item = String.format("%02d", i);
      thirdItems.add(item);
    }
    // Only the unit label is hidden; the weekday wheel itself stays visible.
    tvYearUnit.setVisibility(View.GONE);
    PickerLayoutManager manager = new PickerLayoutManager(getContext(), recyclerYear,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerYear.setLayoutManager(manager);
    firstAdapter = new PickerAdapter(firstItems);
    recyclerYear.setAdapter(firstAdapter);

    // The hour and minute wheels reuse the middle slots, so their labels are replaced.
    tvMonthUnit.setText(R.string.moment_time_hour);
    tvDayUnit.setText(R.string.moment_time_min);

    PickerLayoutManager manager1 = new PickerLayoutManager(getContext(), recyclerMonth,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerMonth.setLayoutManager(manager1);
    secondAdapter = new PickerAdapter(secondItems);
    recyclerMonth.setAdapter(secondAdapter);

    PickerLayoutManager manager2 = new PickerLayoutManager(getContext(), recyclerDay,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerDay.setLayoutManager(manager2);
    thirdAdapter = new PickerAdapter(thirdItems);
    recyclerDay.setAdapter(thirdAdapter);

    manager.setOnSelectedViewListener(firstListener);
    manager1.setOnSelectedViewListener(secondListener);
    manager2.setOnSelectedViewListener(thirdListener);

    Calendar calendar = Calendar.getInstance();
    // DAY_OF_WEEK runs 1..7, starting with Sunday. The index therefore assumes WeekEnum.names()
    // lists Sunday first and has seven entries.
    manager.scrollToPositionWithOffset((calendar.get(Calendar.DAY_OF_WEEK) - 1), scrollOffset);
    manager1.scrollToPositionWithOffset(calendar.get(Calendar.HOUR_OF_DAY), scrollOffset);
    manager2.scrollToPositionWithOffset(calendar.get(Calendar.MINUTE), scrollOffset);
  }

  /**
   * 日时分
   */
  private void setupMonthPickers() {
    // Three wheels (day, hour, minute), so the fourth column is hidden.
    llSelectorHour.setVisibility(View.GONE);
    firstItems = new ArrayList<>();
    // Days 1–31 as "01".."31", the same list for every month.
    for (int i = 1; i < 32; i++) {
      String item = String.format("%02d", i);
      firstItems.add(item);
    }

    secondItems = new ArrayList<>();
    thirdItems = new ArrayList<>();
    for (int i = 0; i < 24; i++) {
      String item = String.format("%02d", i);
      secondItems.add(item);
    }

    for (int i = 0; i < 60; i++) {
      String item = String.format("%02d", i);
      thirdItems.add(item);
    }

    PickerLayoutManager manager = new PickerLayoutManager(getContext(), recyclerYear,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerYear.setLayoutManager(manager);
    firstAdapter = new PickerAdapter(firstItems);
    recyclerYear.setAdapter(firstAdapter);

    // All three labels are set here because the slots now hold day, hour and minute.
    tvYearUnit.setText(R.string.moment_time_day);
    tvMonthUnit.setText(R.string.moment_time_hour);
    tvDayUnit.setText(R.string.moment_time_min);

    PickerLayoutManager manager1 = new PickerLayoutManager(getContext(), recyclerMonth,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerMonth.setLayoutManager(manager1);
    secondAdapter = new PickerAdapter(secondItems);
    recyclerMonth.setAdapter(secondAdapter);

    PickerLayoutManager manager2 = new PickerLayoutManager(getContext(), recyclerDay,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerDay.setLayoutManager(manager2);
    thirdAdapter = new PickerAdapter(thirdItems);
    recyclerDay.setAdapter(thirdAdapter);

    manager.setOnSelectedViewListener(firstListener);
    manager1.setOnSelectedViewListener(secondListener);
    manager2.setOnSelectedViewListener(thirdListener);

    Calendar calendar = Calendar.getInstance();
    // Day 1 maps to index 0, which holds "01".
    manager.scrollToPositionWithOffset(calendar.get(Calendar.DAY_OF_MONTH) - 1, scrollOffset);
    manager1.scrollToPositionWithOffset(calendar.get(Calendar.HOUR_OF_DAY), scrollOffset);
    manager2.scrollToPositionWithOffset(calendar.get(Calendar.MINUTE), scrollOffset);
  }

  /**
   * 年月日时
   */
  private void setupDatePickers() {
    firstItems = new ArrayList<>();
    // 42 entries, "2018".."2059". The index of a year is year − 2018, so 2030 sits at position 12.
    for (int i = 2018; i < 2060; i++) {
      String item = String.format("%04d", i);
      firstItems.add(item);
    }

    secondItems = new ArrayList<>();
    for (int i = 1; i < 13; i++) {
      String item = String.format("%02d", i);
      secondItems.add(item);
    }

    thirdItems = new ArrayList<>();
    for (int i = 1; i < 32; i++) {
      String item = String.format("%02d", i);
      thirdItems.add(item);
    }

    // The fourth wheel holds hours here, not minutes.
    fourthItems = new ArrayList<>();
    for (int i = 0; i < 24; i++) {
      String item = String.format("%02d", i);
      fourthItems.add(item);
    }

    tvYearUnit.setText(R.string.moment_time_year);
    tvMonthUnit.setText(R.string.moment_time_month);
    tvDayUnit.setText(R.string.moment_time_day);
    tvHourUnit.setText(R.string.moment_time_hour);

    PickerLayoutManager manager = new PickerLayoutManager(getContext(), recyclerYear,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerYear.setLayoutManager(manager);
    firstAdapter = new PickerAdapter(firstItems);
    recyclerYear.setAdapter(firstAdapter);

    PickerLayoutManager manager1 = new PickerLayoutManager(getContext(), recyclerMonth,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerMonth.setLayoutManager(manager1);
    secondAdapter = new PickerAdapter(secondItems);
    recyclerMonth.setAdapter(secondAdapter);

    PickerLayoutManager manager2 = new PickerLayoutManager(getContext(), recyclerDay,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerDay.setLayoutManager(manager2);
    thirdAdapter = new PickerAdapter(thirdItems);
    recyclerDay.setAdapter(thirdAdapter);

    PickerLayoutManager manager3 = new PickerLayoutManager(getContext(), recyclerHour,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerHour.setLayoutManager(manager3);
    fourthAdapter = new PickerAdapter(fourthItems);
    recyclerHour.setAdapter(fourthAdapter);

    manager.setOnSelectedViewListener(firstListener);
    manager1.setOnSelectedViewListener(secondListener);
    manager2.setOnSelectedViewListener(thirdListener);
    manager3.setOnSelectedViewListener(fourthListener);

    Calendar calendar = Calendar.getInstance();
    // the year column starts at this year; its list begins at 2018
    manager.scrollToPositionWithOffset(calendar.get(Calendar.YEAR) - 2018, scrollOffset);
    manager1.scrollToPositionWithOffset(calendar.get(Calendar.MONTH), scrollOffset);
    manager2.scrollToPositionWithOffset(calendar.get(Calendar.DAY_OF_MONTH) - 1, scrollOffset);
    // No minute wheel is built in this mode.
    manager3.scrollToPositionWithOffset(calendar.get(Calendar.HOUR_OF_DAY), scrollOffset);
  }

  /**
   * 时分
   */
  private void setupTimePickers() {
    // Only the second and third lists are built, because only the middle two slots are shown.
    secondItems = new ArrayList<>();
    thirdItems = new ArrayList<>();
    for (int i = 0; i < 24; i++) {
      String item = String.format("%02d", i);
      secondItems.add(item);
    }

    for (int i = 0; i < 60; i++) {
      String item = String.format("%02d", i);
      thirdItems.add(item);
    }

    tvMonthUnit.setText(R.string.moment_time_hour);
    tvDayUnit.setText(R.string.moment_time_min);
    // Both outer columns are hidden, leaving hour in the month slot and minute in the day slot.
    llSelectorYear.setVisibility(View.GONE);
    llSelectorHour.setVisibility(View.GONE);

    PickerLayoutManager manager1 = new PickerLayoutManager(getContext(), recyclerMonth,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerMonth.setLayoutManager(manager1);
    secondAdapter = new PickerAdapter(secondItems);
    recyclerMonth.setAdapter(secondAdapter);

    PickerLayoutManager manager2 = new PickerLayoutManager(getContext(), recyclerDay,
        RecyclerView.VERTICAL, false, (5), 0.5f, true);
    recyclerDay.setLayoutManager(manager2);
    thirdAdapter = new PickerAdapter(thirdItems);
    recyclerDay.setAdapter(thirdAdapter);

    // Only two listeners are attached, so selectedFirst and selectedFourth are never written in
    // this mode.
    manager1.setOnSelectedViewListener(secondListener);
    manager2.setOnSelectedViewListener(thirdListener);

    Calendar calendar = Calendar.getInstance();
    manager1.scrollToPositionWithOffset(calendar.get(Calendar.HOUR_OF_DAY), scrollOffset);
    manager2.scrollToPositionWithOffset(calendar.get(Calendar.MINUTE), scrollOffset);
  }

  /**
   * The four listeners forward the wheel's reported position to the matching onXPicked method.
   */
  PickerLayoutManager.OnSelectedViewListener firstListener = (view, i) -> onFirstPicked(view, i);

  PickerLayoutManager.OnSelectedViewListener secondListener = (view, i) -> onSecondPicked(view, i);

  PickerLayoutManager.OnSelectedViewListener thirdListener = (view, i) -> onThirdPicked(view, i);

  PickerLayoutManager.OnSelectedViewListener fourthListener = (view, i) -> onFourthPicked(view, i);

  /**
   * get(i) throws if i is outside firstItems, so the position must come from the wheel whose
   * adapter holds this same list.
   */
  private void onFirstPicked(View view, int i) {
    selectedFirst = firstItems.get(i);
  }

  private void onSecondPicked(View view, int i) {
    selectedSecond = secondItems.get(i);
  }

  private void onThirdPicked(View view, int i) {
    selectedThird = thirdItems.get(i);
  }

  private void onFourthPicked(View view, int i) {
    selectedFourth = fourthItems.get(i);
  }

  /**
   * Only delegates to the base dialog.
   */
  @Override
  public void dismiss() {
    super.dismiss();
  }

  /**
   * Receives the type the dialog was opened with and the string assembled in onClick.
   */
  public interface OnTimeSelectedListener {
    void onTimeSelected(TimeTypeEnum timeType, String time);
  }
}
