/*
 * Holds the fields for an order request. Each of its two constructors fills a different subset.
 */
package com.home.time.mvp.model.remote.req;

public class OrderReq extends BaseReq {

    private int pay_type;

    private int order_id;

    private String code;

    /**
     * Fills pay_type and code, and leaves order_id at 0.
     */
    public OrderReq(int pay_type, String code) {
        this.pay_type = pay_type;
        this.code = code;
    }

    /**
     * Fills only order_id, and leaves pay_type at 0 and code null.
     */
    public OrderReq(int order_id) {
        this.order_id = order_id;
    }

    public String getCode() {
        return code;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
