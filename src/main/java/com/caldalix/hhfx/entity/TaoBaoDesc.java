/*
 * Mirrors the mtop item-description response: a data object whose pcDescContent holds the PC
 * description HTML, read and written through plain getters and setters.
 */
package com.caldalix.hhfx.entity;

/**
 * 淘宝商品详情描述（mtop接口原始返回）
 */
public class TaoBaoDesc {

    /**
     * data : {"pcDescContent":"<html>"}
     */

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Object under the data key; pcDescContent stays null if the response lacks it.
     */
    public static class Data {
        private String pcDescContent;

        public String getPcDescContent() {
            return pcDescContent;
        }

        public void setPcDescContent(String pcDescContent) {
            this.pcDescContent = pcDescContent;
        }
    }
}
