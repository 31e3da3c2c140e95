/*
 * Response envelope whose data payload is a list of Picture entities.
 */
package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.Picture;

import java.util.List;

public class PictureResp extends BaseResp<List<Picture>> {
}
