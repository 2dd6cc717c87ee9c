/*
 * Holds one dated text entry and its images in a mutable bean, exposing every field through a
 * getter and setter and printing them all with toString. The images string and the images_data
 * list are stored independently.
 */
package com.caldalix.hhfx.entity;

import java.util.List;

public class Timeline {
    private String id;
    private String day;
    private String content;
    private String images;
    private String form_day;
    private String form_time;
    /**
     * The list is kept by reference: setImages_data stores the caller's list and getImages_data
     * returns that same object, so a change made through either side shows up here. Nothing keeps
     * it in step with the images string.
     */
    private List<String> images_data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getForm_day() {
        return form_day;
    }

    public void setForm_day(String form_day) {
        this.form_day = form_day;
    }

    public String getForm_time() {
        return form_time;
    }

    public void setForm_time(String form_time) {
        this.form_time = form_time;
    }

    public List<String> getImages_data() {
        return images_data;
    }

    public void setImages_data(List<String> images_data) {
        this.images_data = images_data;
    }

    @Override
    public String toString() {
        // images_data is appended without quotes, so it prints through List.toString as [a, b], or
        // as null if it was never set.
        return "ShareMode{" +
                "id='" + id + '\'' +
                ", day='" + day + '\'' +
                ", content='" + content + '\'' +
                ", images='" + images + '\'' +
                ", form_day='" + form_day + '\'' +
                ", form_time='" + form_time + '\'' +
                ", images_data=" + images_data +
                '}';
    }

}
