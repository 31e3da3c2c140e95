package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.HomeData;

/**
 * home Data
 */
public class HomeDataResp extends BaseResp<HomeData> {

}
