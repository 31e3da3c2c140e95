/*
 * Builds a feedback request: contact, content, network type and optional extras from the caller,
 * plus the device model and OS release read from android.os.Build. It sits on top of the base
 * request fields.
 */
package com.home.time.mvp.model.remote.req;

import android.os.Build;

public class FeedbackReq extends BaseReq {

    private String contact;

    private String content;

    private String model;

    private String net_type;

    private String os_version;

    /**
     * scene is not set by either constructor and stays 0 until setScene is called.
     */
    private int scene;

    /**
     * extras is assigned only by the four-argument constructor and has no getter or setter. With
     * the three-argument constructor it stays null.
     */
    private String extras;

    public FeedbackReq(String contact, String content, String net_type, String extras) {
        this.contact = contact;
        this.content = content;
        // Build.MODEL and Build.VERSION.RELEASE are read at construction time, so model and
        // os_version describe the device that built the request.
        this.model = Build.MODEL;
        this.os_version = Build.VERSION.RELEASE;
        this.net_type = net_type;
        this.extras = extras;
    }

    /**
     * Same as the four-argument constructor except that extras is not set.
     */
    public FeedbackReq(String contact, String content, String net_type) {
        this.contact = contact;
        this.content = content;
        this.model = Build.MODEL;
        this.os_version = Build.VERSION.RELEASE;
        this.net_type = net_type;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getModel() {
        return model;
    }

    public String getNet_type() {
        return net_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public int getScene() {
        return scene;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
