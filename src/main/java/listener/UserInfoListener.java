package listener;

import com.home.time.mvp.model.entity.Note;

/**
 * Clicks in a note row: a picture, edit and delete.
 */
public interface UserInfoListener {

    void onImageClick(String url);

    void onModify(Note note);

    void onDelete(Note note);
}
