/*
 * Holds one goods' detail: status, info and results. results carries the show text, price, level,
 * source, number, spec, mode, shipping, sending, content, the poster's username and tel, and a
 * collected flag. Every value except the flag is text, and the getters and setters store and hand
 * back fields as given, with no parsing. A screen can change the flag through setFlag after a
 * collect action and keep reading the same bean.
 */
package com.ralvonor.bean.pbbean.goods;

/**
 * 商品详情
 */
public class GoodsDetailBean {

    private boolean status;
    private String info;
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

        private String show;
        /**
         * Text like number and level, so arithmetic needs a parse first, and a non-numeric value
         * fails there.
         */
        private String price;
        private String level;
        private String source;
        /**
         * Kept as text; a quantity check has to parse it, e.g. "3" to 3.
         */
        private String number;
        private String spec;
        private String mode;
        private String shipping;
        private String sending;
        /**
         * Free text stored as received; nothing here limits its length or format.
         */
        private String content;
        private String username;
        /**
         * Text, so leading zeros and separators in the number stay as they were.
         */
        private String tel;
        /**
         * true when the asking user has marked (collected) this goods.
         */
        private boolean flag;

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getShipping() {
            return shipping;
        }

        public void setShipping(String shipping) {
            this.shipping = shipping;
        }

        public String getSending() {
            return sending;
        }

        public void setSending(String sending) {
            this.sending = sending;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public boolean getFlag() {
            return flag;
        }

        /**
         * Only changes this bean. Flipping it after a collect or uncollect keeps the screen in
         * step without reloading, but it sends nothing anywhere.
         */
        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
