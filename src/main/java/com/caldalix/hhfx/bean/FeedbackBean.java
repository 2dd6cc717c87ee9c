/*
 * Holds a feedback form. Content and contact are bindable and notify on set, while the feedback
 * type id and the local image path are plain fields.
 */
package com.caldalix.hhfx.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.caldalix.hhfx.BR;

/**
 * 意见反馈bean
 */

public class FeedbackBean extends BaseObservable {
    private String tagId;                   //反馈类型id
    private String content;                 //反馈内容
    private String contact;                 //联系方式
    private String filePath;                //本地图片路径

    /**
     * Not bindable: choosing a feedback type does not notify any bound view.
     */
    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(BR.contact);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
