package com.talverel.tingshuo.bean;

/**
 * Holds a label, key, count and limit for one item. The label is a CharSequence, so styled text
 * keeps its spans.
 */
public class ItemBean {
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private CharSequence label;
    private String key;
    private int count;

    public void setLabel(CharSequence label) {
        this.label = label;

    }

    public void setKey(String key) {
        this.key = key;

    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    private int limit;

    public CharSequence getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

}
