package com.common.module.autosize.unit;

/**
 * Secondary units a screen-size adapter may scale besides dp and sp.
 */
public enum Subunits {
    /**
     * NONE leaves every secondary unit unscaled, so only dp and sp adapt.
     */
    NONE,
    PT,
    IN,
    MM
}
