/*
 * Holds one privacy entry as three public fields, filled once by the constructor.
 */
package com.home.time.mvp.model.entity;

import java.io.Serializable;

public class PrivacyModel implements Serializable {

    /**
     * 关键字
     */
    public String keyword;

    /**
     * 显示的内容
     */
    public String value;

    /**
     * 标题
     */
    public String title;

    /**
     * The arguments come in the order title, keyword, value, which is not the order the fields are
     * declared in.
     */
    public PrivacyModel(String title, String keyword, String value) {
        this.keyword = keyword;
        this.value = value;
        this.title = title;
    }

}
