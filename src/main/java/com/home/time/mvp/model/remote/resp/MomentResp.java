/*
 * Response envelope whose data payload is a single Moment entity.
 */
package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.Moment;

public class MomentResp extends BaseResp<Moment> {

}
