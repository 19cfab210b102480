/*
 * Holds post data as a tree of plain nested classes. The outer class has no members of its own and
 * only groups PostsBean, which links to an author holder and a custom-fields holder. Every
 * accessor reads or writes one field, and no field is filled until its setter runs, so the object
 * fields start out null.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class FreshNewsBean {

    public static class PostsBean {

        private AuthorBean author;
        /**
         * Kept as a String rather than a number, so a caller doing arithmetic on it must parse it
         * first.
         */
        private String comment_count;
        private Custom_fieldsBean custom_fields;
        private String title;

        public AuthorBean getAuthor() {
            return author;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public Custom_fieldsBean getCustom_fields() {
            return custom_fields;
        }

        public void setCustom_fields(Custom_fieldsBean custom_fields) {
            this.custom_fields = custom_fields;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class AuthorBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class Custom_fieldsBean {

            /**
             * A list of Strings that is null until setThumb_c is called; the setter stores the
             * list reference it is given.
             */
            private List<String> thumb_c;

            public List<String> getThumb_c() {
                return thumb_c;
            }

            public void setThumb_c(List<String> thumb_c) {
                this.thumb_c = thumb_c;
            }
        }
    }
}
