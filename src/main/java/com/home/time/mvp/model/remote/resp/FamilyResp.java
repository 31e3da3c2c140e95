/*
 * Response envelope whose data payload is a single Family entity.
 */
package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.Family;

public class FamilyResp extends BaseResp<Family> {

}
