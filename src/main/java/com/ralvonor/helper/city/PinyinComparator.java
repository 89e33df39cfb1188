/*
 * Orders city list entries by name, with "@" placed before every other name and "#" after every
 * other name.
 */
package com.ralvonor.helper.city;

import com.ralvonor.bean.pbbean.SelectcityBean;

import java.util.Comparator;

/**
 * "@" sorts first, "#" sorts last, the rest by name
 */
public class PinyinComparator implements Comparator<SelectcityBean.ResultsBean.ListBean> {

    @Override
    public int compare(SelectcityBean.ResultsBean.ListBean o1, SelectcityBean.ResultsBean.ListBean o2) {
        if (o1.getName().equals(o2.getName())) {
            return 0;
        } else if (o1.getName().equals("@") || o2.getName().equals("#")) {
            return -1;
        } else if (o1.getName().equals("#") || o2.getName().equals("@")) {
            return 1;
        } else {
            // Names that are neither marker are compared by String.compareTo, which orders by
            // UTF-16 code units: for example "A" comes before "B" and before "a".
            return o1.getName().compareTo(o2.getName());
        }
    }
}
