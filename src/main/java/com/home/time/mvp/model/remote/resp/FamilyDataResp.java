/*
 * Response envelope whose data payload is a single FamilyData entity.
 */
package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.FamilyData;

public class FamilyDataResp extends BaseResp<FamilyData> {

}
