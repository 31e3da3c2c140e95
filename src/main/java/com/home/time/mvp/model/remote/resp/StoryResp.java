/*
 * Response envelope whose data payload is a single Story entity.
 */
package com.home.time.mvp.model.remote.resp;

import com.home.time.mvp.model.entity.Story;

public class StoryResp extends BaseResp<Story> {
}
