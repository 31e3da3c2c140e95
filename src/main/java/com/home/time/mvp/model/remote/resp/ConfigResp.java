package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.Config;

/**
 * app config
 */
public class ConfigResp extends BaseResp<Config> {

}
