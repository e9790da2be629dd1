package com.app.main.fetch;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import feedserver.FeedServer;
import jaltano.CymeVo.etttW.We.CommentCache;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.lib.core.provider.BarrageConfigProvider;

// The equity feed sync fetches the feed from the server's stand-in through the provider's dispatcher and
// keeps the reply in the content store (CommentCache); the next sync is served from that stored copy.
@RunWith(RobolectricTestRunner.class)
public class SyncCoroutineTest {

    private FeedServer server;

    @Before
    public void setUp() throws Exception {
        server = FeedServer.start();
        server.setFeed("[{\"id\":\"r1\",\"type\":2}]");
        System.setProperty("barrage.api.base", server.getBaseUrl());
        System.setProperty("barrage.app.id", "app-1");
        System.setProperty("barrage.app.key", "key-1");
    }

    @After
    public void tearDown() {
        System.clearProperty("barrage.api.base");
        System.clearProperty("barrage.app.id");
        System.clearProperty("barrage.app.key");
        server.stop();
        CommentCache.instance.clearCache();
    }

    private int sync(BarrageConfigProvider owner, List<String> replies) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Ref.IntRef source = new Ref.IntRef();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SyncCoroutineKt.syncCoroutine(context, failure -> Unit.INSTANCE, owner, source,
                        (from, reply) -> {
                            replies.add(reply);
                            return Unit.INSTANCE;
                        }, continuation));
        return source.element;
    }

    @Test
    public void fetchesTheFeedOnceAndThenServesTheStoredCopy() throws Exception {
        BarrageConfigProvider owner = new BarrageConfigProvider();
        List<String> replies = new ArrayList<>();

        assertEquals(2, sync(owner, replies));
        assertEquals(1, server.requests.get());
        assertEquals("[{\"id\":\"r1\",\"type\":2}]", CommentCache.instance.getCachedArray().toString());

        assertEquals(1, sync(owner, replies));
        assertEquals(1, server.requests.get());
        assertEquals(2, replies.size());
        assertEquals(replies.get(0), replies.get(1));
    }
}
