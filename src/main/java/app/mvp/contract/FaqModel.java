/*
 * Model contract for paged FAQ lists: it takes a PageReq and returns a PageResp wrapping a list of
 * Faq.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.model.remote.req.PageReq;
import com.home.time.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;

import java.util.List;

public interface FaqModel extends IModel {

    Observable<PageResp<List<Faq>>> fetchFaqPage(PageReq req);

}
