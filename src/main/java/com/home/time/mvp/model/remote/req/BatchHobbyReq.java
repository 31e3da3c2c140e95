/*
 * Carries a family id and a list of Hobby entries as one request.
 */
package com.home.time.mvp.model.remote.req;

import com.home.time.mvp.model.entity.Hobby;

import java.util.List;

/**
 * With no constructor of its own, it runs BaseReq() implicitly, so api_version stays null unless
 * set.
 */
public class BatchHobbyReq extends BaseReq {

    private Long familyId;

    private List<Hobby> hobbies;

    public Long getFamilyId() {
        return familyId;
    }

    public List<Hobby> getHobbies() {
        return hobbies;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setHobbies(List<Hobby> hobbies) {
        this.hobbies = hobbies;
    }
}
