/*
 * Calls ApiService against a local test backend started fresh before each test and checks both the
 * parsed responses and what the server recorded. The first test checks request signing with
 * SignUtils and that an unsigned request is refused while the service's own calls pass. The other
 * two chain calls, using ids returned by earlier saves, through families, moments, stories,
 * hobbies, notes, member config, FAQ, uploads, feedback and logout. Every call is made synchronous
 * with blockingFirst.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.home.time.TestBackend;
import com.home.time.mvp.model.entity.FileData;
import com.home.time.mvp.model.entity.Hobby;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.BatchHobbyReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.FaqReq;
import com.home.time.mvp.model.remote.req.FeedbackReq;
import com.home.time.mvp.model.remote.req.HobbyReq;
import com.home.time.mvp.model.remote.req.MemberConfigReq;
import com.home.time.mvp.model.remote.req.MemberReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.req.NoteReq;
import com.home.time.mvp.model.remote.req.PageReq;
import com.home.time.mvp.model.remote.req.StoryReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.util.SignUtils;
import backend.HomeTimeServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private HomeTimeServer server;
    /**
     * Client from TestBackend whose requests the server accepts as signed.
     */
    private ApiService api;

    @Before
    public void setUp() {
        server = TestBackend.start();
        api = TestBackend.api();
    }

    @Test
    public void requestsAreSignedAndAnUnsignedOneIsRefused() throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/api/v1/love/list?b=2&a=1")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        // The sign depends on the request, the timestamp string and the last argument: the same
        // inputs give the same sign, and changing either the timestamp or the last argument
        // changes it.
        String sign = SignUtils.computeSign(request, "1700000000000", 1);
        assertEquals(sign, SignUtils.computeSign(request, "1700000000000", 1));
        assertNotEquals(sign, SignUtils.computeSign(request, "1700000000001", 1));
        assertNotEquals(sign, SignUtils.computeSign(request, "1700000000000", 2));

        // A plain OkHttpClient sends no sign, so the server answers with code 401 in the body.
        String unsigned = new OkHttpClient().newCall(request).execute().body().string();
        assertTrue(unsigned, unsigned.contains("\"code\":401"));
        assertTrue(api.fetchLove(new BaseReq()).blockingFirst().isSuccess());
    }

    @Test
    public void familyMomentStoryHobbyAndNoteRoundTrip() {
        FamilyReq familyReq = new FamilyReq();
        familyReq.setName("Parents");
        // The new family's id comes from the save response and scopes every later call.
        long familyId = api.saveFamily(familyReq).blockingFirst().getData().getId();
        assertEquals("Parents", api.fetchFamily(new FamilyReq(familyId)).blockingFirst().getData().getName());

        MomentReq momentReq = new MomentReq();
        momentReq.setFamilyId(familyId);
        momentReq.setTitle("Birthday");
        momentReq.setTimeType(4);
        momentReq.setMakespan("03月05日 10:00");
        Moment moment = api.saveMoment(momentReq).blockingFirst().getData();
        // The saved moment comes back with the family's name filled in by the server.
        assertEquals("Parents", moment.getFamilyName());
        MomentReq list = new MomentReq();
        list.setFamilyId(familyId);
        assertEquals(1, api.fetchMomentList(list).blockingFirst().getData().size());

        StoryReq storyReq = new StoryReq();
        storyReq.setFamilyId(familyId);
        storyReq.setTitle("A walk");
        api.saveStory(storyReq).blockingFirst();
        HobbyReq hobbyReq = new HobbyReq();
        hobbyReq.setFamilyId(familyId);
        hobbyReq.setName("Chess");
        Hobby hobby = api.saveHobby(hobbyReq).blockingFirst().getData();
        BatchHobbyReq batch = new BatchHobbyReq();
        batch.setFamilyId(familyId);
        batch.setHobbies(Collections.singletonList(hobby));
        api.batchSaveHobby(batch).blockingFirst();
        // The story count in the family data reflects the story saved above.
        assertEquals(1, api.fetchFamilyData(new FamilyReq(familyId)).blockingFirst().getData().getStoryCount());

        StoryReq stories = new StoryReq();
        stories.setFamilyId(familyId);
        List<com.home.time.mvp.model.entity.Story> storyList = api.fetchStoryList(stories).blockingFirst().getData();
        StoryReq delete = new StoryReq();
        // Deleting needs the story's id, which is read from the list since the save response is
        // not used.
        delete.setId(storyList.get(0).getId());
        api.deleteStory(delete).blockingFirst();
        assertEquals(0, api.fetchStoryList(stories).blockingFirst().getData().size());

        NoteReq noteReq = new NoteReq();
        noteReq.setTitle("Groceries");
        noteReq.setContent("Milk");
        long noteId = api.saveNote(noteReq).blockingFirst().getData().getId();
        NoteReq byId = new NoteReq();
        byId.setId(noteId);
        assertEquals("Milk", api.fetchNote(byId).blockingFirst().getData().getContent());

        api.deleteFamily(new FamilyReq(familyId)).blockingFirst();
        // After deleting the family, fetching it returns no data instead of failing.
        assertNull(api.fetchFamily(new FamilyReq(familyId)).blockingFirst().getData());
    }

    @Test
    public void memberConfigFaqFeedbackUploadAndSessionRoundTrip() {
        MemberReq memberReq = new MemberReq();
        memberReq.setNickname("Ann");
        api.saveMember(memberReq).blockingFirst();
        assertEquals("Ann", api.fetchMember(new BaseReq()).blockingFirst().getData().getNickname());
        // The backend's config reports 1 as the active id and its material sync returns pictures.
        assertEquals(1L, api.fetchConfig(new BaseReq()).blockingFirst().getData().getActiveId());
        assertFalse(api.fetchMatlSync(new BaseReq()).blockingFirst().getData().getPictures().isEmpty());

        api.updateMemberConfig(new MemberConfigReq("smsKey", "1")).blockingFirst();
        // The updated key is stored on the server and listed back by loadMemberConfig.
        assertEquals("1", server.memberConfigs().get("smsKey"));
        assertEquals("smsKey", api.loadMemberConfig(new BaseReq()).blockingFirst().getData().get(0).getConfKey());

        // With ten entries a page, the first page reports more and the second does not.
        assertTrue(api.fetchFaqPage(new PageReq(1, 10)).blockingFirst().has_more());
        assertFalse(api.fetchFaqPage(new PageReq(2, 10)).blockingFirst().has_more());
        // Voting on FAQ 3 raises its resolvedCount from 0 to 1.
        api.saveFaq(new FaqReq(3, 0)).blockingFirst();
        assertEquals(Integer.valueOf(1), api.fetchFaq(new FaqReq(3)).blockingFirst().getData().getResolvedCount());

        BaseResp<FileData> upload = api.uploadImage(MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))).blockingFirst();
        // The stored path keeps the uploaded file name.
        assertTrue(upload.getData().getPath().endsWith("a.png"));
        MultipartBody files = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", "b.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{4}))
                .addFormDataPart("files", "c.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{5})).build();
        // Two parts under the same "files" name yield two uploaded entries.
        assertEquals(2, api.uploadFiles(files).blockingFirst().getData().size());

        // The feedback is read back from the server's last recorded entry, with the picture name
        // kept in extras.
        api.submitFeedback(new FeedbackReq("me@home", "Nice app", null, "a.png")).blockingFirst();
        JsonObject feedback = server.feedback().get(server.feedback().size() - 1);
        assertEquals("Nice app", feedback.get("content").getAsString());
        assertEquals("a.png", feedback.get("extras").getAsString());
        assertTrue(api.logout(new BaseReq()).blockingFirst().isSuccess());
        // Logging out is both reported as success and marked on the server.
        assertTrue(server.isLoggedOut());
    }
}
