// Stand-in for LitePal 1.x org.litepal.crud.ClusterQuery: DataSupport.order(..).limit(..).find(..).
package org.litepal.crud;

import java.util.List;

/**
 * LitePal's also offers select, where and offset.
 */
public class ClusterQuery {
    String orderBy;
    String limit;

    public ClusterQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, null, null, orderBy, limit);
    }
}
