/*
 * Is the base of every request body in this package, filling the fields sent with each call: API
 * key, API version, app version name and code, device id, activation id and OS name. The
 * no-argument constructor reads the app values from the AppConfigManager singleton. The String
 * constructor chains to it and then adds api_version.
 */
package com.home.time.mvp.model.remote.req;

import app.core.AppConfigManager;

import java.io.Serializable;

public class BaseReq implements Serializable {

    private String api_key;

    /**
     * api_version is protected and filled only by BaseReq(String) or setApi_version. A subclass
     * whose constructor does not pass a version keeps it null.
     */
    protected String api_version;

    private long version_code;

    private String device_id;

    private String app_version;

    private long active_id;

    private String os;

    /**
     * 描述：构造方法
     */
    public BaseReq() {
        // api_key is set from a fixed literal here and can be replaced through setApi_key.
        api_key = "YOUR_API_KEY";
        // These four values are copied once, when the request is built, so a request made before
        // AppConfigManager is ready keeps whatever it returned at that moment.
        version_code = AppConfigManager.getInstance().getVersionCode();
        device_id = AppConfigManager.getInstance().getDeviceId();
        app_version = AppConfigManager.getInstance().getVersionName();
        active_id = AppConfigManager.getInstance().getActiveId();
        // os is always "Android" at construction, whatever the device reports.
        os = "Android";
    }

    /**
     * this() runs first, so the device and version fields are filled before api_version is set on
     * top.
     */
    public BaseReq(String api_version) {
        this();
        this.api_version = api_version;
    }

    public long getActive_id() {
        return active_id;
    }

    public String getApi_key() {
        return api_key;
    }

    public String getApi_version() {
        return api_version;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getOs() {
        return os;
    }

    public long getVersion_code() {
        return version_code;
    }

    public void setActive_id(long active_id) {
        this.active_id = active_id;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setVersion_code(long version_code) {
        this.version_code = version_code;
    }
}
