/*
 * Holds twelve string values in a plain mutable bean, each read and written through its own getter
 * and setter, with toString rendering them all for logging. No constructor is declared, so the
 * implicit no-argument one leaves every field null until a setter runs. Setters store whatever
 * they receive, including null or empty strings, without checking it.
 */
package com.caldalix.hhfx.entity;

public class MyUp {
    /**
     * Nothing in this class ties percent_id2 to valid2, percent_id3 to valid3, or the source_ and
     * add_ groups to each other; each field is set and read on its own, so any rule linking them
     * must live in the caller.
     */
    private String percent_id2;
    private String valid2;
    private String percent_id3;
    private String valid3;
    private String source_id;
    private String source_valid;
    private String source_group;
    private String source_mobile;
    private String source_name;
    private String add_mobile;
    private String add_name;
    private String add_user;

    /**
     * Getters return the stored reference unchanged, so a field that was never set comes back as
     * null.
     */
    public String getPercent_id2() {
        return percent_id2;
    }

    public void setPercent_id2(String percent_id2) {
        this.percent_id2 = percent_id2;
    }

    public String getValid2() {
        return valid2;
    }

    public void setValid2(String valid2) {
        this.valid2 = valid2;
    }

    public String getPercent_id3() {
        return percent_id3;
    }

    public void setPercent_id3(String percent_id3) {
        this.percent_id3 = percent_id3;
    }

    public String getValid3() {
        return valid3;
    }

    public void setValid3(String valid3) {
        this.valid3 = valid3;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getSource_valid() {
        return source_valid;
    }

    public void setSource_valid(String source_valid) {
        this.source_valid = source_valid;
    }

    public String getSource_group() {
        return source_group;
    }

    public void setSource_group(String source_group) {
        this.source_group = source_group;
    }

    public String getSource_mobile() {
        return source_mobile;
    }

    public void setSource_mobile(String source_mobile) {
        this.source_mobile = source_mobile;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getAdd_mobile() {
        return add_mobile;
    }

    public void setAdd_mobile(String add_mobile) {
        this.add_mobile = add_mobile;
    }

    public String getAdd_name() {
        return add_name;
    }

    public void setAdd_name(String add_name) {
        this.add_name = add_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one as '', which keeps the two cases apart in log output.
        return "MyUp{" +
                "percent_id2='" + percent_id2 + '\'' +
                ", valid2='" + valid2 + '\'' +
                ", percent_id3='" + percent_id3 + '\'' +
                ", valid3='" + valid3 + '\'' +
                ", source_id='" + source_id + '\'' +
                ", source_valid='" + source_valid + '\'' +
                ", source_group='" + source_group + '\'' +
                ", source_mobile='" + source_mobile + '\'' +
                ", source_name='" + source_name + '\'' +
                ", add_mobile='" + add_mobile + '\'' +
                ", add_name='" + add_name + '\'' +
                ", add_user='" + add_user + '\'' +
                '}';
    }
}
