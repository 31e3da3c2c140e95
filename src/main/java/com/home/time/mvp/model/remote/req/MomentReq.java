/*
 * Carries one moment's fields for a request. The family id, id and time type are boxed and read
 * null until set. advTime and type are primitive ints.
 */
package com.home.time.mvp.model.remote.req;

public class MomentReq extends BaseReq {
    /**
     * Primitive int, so an unset advTime is sent as 0.
     */
    private int advTime;

    private String detail;

    private Long familyId;

    private Long id;

    private String imageUrl;

    /**
     * makespan is kept as a String, and nothing here parses or checks it.
     */
    private String makespan;

    /**
     * Boxed Integer, so unlike type it can be null when no time type is chosen.
     */
    private Integer timeType;

    private String title;

    private int type;

    public int getAdvTime() {
        return advTime;
    }

    public String getDetail() {
        return detail;
    }

    public Long getFamilyId() {
        return familyId;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMakespan() {
        return makespan;
    }

    public Integer getTimeType() {
        return timeType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAdvTime(int advTime) {
        this.advTime = advTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMakespan(String makespan) {
        this.makespan = makespan;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
