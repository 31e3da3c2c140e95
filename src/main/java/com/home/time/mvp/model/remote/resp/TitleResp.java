/*
 * Response envelope whose data payload is a list of Title entities.
 */
package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.Title;

import java.util.List;

public class TitleResp extends BaseResp<List<Title>> {

}
