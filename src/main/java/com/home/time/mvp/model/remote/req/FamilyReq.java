/*
 * Carries one family's details: avatar, birthday, color, id, lifetime and name. All of it is on
 * top of the base request fields.
 */
package com.home.time.mvp.model.remote.req;

public class FamilyReq extends BaseReq {

    private String avatar;

    private String birthday;

    private String color;

    private Long id;

    /**
     * Primitive int, so an unset lifetime is sent as 0, not left out.
     */
    private int lifetime;

    private String name;

    /**
     * Still runs BaseReq() implicitly, so the device fields are filled even though the body is
     * empty.
     */
    public FamilyReq() {

    }

    /**
     * Sets only id. It fits a request that names a family without its other details, and every
     * other field stays null or 0.
     */
    public FamilyReq(Long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getColor() {
        return color;
    }

    public Long getId() {
        return id;
    }

    public int getLifetime() {
        return lifetime;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public void setName(String name) {
        this.name = name;
    }
}
