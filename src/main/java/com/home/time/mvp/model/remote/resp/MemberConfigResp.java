/*
 * Response envelope whose data payload is a list of MemberConfig entities.
 */
package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.MemberConfig;

import java.util.List;

public class MemberConfigResp extends BaseResp<List<MemberConfig>> {

}
