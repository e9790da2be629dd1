/*
 * View contract for order data, which is supplied as a JSON array or as OrderSnapshot objects,
 * along with a token, a page size and a name.
 */
package app.client.common.view;

import app.equity.data.model.OrderSnapshot;

import java.util.List;

import org.json.JSONArray;

public interface ProfitView {
    JSONArray getJsonOrders();

    void setJsonOrders(JSONArray jsonArray);
    void setOrders(List<OrderSnapshot> list);

    void saveToken(String token);

    void setPageSize(int pageCount);

    void setName(String name);
}
