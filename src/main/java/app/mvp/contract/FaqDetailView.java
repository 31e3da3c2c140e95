/*
 * View contract for displaying one Faq or clearing it again.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;
import com.home.time.mvp.model.entity.Faq;

public interface FaqDetailView extends IView {
    void showFaq(Faq faq);

    void clearFaq();
}
