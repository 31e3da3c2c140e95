/*
 * Generic envelope for a remote response, holding a status code, a message, a has_new flag, a
 * server time string, an API version and a typed data payload. Subclasses fix T to one entity or
 * list type, and isSuccess judges the response by the code alone.
 */
package com.home.time.mvp.model.remote.resp;

import java.io.Serializable;

public class BaseResp<T> implements Serializable {

    private int code; //状态码
    private String msg; //状态信息
    private boolean has_new;
    private String now;
    private T data;

    private String api_version;

    public BaseResp() {
    }

    /**
     * Message-only responses get code 0, so isSuccess returns false for them.
     */
    public BaseResp(String msg) {
        this(0, msg);
    }

    public BaseResp(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getApi_version() {
        return api_version;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getNow() {
        return now;
    }

    public boolean has_new() {
        return has_new;
    }

    /**
     * Returns the same field as has_new, so either name can be used.
     */
    public boolean isHas_new() {
        return has_new;
    }

    /**
     * Success means exactly code 200; any other code, including the default 0, counts as failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHas_new(boolean has_new) {
        this.has_new = has_new;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNow(String now) {
        this.now = now;
    }

    @Override
    public String toString() {
        return "BaseResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", has_new=" + has_new +
                ", now='" + now + '\'' +
                ", data=" + data +
                '}';
    }
}
