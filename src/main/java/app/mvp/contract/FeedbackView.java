/*
 * View contract with a single callback, onFinish, for the presenter to call.
 */
package app.mvp.contract;

import com.common.module.mvp.IView;

public interface FeedbackView extends IView {
    void onFinish();
}
