/*
 * Bottom-sheet birthday picker with three wheels, for year, month and day. initPickers builds
 * zero-padded string lists and gives each to a PickerAdapter on its own PickerLayoutManager. It
 * also registers listeners that copy the selected entry into selectedYear, selectedMonth and
 * selectedDay. The confirm button clamps the day to the chosen month's length, joins the three
 * parts into one string, passes it to the OnBirthdaySelectedListener and dismisses; the back
 * button only dismisses.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.PickerAdapter;
import base.BaseDialog;
import app.log.Logger;

import com.home.time.R;
import com.widget.module.picker.PickerLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * < desc  > 生日选择
 */
public class BirthdayDialog extends BaseDialog {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_curr_year)
    TextView tvCurrYear;
    @BindView(R.id.recycler_year)
    RecyclerView recyclerYear;
    @BindView(R.id.tv_year_unit)
    TextView tvYearUnit;
    @BindView(R.id.ll_selector_year)
    LinearLayout llSelectorYear;
    @BindView(R.id.recycler_month)
    RecyclerView recyclerMonth;
    @BindView(R.id.tv_month_unit)
    TextView tvMonthUnit;
    @BindView(R.id.ll_selector_month)
    LinearLayout llSelectorMonth;
    @BindView(R.id.recycler_day)
    RecyclerView recyclerDay;
    @BindView(R.id.tv_day_unit)
    TextView tvDayUnit;
    @BindView(R.id.ll_selector_day)
    LinearLayout llSelectorDay;
    @BindView(R.id.ll_selector)
    LinearLayout llSelector;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private final int defaultOffset = -56;

    private List<String> yearList;
    private List<String> monthList;
    private List<String> dayList;

    private PickerAdapter yearAdapter;
    private PickerAdapter monthAdapter;
    private PickerAdapter dayAdapter;

    /**
     * Each of these stays null until its own wheel reports a selection.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;

    private OnBirthdaySelectedListener callback;

    /**
     * One listener per wheel; each reads the list that belongs to its own wheel.
     */
    PickerLayoutManager.OnSelectedViewListener yearListener = (view, position) -> onYearPicked(view, position);
    PickerLayoutManager.OnSelectedViewListener monthListener = (view, position) -> onMonthPicked(view, position);
    PickerLayoutManager.OnSelectedViewListener dayListener = (view, position) -> onDayPicked(view, position);

    public BirthdayDialog(Context context, OnBirthdaySelectedListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_birthday_layout;
    }

    @Override
    protected void initView() {
        initPickers();
    }

    private void initPickers() {
        Calendar calendar = Calendar.getInstance();
        int minuYear = calendar.get(Calendar.YEAR);
        yearList = new ArrayList<>();
        // Years run from 1900 up to the year before the current one. If the current year is Y, the
        // list has Y − 1900 entries: index 0 is "1900" and index 70 is "1970".
        for (int i = 1900; i < minuYear; i++) {
            // The %04d and %02d formats give fixed-width digit strings, which the confirm handler
            // parses back with Integer.parseInt.
            String year = String.format("%04d", i);
            yearList.add(year);
        }
        monthList = new ArrayList<>();
        // The list holds the 31 day values for every month; confirm limits the day to the month
        // picked.
        for (int i = 1; i < 13; i++) {
            String month = String.format("%02d", i);
            monthList.add(month);
        }
        dayList = new ArrayList<>();
        for (int i = 1; i < 32; i++) {
            String day = String.format("%02d", i);
            dayList.add(day);
        }
        tvYearUnit.setText(R.string.year_ch_unit);
        tvMonthUnit.setText(R.string.month_ch_unit);
        tvDayUnit.setText(R.string.day_ch_unit);

        //init layout mgrs
        PickerLayoutManager yearLayoutManager = new PickerLayoutManager(getContext(), recyclerYear, RecyclerView.VERTICAL, false, 5, 0.5f, true);
        recyclerYear.setLayoutManager(yearLayoutManager);
        yearAdapter = new PickerAdapter(yearList);
        recyclerYear.setAdapter(yearAdapter);

        PickerLayoutManager monthLayoutManager = new PickerLayoutManager(getContext(), recyclerMonth, LinearLayoutManager.VERTICAL, false, 5, 0.5f, true);
        recyclerMonth.setLayoutManager(monthLayoutManager);
        monthAdapter = new PickerAdapter(monthList);
        recyclerMonth.setAdapter(monthAdapter);

        PickerLayoutManager dayLayoutManager = new PickerLayoutManager(getContext(), recyclerDay, LinearLayoutManager.VERTICAL, false, 5, 0.5f, true);
        recyclerDay.setLayoutManager(dayLayoutManager);
        dayAdapter = new PickerAdapter(dayList);
        recyclerDay.setAdapter(dayAdapter);
        //set item selected events
        yearLayoutManager.setOnSelectedViewListener(yearListener);
        monthLayoutManager.setOnSelectedViewListener(monthListener);
        dayLayoutManager.setOnSelectedViewListener(dayListener);
        //set default items indexes
        yearLayoutManager.scrollToPositionWithOffset(70, defaultOffset);
        // Calendar.MONTH is zero-based, so it is already the current month's index in monthList;
        // for example, May is 4, which holds "05".
        monthLayoutManager.scrollToPositionWithOffset((calendar.get(Calendar.MONTH)), defaultOffset);
        // DAY_OF_MONTH starts at 1, hence the −1: on day 9 the wheel opens at index 8, which holds
        // "09".
        dayLayoutManager.scrollToPositionWithOffset(calendar.get(Calendar.DAY_OF_MONTH) - 1, defaultOffset);
    }

    @OnClick({
            R.id.iv_back, R.id.tv_confirm
    })
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭按钮
            case R.id.iv_back: {
                dismiss();
                break;
            }
            //确认
            case R.id.tv_confirm: {
                // A wheel that never reported a selection leaves its part as the text "null"; the
                // result looks like "1970年05月09日". A day past the month's end becomes its last day.
                if (selectedYear != null && selectedMonth != null && selectedDay != null) {
                    // The calendar is set to day 1 of the chosen month, a day every month has, so
                    // getActualMaximum reports that month's length. For example, month "02" in a
                    // non-leap year gives 28, and a chosen "31" becomes "28".
                    Calendar month = Calendar.getInstance();
                    month.set(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth) - 1, 1);
                    int lastDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    if (Integer.parseInt(selectedDay) > lastDay) selectedDay = String.format("%02d", lastDay);
                }
                String time = selectedYear + "年" + selectedMonth + "月"+selectedDay+"日";
                Logger.debug(TAG,  "============>"+time);
                // The listener is optional; without one, confirm only logs and dismisses.
                if (callback != null){
                    callback.onSelected(time);
                }
                dismiss();
                break;
            }
        }
    }

    /**
     * selected year
     */
    private void onYearPicked(View view, int position) {
        // position indexes the list given to the adapter, so yearList must not be changed
        // independently.
        selectedYear = yearList.get(position);
    }

    /**
     * selected month
     */
    private void onMonthPicked(View view, int position) {
        // Position 0 holds "01", so the stored month is one-based, unlike Calendar.MONTH.
        selectedMonth = monthList.get(position);
    }

    private void onDayPicked(View view, int position) {
        // Any month can yield a day up to "31" here; only the confirm handler limits it.
        selectedDay = dayList.get(position);
    }

    @Override
    protected void onReleaseResources() {

    }

    /**
     * Same bottom placement as the other picker dialogs: full width, content height, sliding in
     * with BottomToTopAnim. Nothing is applied when there is no window.
     */
    @Override
    protected void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomToTopAnim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the joined year, month and day string built in onClick.
     */
    public interface OnBirthdaySelectedListener {
        void onSelected(String fTime);
    }
}
