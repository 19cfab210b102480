/*
 * Holds a list of types, each an id and a name string. Unlike most beans here, it has no success
 * flag.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class VideoChannelBean {

    /**
     * Null until setTypes runs, so iterate it only after a null check.
     */
    private List<TypesBean> types;

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public static class TypesBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
