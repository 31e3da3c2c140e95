/*
 * Drives the profile screen: a calendar whose selected day lists its moments, a horizontal year
 * list, four count tiles for the current member, and menu actions. injectDependencies creates the
 * two adapters and registers this fragment for every calendar callback. restoreState, which
 * refreshData also calls, then loads year moments from DataManager, scrolls the calendar to today
 * and styles the counts. Syncing writes each stored moment to the calendar once permission is
 * granted, shows a loading dialog and posts a delayed message to handler, whose handleMessage
 * closes the dialog.
 */
package com.home.time.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.DaggerMineComponent;

import com.home.time.R;
import com.home.time.mvp.model.entity.Member;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.presenter.MinePresenter;
import com.home.time.ui.activity.DailyActivity;
import com.home.time.ui.activity.SettingActivity;
import com.home.time.ui.activity.UserInfoActivity;
import com.home.time.ui.dialog.MomentDialog;
import com.widget.module.calendar.CalendarLayout;
import com.widget.module.calendar.CalendarModel;
import com.widget.module.calendar.CalendarView;

import app.mvp.contract.MineView;

import component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import repository.DataManager;

import app.base.BaseFragment;

import dialog.LoadingDialog;

import util.CalendarSync;
import util.DensityUtils;
import util.ToastUtils;
import util.WeakHandler;

import permission.PermissionRequest;

import adapter.MomentAdapter;
import adapter.YearAdapter;

import com.common.module.mvp.MvpHelper;

/**
 * Profile screen with a calendar and the CalendarView listener callbacks.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView,
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarInterceptListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnViewChangeListener,
    CalendarView.OnWeekChangeListener,
    CalendarView.OnYearViewChangeListener,
    CalendarView.OnCalendarLongClickListener,
    CalendarView.OnYearChangeListener,
    WeakHandler.MessageListener {

  /**
   * Requested together by the sync button; syncMomentsToCalendar runs only from the granted
   * callback.
   */
  private static final String[] CALENDAR_PERMISSIONS = new String[]{
      Manifest.permission.WRITE_CALENDAR,
      Manifest.permission.READ_CALENDAR};

  @BindView(R.id.calendar_layout)
  CalendarLayout calendarLayout;
  @BindView(R.id.coordinator_layout)
  RelativeLayout coordinatorLayout;
  @BindView(R.id.tv_year)
  TextView tvYear;
  @BindView(R.id.calendar_view)
  CalendarView calendarView;
  @BindView(R.id.recycler_years)
  RecyclerView recyclerYears;
  @BindView(R.id.recycler_moment)
  RecyclerView recyclerMoment;
  /**
   * Bound by the same raw id as the first case in onClick, so the two must change together.
   */
  @BindView(2131296583)
  ImageView ivCurrDay;
  @BindView(R.id.rv_calendar)
  RelativeLayout rvCalendar;
  @BindView(R.id.ll_menu)
  LinearLayout llMenu;
  @BindView(R.id.tv_moment_stat)
  TextView tvMomentStat;
  @BindView(R.id.tv_family_stat)
  TextView tvFamilyStat;
  @BindView(R.id.tv_hobby_stat)
  TextView tvHobbyStat;
  @BindView(R.id.tv_story_stat)
  TextView tvStoryStat;
  @BindView(R.id.tv_set_daily_remind)
  TextView tvSetDailyRemind;
  @BindView(R.id.tv_user_mgr)
  TextView tvUserMgr;
  @BindView(R.id.iv_setting)
  TextView ivSetting;
  @BindView(R.id.tv_years)
  TextView tvYears;
  @BindView(R.id.tv_lover_stat)
  TextView tvLoveStat;
  @BindView(R.id.hs_love_stat)
  HorizontalScrollView hsLoveStat;
  @BindView(R.id.iv_top_family)
  ImageView ivTopFamily;
  @BindView(R.id.iv_sync_calendar)
  TextView ivSyncCalendar;

  private MomentAdapter momentAdapter;
  private YearAdapter yearAdapter;
  /**
   * Loaded from DataManager in restoreState; its four counts fill the stat tiles.
   */
  private Member currentMember;
  private LoadingDialog loadingDialog;
  /**
   * Created with this fragment as its listener, so the delayed message posted by
   * syncMomentsToCalendar arrives in handleMessage.
   */
  public final WeakHandler handler = new WeakHandler(this);

  /**
   * Builds a fresh dialog on every call; edits and deletions reach the presenter only when one is
   * set.
   */
  private void showMomentDialog(Moment moment) {
    MomentDialog momentDialog = new MomentDialog(getContext(), moment, new MomentDialog.MomentActionListener() {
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

  /**
   * Item-click callback for the moment list; data is cast to Moment, so the adapter must supply
   * Moment items.
   */
  private void onMomentItemClick(View view, int type, Object data, int position, Object extra) {
    Moment moment = (Moment) data;
    showMomentDialog(moment);
  }

  /**
   * Handled like onMomentItemClick, because the year list is also filled with Moment objects from
   * getYearMoments.
   */
  private void onYearItemClick(View view, int type, Object data, int position, Object extra) {
    Moment moment = (Moment) data;
    showMomentDialog(moment);
  }

  @Override
  public void detachMvp() {
    // This reloads the year list instead of detaching; yearAdapter must already be set by
    // injectDependencies.
    List<Moment> yearList = DataManager.getInstance().getYearMoments();
    yearAdapter.setData(yearList);
  }

  @Override
  public void setComponent(AppComponent appComponent) {
    // Dagger builds the mine component from the app component and this view, then injects this
    // fragment.
    DaggerMineComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_mine, container, false);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onCalendarSelect(CalendarModel calendar, boolean isClick) {
    Log.e("onCalendarSelect", calendar.toString());
    // The header shows the year, then 年, then the month padded to two digits, so month 5 appears
    // as 05, followed by 月.
    tvYear.setText(calendar.getYear() + "年" + String.format("%02d", calendar.getMonth()) + "月");

    // For a selection not caused by a click, the presenter turns the current week's calendars into
    // a string-keyed scheme map and the view marks those dates; clicks skip this step.
    if (!isClick) {
      if (presenter != null) {
        Map<String, CalendarModel> map = presenter.mapCalendarModels(calendarView.getCurrentWeekCalendars());
        calendarView.setSchemeDate(map);
      }
    }

    List<CalendarModel.Scheme> schemes = calendar.getSchemes();
    // A day without schemes hides the moment list and returns; visibility is changed only when it
    // differs.
    if (schemes == null || schemes.isEmpty()) {
      if (recyclerMoment.getVisibility() != View.GONE) {
        recyclerMoment.setVisibility(View.GONE);
      }
      return;
    }
    List<Moment> momentList = new ArrayList<>();
    // Each scheme's data is cast to Moment and schemes without data are skipped, so the list can
    // be shorter than the schemes, or even empty while it is still shown.
    for (CalendarModel.Scheme scheme : schemes) {
      Object obj = scheme.getData();
      if (obj != null) {
        momentList.add((Moment) obj);
      }
    }
    momentAdapter.setData(momentList);
    if (recyclerMoment.getVisibility() == View.GONE) {
      recyclerMoment.setVisibility(View.VISIBLE);
    }

    Log.e("onCalendarClick", calendar.toString());
  }

  @Override
  public void onMonthChange(int year, int month) {
    Log.e("onMonthChange", "  -- " + year + "  --  " + month);
  }

  @Override
  public void onViewChange(boolean isMonthView) {

  }

  @Override
  public void onWeekChange(List<CalendarModel> weekCalendars) {
    Log.e("onWeekChange", "  --   --  ");
  }

  @Override
  public void onYearViewChange(boolean isClose) {
    Log.e("onYearViewChange", "年视图 -- " + (isClose ? "关闭" : "打开"));
  }

  @Override
  public void onYearChange(int year) {
    Log.e("onYearChange", " 年份变化 " + year);
  }

  @Override
  public void onCalendarOutOfRange(CalendarModel calendar) {
  }

  @Override
  public boolean onCalendarIntercept(CalendarModel calendar) {
    Log.e("onCalendarIntercept", calendar.toString());
    // No date is intercepted, so a tap selects the day.
    return false;
  }

  @Override
  public void onCalendarInterceptClick(CalendarModel calendar, boolean isClick) {
  }

  @Override
  public void onCalendarLongClickOutOfRange(CalendarModel calendar) {
  }

  @Override
  public void onCalendarLongClick(CalendarModel calendar) {
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    // yearAdapter is created in injectDependencies, so this must run after it.
    List<Moment> yearList = DataManager.getInstance().getYearMoments();
    yearAdapter.setData(yearList);
    calendarView.scrollToCurrent();
    // The member returned here must be non-null, since its counts are read directly below.
    currentMember = DataManager.getInstance().getMember();
    String familyCountStr = String.valueOf(currentMember.getFamilyCount());
    String countStr = familyCountStr + "\n家庭成员";
    // Each tile reads count, a newline, then a label: the count digits get 28dp bold and the rest,
    // newline included, gets 11dp. For a count of 12 the text has 7 chars (2 digits, the newline,
    // 4 label chars), so bold covers 0 to 2 and the small size covers 2 to 7.
    int countLength = familyCountStr.length();
    int strLength = countStr.length();
    SpannableString spannableString = new SpannableString(countStr);
    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(28.0F)), 0, countLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, countLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(11.0F)), countLength, strLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    tvFamilyStat.setText(spannableString);

    // Same span layout as the family tile, applied to the moment count.
    String momentCountStr = String.valueOf(currentMember.getMomentCount());
    String momentStr = momentCountStr + "\n亲人事项";
    int momentCountLength = momentCountStr.length();
    int momentStrLength = momentStr.length();
    SpannableString momentStrSpan = new SpannableString(momentStr);
    momentStrSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(28.0F)), 0, momentCountLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    momentStrSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, momentCountLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    momentStrSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(11.0F)), momentCountLength,
        momentStrLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    tvMomentStat.setText(momentStrSpan);

    // The hobby and story tiles repeat the same pattern, so a size change must be made in all four
    // tiles.
    String hobbyCountStr = String.valueOf(currentMember.getHobbyCount());
    String hobbyStr = hobbyCountStr + "\n喜好标签";
    int hobbyCountLength = hobbyCountStr.length();
    int hobbyStrLength = hobbyStr.length();
    SpannableString hobbyStrSpan = new SpannableString(hobbyStr);
    hobbyStrSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(28.0F)), 0, hobbyCountLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    hobbyStrSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, hobbyCountLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    hobbyStrSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(11.0F)), hobbyCountLength, hobbyStrLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    tvHobbyStat.setText(hobbyStrSpan);

    String storyCountStr = String.valueOf(currentMember.getStoryCount());
    String storyStr = storyCountStr + "\n亲人故事";
    int storyCountLength = storyCountStr.length();
    int storyStrLength = storyStr.length();
    SpannableString storyStrSpan = new SpannableString(storyStr);
    storyStrSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(28.0F)), 0, storyCountLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    storyStrSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, storyCountLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    storyStrSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(11.0F)), storyCountLength, storyStrLength,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    tvStoryStat.setText(storyStrSpan);
  }

  @OnClick({
      R.id.tv_user_mgr, R.id.iv_sync_calendar, R.id.tv_set_daily_remind,
      R.id.iv_setting, 2131296583})
  public void onClick(View view) {
    // Dispatches on the view id; an id in the @OnClick list without a case here is bound but does
    // nothing.
    switch (view.getId()) {
      case 2131296583:
        // This id is also bound to ivCurrDay; the tap clears the selection, then returns to today.
        calendarView.clearSingleSelect();
        calendarView.scrollToCurrent();
        break;
      case R.id.tv_user_mgr:
        UserInfoActivity.start(getActivity());
        break;
      case R.id.iv_sync_calendar:
        // Asks for both calendar permissions with a title and a rationale; only on grant does
        // syncMomentsToCalendar run, and a denial ends in the empty onPermissionsDenied.
        new PermissionRequest().with(this)
            .onGranted(this::syncMomentsToCalendar)
            .onDenied(MineFragment::onPermissionsDenied)
            .request(
                CALENDAR_PERMISSIONS,
                new String[]{"日历读写权限"},
                new String[]{ "获取读写日历权限，将相伴时刻、岁月时光的数据同步到日历，通过日历提醒用户，确保重要事件不被遗漏，让生活更加有序。" });
        break;
      case R.id.tv_set_daily_remind:
        DailyActivity.start(getContext());
        break;
      case R.id.iv_setting:
        SettingActivity.start(getContext());
        break;
    }
  }

  /**
   * Receives the denied permissions and takes no action, so the sync simply does not start.
   */
  private static void onPermissionsDenied(List deniedPermissions) {

  }

  /**
   * Writes every stored moment to the calendar on the calling thread and saves each returned event
   * id on its moment through DataManager. A null or empty list returns before the dialog is shown,
   * so no message is posted and no toast appears.
   */
  public void syncMomentsToCalendar() {
    List<Moment> momentList = DataManager.getInstance().getAllMoments();
    if (momentList == null || momentList.isEmpty()) {
      return;
    }
    showLoadingDialog();
    momentList.size();
    // Failures are counted instead of stopping the loop, so later moments are still written; for
    // example, 5 moments with 2 failures post a message whose what is 2.
    int failed = 0;
    for (Moment moment : momentList) {
      // -1 means the moment could not be written to the calendar
      long refreshId = CalendarSync.insertEvent(getContext(), moment);
      if (refreshId == -1) {
        failed++;
        continue;
      }
      moment.setCalendarId(refreshId);
      DataManager.getInstance().updateMoment(moment);
    }
    // the handler closes the loading dialog after the delay; the message counts the failed inserts
    handler.sendEmptyMessageDelayed(failed, 3000);
  }

  /**
   * One dialog is created lazily on the first sync and reused afterwards.
   */
  public void showLoadingDialog() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(getActivity());
    }
    loadingDialog.show();
  }

  /**
   * Does nothing if no dialog has been created yet.
   */
  public void dismissLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void injectDependencies() {
    // Horizontal with reverse layout, so the first adapter item sits at the right-hand end in a
    // left-to-right layout.
    LinearLayoutManager yearLayoutManager = new LinearLayoutManager(getContext());
    yearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    yearLayoutManager.setReverseLayout(true);
    recyclerYears.setLayoutManager(yearLayoutManager);
    yearAdapter = new YearAdapter();
    recyclerYears.setAdapter(yearAdapter);
    momentAdapter = new MomentAdapter();
    recyclerMoment.setAdapter(momentAdapter);

    momentAdapter.setOnItemClickListener(this::onMomentItemClick);
    yearAdapter.setOnItemClickListener(this::onYearItemClick);

    // Registers this fragment for all eight calendar listener interfaces it implements; without
    // the select listener the moment list is never filled.
    calendarView.setOnYearChangeListener(this);
    calendarView.setOnCalendarSelectListener(this);
    calendarView.setOnMonthChangeListener(this);
    calendarView.setOnCalendarLongClickListener(this, true);
    calendarView.setOnWeekChangeListener(this);
    calendarView.setOnYearViewChangeListener(this);
    calendarView.setOnCalendarInterceptListener(this);
    calendarView.setOnViewChangeListener(this);
  }

  @Override
  public void finishLoading() {
    MvpHelper.finishLoading(this);
  }

  @Override
  public void handleMessage(Message msg) {
    // Every message closes the dialog; success is reported only when no insert failed.
    dismissLoadingDialog();
    ToastUtils.show(msg.what == 0 ? "同步成功" : "同步失败");
  }

  @Override
  public void refreshData() {
    // Runs restoreState again with no bundle, which reloads the year list and member counts and
    // scrolls back to today.
    restoreState(null);
  }

  @Override
  public void showError() {
    // Only shows a toast; no dialog or calendar state is reset here.
    ToastUtils.show(R.string.data_error);
  }
}
