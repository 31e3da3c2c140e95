/*
 * Process-wide singleton around a Room database, offering save, read, update and delete calls for
 * families, moments, pictures, hobbies, titles, members and love entries, plus a calendar fill
 * that attaches moments to day cells. initDatabase must run before any data call, since those
 * calls dereference the database field. Main-thread queries are allowed, so each call blocks its
 * caller until the query finishes. filterCalendarModels matches each stored moment by its time
 * type against every cell's yyyyMMdd text.
 */
package repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import app.dao.FamilyDao;

import com.home.time.enums.TimeTypeEnum;
import com.home.time.enums.WeekEnum;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Love;
import com.home.time.mvp.model.entity.MatlHobby;
import com.home.time.mvp.model.entity.Member;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.Picture;
import com.home.time.mvp.model.entity.Title;
import com.home.time.mvp.model.sqlite.dao.AppDatabase;
import com.widget.module.calendar.CalendarModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DataManager {

	private AppDatabase database;

	/**
	 * Holder idiom: the instance is built on the first getInstance call, with class initialization
	 * making that construction happen once across threads.
	 */
	private static class InstanceHolder {
		private static DataManager instance = new DataManager();
	}

	public static DataManager getInstance() {
		return InstanceHolder.instance;
	}

	private DataManager() {
	}

	public void initDatabase(Context context) {
		// Calling this again replaces the field with a newly built database instance.
		database = Room.databaseBuilder(context, AppDatabase.class, "homeTime.db").allowMainThreadQueries().build();
	}

	public void saveFamilies(List<Family> familyList) {
		// Null or empty input is ignored, so an empty list never wipes the stored families.
		if (familyList != null && !familyList.isEmpty()) {
			FamilyDao familyDao = database.getFamilyDao();
			// Delete-then-insert replaces the whole family table with the given list.
			familyDao.deleteAll();
			familyDao.insertAll(familyList);
		}
	}

	public void saveLove(Love love) {
		if (love != null) {
			database.getLoveDao().insert(love);

		}
	}

	public void saveHobbies(List<MatlHobby> hobbyList) {
		if (hobbyList != null && !hobbyList.isEmpty()) {
			// Unlike saveFamilies, existing hobby rows are not cleared before inserting.
			database.getMatlHobbyDao().insertAll(hobbyList);
		}
	}

	public void setMember(Member member) {
		if (member != null) {
			database.getMemberDao().insert(member);
		}
	}

	public void saveMoments(List<Moment> momentList) {
		if (momentList != null && !momentList.isEmpty()) {
			database.getMomentDao().insertAll(momentList);
		}
	}

	public void savePictures(List<Picture> pictureList) {
		if (pictureList != null && !pictureList.isEmpty()) {
			database.getPictureDao().insertPictures(pictureList);
		}
	}

	public void saveTitles(List<Title> titleList) {
		if (titleList != null && !titleList.isEmpty()) {
			database.getTitleDao().insertAll(titleList);
		}
	}

	public Member getMember() {
		return database.getMemberDao().getMember();
	}

	public List<Moment> getAllMoments() {
		return database.getMomentDao().getAll();
	}

	public int countMatl() {
		return database.getPictureDao().count();
	}

	public List<Family> getFamilies() {
		return database.getFamilyDao().getAll();
	}

	public List<Picture> getPictures(int type) {
		return database.getPictureDao().getPicturesByType(type);
	}

	/**
	 * Moments kept since a fixed date (the years list), soonest first.
	 */
	public List<Moment> getYearMoments() {
		List<Moment> yearMoments = new ArrayList<>();
		for (Moment moment : database.getMomentDao().getAll()) {
			// The null check guards the comparison for a moment that has no time type.
			if (moment.getTimeType() != null && moment.getTimeType() == TimeTypeEnum.DATE.getCode()) {
				yearMoments.add(moment);
			}
		}
		// Order comes from Moment's own compareTo, so Moment must be Comparable.
		Collections.sort(yearMoments);
		return yearMoments;
	}

	public List<MatlHobby> getMatlHobbies() {
		return database.getMatlHobbyDao().getAll();
	}

	public List<Title> getTitles() {
		return database.getTitleDao().getAll();
	}

	public void deleteMoment(Moment moment) {
		database.getMomentDao().delete(moment);
	}

	public void updateMoment(Moment moment) {
		database.getMomentDao().update(moment);
	}

	public void clearMoments() {
		database.getMomentDao().deleteAll();
	}

	/**
	 * Adds one Scheme per matching moment to each matching cell and returns the same list it was
	 * given, changed in place.
	 */
	public List<CalendarModel> filterCalendarModels(List<CalendarModel> schemes) {
		try {
			List<Moment> momentList = database.getMomentDao().getAll();
			// One parser serves every cell, so each CalendarModel's toString must give eight
			// digits of year, month and day.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
			for (Moment moment : momentList) {
				// DAY moments repeat daily, so every cell gets one scheme.
				if (moment.getTimeType() == TimeTypeEnum.DAY.getCode()) {
					for (CalendarModel schemeCalendar : schemes) {
						CalendarModel.Scheme scheme = new CalendarModel.Scheme();
						scheme.setTitle(moment.getTitle());
						scheme.setData(moment);
						schemeCalendar.addScheme(scheme);
					}
				} else if (moment.getTimeType() == TimeTypeEnum.WEEK.getCode()) {
					// The weekday name is the text before the first space of the makespan;
					// WeekEnum turns it into a day index.
					String dateTxt = moment.getMakespan().split(" ")[0];
					int weekDaIndex = WeekEnum.fromName(dateTxt).getDayIndex();
					for (CalendarModel schemeCalendar : schemes) {
						Date date = simpleDateFormat.parse(schemeCalendar.toString());
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(date);
						// DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday; minus one gives 0 to 6,
						// which must line up with WeekEnum's day index.
						int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
						if (week == weekDaIndex) {
							CalendarModel.Scheme scheme = new CalendarModel.Scheme();
							scheme.setTitle(moment.getTitle());
							scheme.setData(moment);
							schemeCalendar.addScheme(scheme);
						}
					}
				} else if (moment.getTimeType() == TimeTypeEnum.MOUTH.getCode()) {
					String type = moment.getMakespan();
					// An empty makespan skips this moment instead of failing the parse.
					if (!TextUtils.isEmpty(type)) {
						// The day comes before 日, so "15日 08:30" gives 15. A non-numeric value throws
						// and ends the whole fill.
						int whichDay = Integer.parseInt(type.split("日")[0].trim());
						for (CalendarModel schemeCalendar : schemes) {
							Date date = simpleDateFormat.parse(schemeCalendar.toString());
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(date);
							// Each cell is parsed on its own, so getActualMaximum uses that cell's
							// month length.
							int day = calendar.get(Calendar.DAY_OF_MONTH);
							// days beyond the month's length fall on its last day
							int clampedDay = Math.min(whichDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
							// Example: whichDay 31 in a 30-day month gives min(31, 30) = 30, so
							// only the 30th cell matches.
							if (day == clampedDay) {
								CalendarModel.Scheme scheme = new CalendarModel.Scheme();
								scheme.setTitle(moment.getTitle());
								scheme.setData(moment);
								schemeCalendar.addScheme(scheme);
							}
						}
					}
				} else if (moment.getTimeType() == TimeTypeEnum.YEAR.getCode()) {
					String type = moment.getMakespan();
					// The makespan holds only month and day, so the parsed year is the formatter's
					// default; only month and day are compared.
					SimpleDateFormat yearFormat = new SimpleDateFormat("MM月dd日");
					Date date = yearFormat.parse(type);
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					// Both sides subtract one from MONTH, so the offset cancels in the comparison.
					int month = calendar.get(Calendar.MONTH) - 1;
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					for (CalendarModel schemeCalendar : schemes) {
						Date targetDate = simpleDateFormat.parse(schemeCalendar.toString());
						Calendar calendarTarget = Calendar.getInstance();
						calendarTarget.setTime(targetDate);
						int targetDay = calendarTarget.get(Calendar.DAY_OF_MONTH);
						int targetMonth = calendarTarget.get(Calendar.MONTH) - 1;
						if (targetMonth == month && day == targetDay) {
							CalendarModel.Scheme scheme = new CalendarModel.Scheme();
							scheme.setTitle(moment.getTitle());
							scheme.setData(moment);
							schemeCalendar.addScheme(scheme);
						}

					}
				} else if (moment.getTimeType() == TimeTypeEnum.DATE.getCode()) {
					String type = moment.getMakespan();
					// The makespan holds a full year, month and day, so only the single cell
					// matching all three gets the scheme.
					SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy年MM月dd日");
					Date date = yearFormat.parse(type);
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					int year = calendar.get(Calendar.YEAR);
					int month = calendar.get(Calendar.MONTH) - 1;
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					for (CalendarModel schemeCalendar : schemes) {
						Date targetDate = simpleDateFormat.parse(schemeCalendar.toString());
						Calendar calendarTarget = Calendar.getInstance();
						calendarTarget.setTime(targetDate);
						int targetYear = calendarTarget.get(Calendar.YEAR);
						int targetDay = calendarTarget.get(Calendar.DAY_OF_MONTH);
						int targetMonth = calendarTarget.get(Calendar.MONTH) - 1;
						if (targetYear == year && targetMonth == month && day == targetDay) {
							CalendarModel.Scheme scheme = new CalendarModel.Scheme();
							scheme.setTitle(moment.getTitle());
							scheme.setData(moment);
							schemeCalendar.addScheme(scheme);
						}
					}
				}
			}
		} catch (Exception e) {
			// Logged only; execution falls through and returns the list with whatever schemes were
			// added before the failure.
			e.printStackTrace();
		}
		return schemes;
	}
}
