/*
 * Carries four fields, each set through its own setter and never read back in this class; any
 * field left unset stays null.
 */
package com.home.time.mvp.model.remote.req;

/**
 * Saves, reads or deletes one hobby of a family.
 */
public class HobbyReq extends BaseReq {
    private Long id;

    private Long familyId;

    private String name;

    private String imageUrl;

    public void setId(Long id) {
        this.id = id;
    }

    public void setFamilyId(Long familyId) {
        this.familyId = familyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
