/*
 * Model contract for a single Faq: fetchFaq returns it inside BaseResp, while saveFaq returns only
 * the untyped envelope.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;
import com.home.time.mvp.model.entity.Faq;
import com.home.time.mvp.model.remote.req.FaqReq;
import com.home.time.mvp.model.remote.resp.BaseResp;

import io.reactivex.Observable;

public interface FaqDetailModel extends IModel {

    Observable<BaseResp<Faq>> fetchFaq(FaqReq req);

    Observable<BaseResp> saveFaq(FaqReq req);

}
