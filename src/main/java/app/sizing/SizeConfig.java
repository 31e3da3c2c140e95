/*
 * Holds sizing settings: width, height, whether each dimension is applied, a subunit choice and a
 * cache flag. Only getters are declared, so an instance keeps its defaults: width and height 0,
 * both dimensions enabled, Subunits.NONE and caching off.
 */
package app.sizing;

import com.common.module.autosize.unit.Subunits;

public class SizeConfig {

    private float width;
    private float height;
    private boolean widthEnabled = true;
    private boolean heightEnabled = true;
    private Subunits subunits = Subunits.NONE;
    private boolean cacheEnabled = false;

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }


    public Subunits getSubunits() {
        return subunits;
    }


    public boolean isWidthEnabled() {
        return widthEnabled;
    }

    public boolean isHeightEnabled() {
        return heightEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
