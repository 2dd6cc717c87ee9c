/*
 * Pairs a Simple banner with a list of Tutorial entries. Both start null and are returned as set,
 * so callers check the list before iterating.
 */
package com.caldalix.hhfx.entity;

import java.util.List;

public class HXTutorial {
    private Simple banner;
    private List<Tutorial> list;

    public Simple getBanner() {
        return banner;
    }

    public void setBanner(Simple banner) {
        this.banner = banner;
    }

    public List<Tutorial> getList() {
        return list;
    }

    public void setList(List<Tutorial> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "HXTutorial{" +
                "banner=" + banner +
                ", list=" + list +
                '}';
    }
}
