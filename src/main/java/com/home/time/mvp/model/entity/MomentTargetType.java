/*
 * Pairs an integer type code, its display name and a TimeTypeEnum in one mutable value, so callers
 * can carry all three together.
 */
package com.home.time.mvp.model.entity;

import com.home.time.enums.TimeTypeEnum;

public class MomentTargetType {

    /**
     * 所关心的目标时间值的 Type
     */
    private int type;
    /**
     * type 对应的名称
     */
    private String typeName;
    /**
     * 时间类型
     */
    private TimeTypeEnum targetTimeEnum;

    /**
     * Stores the three values exactly as passed, with no check, so null typeName or targetTimeEnum
     * stays null.
     */
    public MomentTargetType(int type, String typeName, TimeTypeEnum targetTimeEnum) {
        this.type = type;
        this.typeName = typeName;
        this.targetTimeEnum = targetTimeEnum;
    }

    public TimeTypeEnum getTargetTimeEnum() {
        return targetTimeEnum;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTargetTimeEnum(TimeTypeEnum targetTimeEnum) {
        this.targetTimeEnum = targetTimeEnum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
