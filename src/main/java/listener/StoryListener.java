package listener;

import com.home.time.mvp.model.entity.Story;

/**
 * Clicks in a story row: a picture, edit and delete.
 */
public interface StoryListener {

    void onImageClick(String imageUrl);

    void onStoryModify(Story story);

    void onStoryDelete(Story story);
}
