package com.home.time.enums;

/**
 * The tabs of the moment screen; the type is the filter sent with the moment list request.
 */
public enum MomentTabEnum {
    /**
     * The type is the filter sent to the server, so renumbering changes what each tab requests.
     */
    ALL(0, "全部"),
    INCOMPLETE(1, "未完成"),
    COMPLETE(2, "已完成");

    private final int type;
    private final String title;

    MomentTabEnum(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
