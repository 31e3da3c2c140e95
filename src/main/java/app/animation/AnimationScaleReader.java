/*
 * Reads the global animator duration scale setting through the given resolver, and returns 1.0
 * when the setting is absent.
 */
package app.animation;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * 取得动画时长缩放配置参数
 */

public class AnimationScaleReader {
    public float getAnimatorDurationScale(ContentResolver cr) {
        return Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
    }
}
