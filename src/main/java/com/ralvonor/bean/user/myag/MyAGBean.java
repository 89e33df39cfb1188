/*
 * Carries one page of posts: status and info outside, the list in ResultsBean, and one ListBean
 * per post. Only ListBean implements Serializable, so a single post can be written out and passed
 * on alone, while the outer bean and ResultsBean cannot be. Every post field is a String, so
 * nothing is parsed or checked here, and type, mode and level stay as the text that filled them.
 */
package com.ralvonor.bean.user.myag;

import java.io.Serializable;
import java.util.List;

/**
 * A page of posts (AG): the whole answer of the post lists (the user's own, another user's, the
 * market and a post's author's other posts).
 */
public class MyAGBean {

    private boolean status;
    private String info;
    /**
     * Null until set; check it and its list before reading posts.
     */
    private ResultsBean results;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ResultsBean getResults() {
        return results;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public static class ResultsBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One post. Serializable because MyAGActivity hands it to MyAGDetailActivity for editing.
         */
        public static class ListBean implements Serializable {

            /**
             * No serialVersionUID is declared, so Java computes one from the class shape; adding,
             * removing or retyping a field changes it, and a post written by the older shape then
             * fails to read back with InvalidClassException. nid is the post's id as text and is
             * compared with equals.
             */
            private String nid;
                private String type;
            private String title;
            private String mode;
            private String city;
            private String factory;
            private String level;
            private String mark;
            /**
             * time is plain text; sorting posts by it compares strings, not dates.
             */
            private String time;
            private String name;
            private String img;
            /**
             * Every field is a String, so the whole post serializes; a new field whose type is not
             * Serializable would make writing a post throw NotSerializableException.
             */
            private String show;

            public String getNid() {
                return nid;
            }

            public void setNid(String nid) {
                this.nid = nid;
            }


            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getFactory() {
                return factory;
            }

            public void setFactory(String factory) {
                this.factory = factory;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }
        }
    }
}
