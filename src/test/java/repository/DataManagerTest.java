/*
 * Exercises DataManager's local database for families, moments, calendar schemes, material, the
 * member and love. Each test takes the DataManager singleton and calls initDatabase with the
 * Robolectric application before using it, so every save or read runs on that database. Moments
 * are built with titles derived from their ids so that filtered results and calendar schemes can
 * be checked by title.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.home.time.enums.TimeTypeEnum;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Love;
import com.home.time.mvp.model.entity.MatlHobby;
import com.home.time.mvp.model.entity.Member;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.Picture;
import com.home.time.mvp.model.entity.Title;
import com.widget.module.calendar.CalendarModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerTest {

    /**
     * The shared DataManager instance; initDatabase must run before any save or read.
     */
    private DataManager dataManager;

    @Before
    public void setUp() {
        dataManager = DataManager.getInstance();
        dataManager.initDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a moment whose title is "moment " plus its id, which titles() reads back from
     * calendar schemes.
     */
    private static Moment moment(long id, TimeTypeEnum type, String makespan, Boolean finish) {
        Moment moment = new Moment();
        moment.setId(id);
        moment.setTitle("moment " + id);
        moment.setTimeType(type.getCode());
        moment.setMakespan(makespan);
        moment.setFinish(finish);
        return moment;
    }

    /**
     * Builds a calendar day with only year, month and day set; month is 1-based here, as 3 means
     * March in the tests.
     */
    private static CalendarModel day(int year, int month, int day) {
        CalendarModel model = new CalendarModel();
        model.setYear(year);
        model.setMonth(month);
        model.setDay(day);
        return model;
    }

    @Test
    public void familiesAreReplacedAndReadNewestFirst() {
        Family old = new Family();
        old.setId(1L);
        old.setName("Old");
        old.setUpdateTime("2026-01-01 10:00:00");
        Family recent = new Family();
        recent.setId(2L);
        recent.setName("Recent");
        recent.setUpdateTime("2026-06-01 10:00:00");
        // Saved in ascending update time, but read back with the later update time first.
        dataManager.saveFamilies(Arrays.asList(old, recent));
        List<Family> families = dataManager.getFamilies();
        assertEquals("Recent", families.get(0).getName());
        assertEquals(2, families.size());

        // Saving a list replaces the stored families, so the family left out is dropped.
        dataManager.saveFamilies(Collections.singletonList(old));
        assertEquals(1, dataManager.getFamilies().size());
        // an empty list keeps what is stored
        dataManager.saveFamilies(Collections.emptyList());
        assertEquals(1, dataManager.getFamilies().size());
    }

    @Test
    public void momentsInsertUpdateDeleteAndFilter() {
        Moment dated = moment(1, TimeTypeEnum.DATE, "2020年01月01日 08:00", false);
        dataManager.saveMoments(Arrays.asList(dated, moment(2, TimeTypeEnum.DAY, "08:00", true)));
        assertEquals(2, dataManager.getAllMoments().size());

        // Of the two stored moments, only the dated, unfinished one comes back.
        List<Moment> years = dataManager.getYearMoments();
        assertEquals(1, years.size());
        assertEquals(Long.valueOf(1), years.get(0).getId());

        dated.setCalendarId(77L);
        dataManager.updateMoment(dated);
        // Deletes by a fresh object carrying id 2, so deletion matches by id, not by instance.
        dataManager.deleteMoment(moment(2, TimeTypeEnum.DAY, "08:00", true));
        List<Moment> left = dataManager.getAllMoments();
        assertEquals(1, left.size());
        assertEquals(Long.valueOf(77), left.get(0).getCalendarId());
        // The update keeps the finish flag as it was while storing the calendar id.
        assertEquals(Boolean.FALSE, left.get(0).getFinish());

        dataManager.clearMoments();
        assertTrue(dataManager.getAllMoments().isEmpty());
    }

    @Test
    public void calendarDaysGetTheSchemesOfTheirMoments() {
        // 2026-03-04 is a Wednesday
        dataManager.saveMoments(Arrays.asList(
                moment(1, TimeTypeEnum.WEEK, "周三 08:30", false),
                moment(2, TimeTypeEnum.MOUTH, "31日 09:00", false),
                moment(3, TimeTypeEnum.YEAR, "03月05日 10:00", false),
                moment(4, TimeTypeEnum.DATE, "2026年03月06日 11:00", false),
                moment(5, TimeTypeEnum.DAY, "12:00", false)));
        CalendarModel wednesday = day(2026, 3, 4);
        CalendarModel thursday = day(2026, 3, 5);
        CalendarModel friday = day(2026, 3, 6);
        CalendarModel lastOfApril = day(2026, 4, 30);
        // Attaches to each given day the moments falling on it as schemes.
        dataManager.filterCalendarModels(Arrays.asList(wednesday, thursday, friday, lastOfApril));

        // The daily moment appears on every day; each other type lands on the one day its time
        // matches.
        assertEquals(Arrays.asList("moment 1", "moment 5"), titles(wednesday));
        assertEquals(Arrays.asList("moment 3", "moment 5"), titles(thursday));
        assertEquals(Arrays.asList("moment 4", "moment 5"), titles(friday));
        // day 31 falls on the last day of a 30-day month
        assertEquals(Arrays.asList("moment 2", "moment 5"), titles(lastOfApril));
        // A day's text form is year, month and day with month and day zero-padded to two digits.
        assertEquals("20260304", wednesday.toString());
    }

    /**
     * Collects the titles of a day's schemes and sorts them, so the assertions do not depend on
     * scheme order.
     */
    private static List<String> titles(CalendarModel model) {
        String[] titles = new String[model.getSchemes().size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = model.getSchemes().get(i).getTitle();
        }
        Arrays.sort(titles);
        return Arrays.asList(titles);
    }

    @Test
    public void materialMemberAndLoveAreStored() {
        Picture avatar = new Picture();
        avatar.setId(1L);
        avatar.setType(1);
        avatar.setMember(true);
        Picture cover = new Picture();
        cover.setId(2L);
        cover.setType(2);
        dataManager.savePictures(Arrays.asList(avatar, cover));
        // Both types of picture are counted by countMatl, while getPictures returns only those of
        // the given type.
        assertEquals(2, dataManager.countMatl());
        List<Picture> avatars = dataManager.getPictures(1);
        assertEquals(1, avatars.size());
        assertEquals(Boolean.TRUE, avatars.get(0).getMember());
        // A picture whose member flag was never set reads back as null, not false.
        assertNull(dataManager.getPictures(2).get(0).getMember());

        Title title = new Title();
        title.setId(3L);
        title.setTitle("Birthday");
        dataManager.saveTitles(Collections.singletonList(title));
        assertEquals("Birthday", dataManager.getTitles().get(0).getTitle());

        MatlHobby hobby = new MatlHobby();
        hobby.setId(4L);
        hobby.setTitle("Reading");
        dataManager.saveHobbies(Collections.singletonList(hobby));
        assertEquals("Reading", dataManager.getMatlHobbies().get(0).getTitle());

        // No member is stored until setMember is called.
        assertNull(dataManager.getMember());
        Member member = new Member();
        member.setId(5L);
        member.setNickname("Ann");
        dataManager.setMember(member);
        assertEquals("Ann", dataManager.getMember().getNickname());

        Love love = new Love();
        love.setId(6L);
        love.setContent("Home is where love is");
        // Only checks that saving love does not throw.
        dataManager.saveLove(love);
    }
}
