/*
 * Adds page index and page size to the base request fields. Its four constructors combine them
 * with an optional API version.
 */
package com.home.time.mvp.model.remote.req;

/**
 * 描述：列表查询公共参数请求实体
 */
public class PageReq extends BaseReq {
    /**
     * These are boxed Integers, so the constructors that do not take them leave both null rather
     * than 0.
     */
    protected Integer page_index;
    protected Integer page_size;

    public PageReq(String apiVersion) {
        super(apiVersion);
    }

    /**
     * Runs BaseReq() implicitly, so api_version, page_index and page_size are all null.
     */
    public PageReq() {}

    public PageReq(Integer page_index, Integer page_size, String apiVersion) {
        super(apiVersion);
        this.page_index = page_index;
        this.page_size = page_size;
    }

    /**
     * Without an apiVersion argument this goes through BaseReq(), so api_version stays null even
     * though paging is set.
     */
    public PageReq(Integer page_index, Integer page_size) {
        this.page_index = page_index;
        this.page_size = page_size;
    }

    public Integer getPage_index() {
        return page_index;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public void setPage_index(Integer page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    @Override
    public String toString() {
        // Prints only the two paging fields, under the label BaseQueryReq, and leaves out the
        // inherited fields. For example, page 2 of size 20 gives BaseQueryReq{page_index=2,
        // page_size=20}.
        return "BaseQueryReq{" +
                "page_index=" + page_index +
                ", page_size=" + page_size +
                '}';
    }
}
