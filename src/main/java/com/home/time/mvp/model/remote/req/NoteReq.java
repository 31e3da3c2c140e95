package com.home.time.mvp.model.remote.req;

/**
 * Saves, reads or deletes one note; imageList holds comma-separated picture paths.
 */
public class NoteReq extends BaseReq {
    private Long id;

    private String title;

    private String content;

    /**
     * Uses the same comma-separated form as Note.imageList and is stored as given.
     */
    private String imageList;

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }
}
