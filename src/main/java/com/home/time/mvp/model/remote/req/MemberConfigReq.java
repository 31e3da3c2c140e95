package com.home.time.mvp.model.remote.req;

/**
 * Sets one of the member's switches: confValue "1" on, "0" off.
 */
public class MemberConfigReq extends BaseReq {
    private String confKey;

    private String confValue;

    /**
     * Both values are fixed at construction. No setters exist.
     */
    public MemberConfigReq(String confKey, String confValue) {
        this.confKey = confKey;
        this.confValue = confValue;
    }
}
