/*
 * Extends ProfitView with reads of regular and hot comments and a membership test for one comment
 * string.
 */
package app.client.common.view;

import com.brilaria.lazyprofit.bean.BarrageAndComment;

import java.util.List;

public interface CommentSource extends ProfitView {
    List<BarrageAndComment> getComments();
    List<BarrageAndComment> getHotComments();

    boolean containsComment(String comment);
}
