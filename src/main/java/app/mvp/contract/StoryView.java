/*
 * View contract that receives stories together with a page count, plus loading, change and failure
 * callbacks.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;
import com.home.time.mvp.model.entity.Story;

import java.util.List;

public interface StoryView extends IView {

    void showStories(List<Story> stories, int pageCount);

    void hideLoading();

    void onStoryChanged();

    void onRequestFailed();
}
