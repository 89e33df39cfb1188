/*
 * Holds one user's profile as status, info and results with name, image, phone, city, sex code and
 * signature. All of these are strings kept as given, and only getters and setters touch them.
 */
package com.ralvonor.bean.pbbean;

/**
 * A user's profile: the answer of the user info address.
 */
public class UserInfoBean {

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

        private String name;
        private String img;
        /**
         * Phone kept as text, so leading zeros and a plus sign stay as they were.
         */
        private String tel;
        /**
         * City as a plain name string; nothing here ties it to the city list in SelectcityBean.
         */
        private String city;
        /**
         * "1" is male, anything else female.
         */
        private String sex;
        private String signature;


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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSex() {
            return sex;
        }

        /**
         * To store male, pass "1". Any other string, null included, reads as female by the rule
         * above.
         */
        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSignature() {
            // Null when the user has none, so a view should fall back before showing it.
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
