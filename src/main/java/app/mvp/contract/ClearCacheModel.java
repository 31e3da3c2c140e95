/*
 * Empty contract: it declares nothing beyond what IModel requires.
 */
package app.mvp.contract;

import com.common.module.mvp.IModel;

public interface ClearCacheModel extends IModel {
}
