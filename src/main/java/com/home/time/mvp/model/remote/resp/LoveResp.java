/*
 * Response envelope whose data payload is a list of Love entities.
 */
package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.Love;

import java.util.List;

public class LoveResp extends BaseResp<List<Love>> {

}
