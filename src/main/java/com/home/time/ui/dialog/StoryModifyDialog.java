/*
 * Edits a Story by reusing NoteModifyDialog. The Story is turned into a Note on the way in, and
 * the saved Note is turned back into a Story on the way out. The save callback passes the rebuilt
 * Story and the selected media to the StorySaveListener.
 */
package com.home.time.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import com.home.time.mvp.model.entity.Note;
import com.home.time.mvp.model.entity.Story;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Writes a story of a family: a title, its text and up to eight pictures, edited like a note.
 */
public class StoryModifyDialog extends NoteModifyDialog {

    public StoryModifyDialog(FragmentActivity context, Long familyId, Story story, StorySaveListener listener) {
        // The lambda captures familyId and the original story, so a save rebuilds the result from
        // them plus the edited note.
        super(context, toNote(story), (note, media) -> listener.onSave(toStory(familyId, story, note), media));
    }

    private static Note toNote(Story story) {
        if (story == null) {
            // No story means a new one is being written, so the note dialog starts empty.
            return null;
        }
        Note note = new Note();
        note.setTitle(story.getTitle());
        note.setContent(story.getContent());
        note.setImageList(story.getImageList());
        return note;
    }

    private static Story toStory(Long familyId, Story story, Note note) {
        // An existing story is updated in place, and a new Story is made only when none was
        // passed. The family id, title and content are set each time, but the image list is not
        // copied back from the note.
        Story saved = story != null ? story : new Story();
        saved.setFamilyId(familyId);
        saved.setTitle(note.getTitle());
        saved.setContent(note.getContent());
        return saved;
    }

    public interface StorySaveListener {
        void onSave(Story story, List<LocalMedia> selectedMedia);
    }
}
