/*
 * Serializable holder for one advertisement record: the outer object keeps a single nested Data
 * value, and Data carries the entry's id, title, body, image, link, type and a row id through
 * plain getters and setters.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

public class AdQueryInfoBean implements Serializable {

    private Data list;


    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing AdQueryInfoBean
     * and can only be created through one.
     */
    public class Data implements Serializable {

        private int Id;
        private String Title;
        private String Body;
        private String Img;
        private String Url;

        private String Type;

        private int rowId;

        public int getRowId() {
            return rowId;
        }

        public void setRowId(int rowId) {
            this.rowId = rowId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getBody() {
            return Body;
        }

        public void setBody(String Body) {
            this.Body = Body;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getUrl(){ return Url;}

        /**
         * No this. is needed here because the lowercase parameter url does not shadow the
         * capitalised field Url.
         */
        public void setUrl(String url) { Url = url; }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
