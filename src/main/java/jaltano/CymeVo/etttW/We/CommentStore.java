package jaltano.CymeVo.etttW.We;

import com.brilaria.lazyprofit.bean.BarrageAndComment;

import app.equity.data.model.OrderSnapshot;

import java.util.List;

import org.json.JSONArray;

// The H5 pages' content store (CommentCache): the comments and barrages bundled with the app, the cached reply and
// its orders, and whether a page's content was already shown.
public interface CommentStore {
    JSONArray getCachedArray();

    void setPageSize(int size);

    void setCachedArray(JSONArray array);

    void setComments(List<OrderSnapshot> comments);

    List<BarrageAndComment> getComments();

    List<BarrageAndComment> getAllComments();

    boolean hasCache(String name);

    void setName(String name);

    void saveToken(String token);
}
