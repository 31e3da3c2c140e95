/*
 * Adds no fields of its own and only passes an API version to the base request.
 */
package com.home.time.mvp.model.remote.req;

/**
 * 描述：启动信息请求参数
 */
public class SplashReq extends BaseReq {

    public SplashReq(String apiVersion) {
        super(apiVersion);
    }
}
