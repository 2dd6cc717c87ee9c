/*
 * Holds two membership explanations, each an HTML string that must be rendered as HTML rather than
 * shown as plain text.
 */
package com.caldalix.hhfx.entity;

public class MemberFeeInfo {

    /**
     * explain3 : 会员权益(html)
     * explain4 : 合伙人权益(html)
     */

    private String explain3;
    private String explain4;

    public String getExplain3() {
        return explain3;
    }

    public void setExplain3(String explain3) {
        this.explain3 = explain3;
    }

    public String getExplain4() {
        return explain4;
    }

    public void setExplain4(String explain4) {
        this.explain4 = explain4;
    }
}
