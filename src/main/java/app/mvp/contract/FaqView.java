/*
 * View contract that receives a Faq list together with a pull flag.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;
import com.home.time.mvp.model.entity.Faq;

import java.util.List;

public interface FaqView extends IView {
    void showFaqs(List<Faq> list, boolean pull);
}
