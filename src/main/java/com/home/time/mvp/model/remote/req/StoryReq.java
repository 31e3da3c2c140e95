/*
 * Carries a story's family, member and story ids plus its title, content and image list. It holds
 * the same fields as Story, without the create and update times.
 */
package com.home.time.mvp.model.remote.req;

public class StoryReq extends BaseReq {

    private Long familyId;

    /**
     * The ids are boxed Longs, so any of them can be null when left unset.
     */
    private Long id;

    private Long memberId;

    private String content;

    /**
     * imageList is a single String, and nothing here splits or checks it.
     */
    private String imageList;

    private String title;

    public String getContent() {
        return content;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public Long getId() {
        return id;
    }

    public String getImageList() {
        return imageList;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
