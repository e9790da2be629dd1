package app.core.base.weather.broadcast.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import api.weather.module.main.service.callback.WeatherAlertCallback;
import app.feature.main.weather.WeatherFacade;
import app.main.sdk.feature.audio.playback.SkipFirstPrepareListener;
import app.main.sdk.feature.audio.util.StoragePaths;
import app.media.sdk.feature.audio.Track;
import app.media.sdk.feature.audio.player.AudioPlayer;
import app.media.sdk.feature.audio.player.PlaylistState;
import app.sdk.core.feature.weather.cards.CardKind;
import app.sdk.core.feature.weather.cards.WeatherBuilder;
import clipserver.ClipServer;
import runtime.app.context.AppContext;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import testing.FreshInstall;

// Voice broadcast: from a weather result the controller builds the playlist (WeatherBuilder and the card
// providers), and with every clip on hand plays it through AudioPlayer, leaving out the notice and fallback clips.
@RunWith(RobolectricTestRunner.class)
public class BroadcastControllerTest {

    private static final String WEATHER = "{\"cityCode\":101190101,\"current\":{\"code\":\"CLEAR_DAY\",\"temp\":21,"
            + "\"max\":25,\"min\":12,\"wind\":{\"direction\":90,\"speed\":3.4},\"aqi\":{\"index\":42},"
            + "\"astronomy\":{\"sunrise\":\"06:12\",\"sunset\":\"18:40\"}}}";

    private Application app;
    private final Set<DataSource> opened = new HashSet<>();
    private final List<String> events = new ArrayList<>();
    // Robolectric's shadow posts each loop of a looping player twice, so the queue doubles every loop; the looping
    // background player (AudioPlayer.play opens its clip second, after the first spoken one) gets a clip that outlasts
    // the test, so it never loops here
    private int sources;

    @Before
    public void host() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        AudioPlayer.instance = null;
        SkipFirstPrepareListener.skipFirst = true;
        // the clip names are built from hidden strings (they decode to ""), so the cache path is given a file prefix
        StoragePaths.cachedPath = new File(app.getFilesDir(), "voice/clip").getPath();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(++sources == 2 ? 600_000 : 300, 0);
        });
    }

    // the clips as the downloader leaves them, made by the clip server stand-in
    private void onHand(Track track) throws IOException {
        File file = new File(track.getFilePath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(ClipServer.wav(file.getName()));
        }
    }

    private BroadcastController controller(WeatherBean weather) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BroadcastController controller = new BroadcastController(activity, weather);
        controller.setListener(new BroadcastController.WeatherAlertListener() {
            @Override
            public void onLoadStart() {
                events.add("start");
            }

            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onCancelled() {
                events.add("cancelled");
            }

            @Override
            public void onLoaded() {
                events.add("loaded");
            }
        });
        return controller;
    }

    // the playlist is built on a background thread and handled on the main thread
    private void awaitPlaylist(BroadcastController controller) throws InterruptedException {
        for (int i = 0; i < 200 && controller.cityList == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // the weather, with every clip of its playlist on hand
    private WeatherBean weatherWithItsClipsOnHand() throws IOException {
        WeatherBean weather = new Gson().fromJson(WEATHER, WeatherBean.class);
        PlaylistState built = WeatherBuilder.build(weather);
        for (Track track : built.getTracks()) onHand(track);
        onHand(built.getCurrentTrack());
        return weather;
    }

    private void awaitLoaded() {
        for (int i = 0; i < 300 && !events.contains("loaded"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static boolean tagged(List<Track> tracks, CardKind kind) {
        for (Track track : tracks) {
            if (track.getTag().equals(kind.value)) return true;
        }
        return false;
    }

    @After
    public void endProcess() {
        WeatherFacade.taskController = null;
        FreshInstall.endProcess();
    }

    @Test
    public void buildsThePlaylistFromTheWeatherAndPlaysTheClipsOnHand() throws Exception {
        WeatherBean weather = new Gson().fromJson(WEATHER, WeatherBean.class);
        PlaylistState built = WeatherBuilder.build(weather);
        assertTrue(tagged(built.getTracks(), CardKind.CITY_CODE));
        assertTrue(tagged(built.getTracks(), CardKind.FIXED_TEXT));
        Set<DataSource> clips = new HashSet<>();
        for (Track track : built.getTracks()) {
            onHand(track);
            clips.add(DataSource.toDataSource(track.getFilePath()));
        }
        onHand(built.getCurrentTrack());
        clips.add(DataSource.toDataSource(built.getCurrentTrack().getFilePath()));

        BroadcastController controller = controller(weather);
        controller.loadCityWeather();
        awaitPlaylist(controller);
        assertTrue(controller.isLoading());
        awaitLoaded();

        assertEquals(List.of("start", "loaded"), events);
        assertFalse(controller.isLoading());
        // every clip was on hand: the notice and the fallback are left out, the city's own clip is spoken
        assertFalse(tagged(controller.cityList, CardKind.NOTICE));
        assertFalse(tagged(controller.cityList, CardKind.FALLBACK));
        assertTrue(tagged(controller.cityList, CardKind.PRIMARY));
        assertTrue(opened.contains(DataSource.toDataSource(StoragePaths.getCachePath() + weather.getCityCode())));
        assertEquals(clips, opened);
        assertNull(AudioPlayer.getInstance(app).getMainPlayer());
    }

    @Test
    public void aReleasedBroadcastPlaysNothingWhenItsClipsAreReady() throws Exception {
        WeatherBean weather = weatherWithItsClipsOnHand();

        BroadcastController controller = controller(weather);
        controller.loadCityWeather();
        // what WeatherFacade.releaseTask() does while the playlist is still being built
        controller.setAutoRefresh(false);
        controller.cancelRequest();
        awaitPlaylist(controller);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(events.isEmpty());
        assertFalse(controller.isLoading());
        assertFalse(AudioPlayer.getInstance(app).isPlaying());
        assertTrue(opened.isEmpty());
    }

    @Test
    public void aScreenOpenedAfterTheFirstClosedStillHearsTheBroadcast() throws Exception {
        WeatherBean weather = weatherWithItsClipsOnHand();
        WeatherAlertCallback heard = new WeatherAlertCallback() {
            @Override public void onShow() { events.add("start"); }
            @Override public void onDismiss() { events.add("error"); }
            @Override public void onRetry() { events.add("cancelled"); }
            @Override public void onClose() { events.add("loaded"); }
        };
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        WeatherFacade.INSTANCE.requestWeather(first.get(), weather, heard);
        BroadcastController controller = WeatherFacade.taskController;
        awaitPlaylist(controller);
        awaitLoaded();
        first.get().finish();
        first.pause().stop().destroy();

        events.clear();
        controller.cityList = null;
        WeatherFacade.INSTANCE.requestWeather(Robolectric.buildActivity(Activity.class).setup().get(), weather, heard);
        awaitPlaylist(controller);

        assertEquals(List.of("start"), events);
        assertTrue(controller.isLoading());
    }
}
