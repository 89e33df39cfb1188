/*
 * Holds one detail record as an outer status flag, info string and a single ResultsBean, not a
 * list, whose fields are mostly strings plus an Object category and an int follow. Values pass
 * through setters and getters unchanged, with no validation or conversion. Strings, category and
 * results start as null, status as false and follow as 0, so an untouched bean reads as a false
 * status with no record.
 */
package com.ralvonor.bean.pbbean;

public class AGDetailBean {

    private boolean status;
    private String info;
    /**
     * A single nested object rather than a list; null until setResults runs, so callers must check
     * it before reading any detail field.
     */
    private ResultsBean results;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public boolean getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public ResultsBean getResults() {
        return results;
    }

    /**
     * Static nested class, creatable on its own without an outer AGDetailBean instance.
     */
    public static class ResultsBean {
        private String nid;
        private String userid;

        private String type;
        private String title;
        /**
         * Declared as Object, so it may hold a value of any type or null; callers must check the
         * runtime type before casting it.
         */
        private Object category;
        private String mode;
        private String city;
        private String space;
        private String factory;
        private String level;
        private String mark;
        private String flag;
        private String time;
        private String name;
        private String img;
        /**
         * Held as text, so any leading zeros or separators in the stored value stay as they are.
         */
        private String tel;
        private String show;
        private String shopid;
        private String signature;
        /**
         * A primitive int, so it defaults to 0 and can never be null; an unset value cannot be
         * told apart from an explicit 0.
         */
        private int follow;

        public void setNid(String nid) {
            this.nid = nid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCategory(Object category) {
            this.category = category;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSpace(String space) {
            this.space = space;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * Stores any int, negative values included, with no range check.
         */
        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getNid() {
            return nid;
        }

        public String getUserid() {
            return userid;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the stored object typed only as Object, or null if never set.
         */
        public Object getCategory() {
            return category;
        }

        public String getMode() {
            return mode;
        }

        public String getCity() {
            return city;
        }

        public String getSpace() {
            return space;
        }

        public String getFactory() {
            return factory;
        }

        public String getLevel() {
            return level;
        }

        public String getMark() {
            return mark;
        }

        public String getFlag() {
            return flag;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getTel() {
            return tel;
        }

        public String getShow() {
            return show;
        }

        public String getShopid() {
            return shopid;
        }

        public String getSignature() {
            return signature;
        }

        public int getFollow() {
            return follow;
        }
    }
}
