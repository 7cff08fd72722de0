/*
 * Callback contract that delivers a ResultSet together with a raw, untyped List.
 */
package callback.listeners;

import java.util.List;

import callback.model.ResultSet;

public interface ResultListListener {
    void onResultList(ResultSet resultSet, List list);
}
