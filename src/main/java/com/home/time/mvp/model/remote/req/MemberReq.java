/*
 * Holds the profile fields to send, with setters only; any field that is not set stays null.
 */
package com.home.time.mvp.model.remote.req;

/**
 * Updates the member's profile.
 */
public class MemberReq extends BaseReq {
    /**
     * Boxed Long: null until setId is called.
     */
    private Long id;

    private String nickname;

    private String signature;

    private String email;

    private String avatar;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
