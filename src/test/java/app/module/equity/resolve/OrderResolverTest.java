package app.module.equity.resolve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.equity.data.model.EquityCountRecord;
import app.equity.data.model.OrderSnapshot;
import com.brilaria.lazyprofit.bean.GoodsExtra;
import jaltano.CymeVo.etttW.We.CommentCache;

// How a bought goods is resolved against the cached goods snapshots: a goods whose snapshot is in state 3 ends as
// type 5, a goods with no snapshot as type 1, and a goods of type 2 whose pay mode matches and that names a bound goods
// as type 4 with that goods (the pay mode to match is a hidden string, which reads "" here).
@RunWith(RobolectricTestRunner.class)
public class OrderResolverTest {

    private static OrderSnapshot snapshot(String goodsId, int state, int type, GoodsExtra extra) {
        return new OrderSnapshot("e1", goodsId, "", 0, 0, 0, "", "", "", state, type,
                Collections.emptyList(), Collections.emptyList(), extra);
    }

    @After
    public void clearCache() {
        CommentCache.instance.clearCache();
    }

    @Test
    public void resolvesGoodsByItsSnapshot() {
        GoodsExtra bound = new GoodsExtra("", null, null, null, null, null, null, null, null, null, "", "g9", null);
        CommentCache.instance.setComments(Arrays.asList(
                snapshot("g1", 3, 1, null),
                snapshot("g2", 0, 2, bound)));
        OrderResolver resolver = new OrderResolver();

        EquityCountRecord ended = resolver.resolve("g1");
        assertEquals(5, ended.getTimes());
        assertNull(ended.getEquityName());

        EquityCountRecord unknown = resolver.resolve("g3");
        assertEquals(1, unknown.getTimes());

        EquityCountRecord boundGoods = resolver.resolve("g2");
        assertEquals(4, boundGoods.getTimes());
        assertEquals("g9", boundGoods.getEquityName());
        assertEquals("g2", boundGoods.getEquityId());
    }
}
