package StringDecoder.core.main.weather.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import app.module.core.support.StringDecoder;
import lib.weather.sdk.data.api.WeatherCallback;
import runtime.app.context.AppContext;
import common.io.util.stream.StreamUtils;
import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import weather.matrix.main.api.common.bean.city.CityInfo;

/**
 * 天气结果、城市信息与站点信息的文件缓存
 */
public class WeatherFileStore {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String siteFileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    //默认超时时间
    public static long defaultMaxAgeSeconds = 10 * 60; //10min
    //天气缓存最大时间
    public static long maxAgeSeconds = 0;
    //当前城市代码
    public static long ctcode;

    /**
     * 天气数据对应缓存文件
     */
    public static File weatherFile(String cityId) {
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityId;
        File file = new File(cacheDir(), fileName);
        return file;
    }

    public static void deleteWeatherFile(String cityId) {
        File file = weatherFile(cityId);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 城市对应缓存文件
     */
    public static File cityFile(String cityId) {
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityId;
        File file = new File(cacheDir(), fileName);
        return file;
    }

    public static void deleteCityInfo(String cityId) {
        File file = cityFile(cityId);
        if (file.exists()) {
            file.delete();
        }
    }

    public static long getSavedTime(String cityId) {
        return SharedPrefsHelper.getLong(keyPrefix + cityId, 0);
    }

    public static void removeSavedTime(String cityId) {
        SharedPrefsHelper.removeValue(keyPrefix + cityId);
    }

    /**
     * 保存返回后天气结果
     * 保存天气数据失败不影响使用
     */
    public static boolean saveWeatherResult(WeatherResultBean result, CityInfo city) {
        boolean success = false;
        if (null == result || null == city) return success;
        File file = weatherFile(city.getCityId());
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(weatherToJson(result));
            long currentTime = System.currentTimeMillis() / 1000;
            //存储城市最后下载天气的时间
            SharedPrefsHelper.putLong(keyPrefix + city.getCityId(), currentTime);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != writer) {
                try {
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    public static boolean isFresh(String cityId) {
        long lastWeatherDownloadTime = SharedPrefsHelper.getLong(keyPrefix + cityId, 0);
        if (maxAgeSeconds == 0) {
            //还没有存超时时间 设置默认超时时间
            maxAgeSeconds = defaultMaxAgeSeconds;
        }
        long currentTime = System.currentTimeMillis() / 1000;

        //计算是否超时
        return currentTime - lastWeatherDownloadTime < maxAgeSeconds;
    }

    public static WeatherResultBean loadWeatherResult(String cityId) {
        WeatherResultBean result = null;
        File f = weatherFile(cityId);
        String content = readFile(f);
        if (null != content) {
            result = parseWeatherResult(content);
            if (null == result) {
                if (f.exists()) f.delete();
            }
        }
        return result;
    }

    public static void clearSiteCache() {
        File file = siteFile();
        if (file.exists()) {
            file.delete();
        }
    }

    public static File siteCacheDir() {
        File dir = new File(AppContext.get().getFilesDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dir.mkdirs();
        return dir;
    }

    public static boolean dispatchWeatherResult(WeatherCallback callback, String cityId, String location, String latitude, String longitude, boolean hasNetwork) {

        File file = weatherFile(cityId);
        if (!file.exists()) return false;

        String jsonData = readFile(file);
        if (jsonData != null) {
            WeatherResultBean weatherResultBean = parseWeatherResult(jsonData);
            if (null != weatherResultBean) {
                //BI 从local读取的天气 且勾选了离线模式
                if (!hasNetwork && EventLogger.sendEnabled) {
                    EventLogger.eventCount = (EventLogger.eventCount == 2) ? 2 : 1;
                    EventLogger.lastEventTime = System.currentTimeMillis();
                    EventLogger.sendEnabled = false;
                    String type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String updateTime = "";
                    String longitude_transfer = String.valueOf(longitude);
                    String latitude_transfer = String.valueOf(latitude);
                    EventLogger.sendEvent(type, updateTime, 0, longitude_transfer, latitude_transfer, location);
                }
                //update_id 2表示 从本地读取的
                WeatherCallbackDispatcher.dispatchResult(callback, weatherResultBean, cityId, 2);
                return true;
            } else if (file.exists()) file.delete();
        }
        return false;
    }

    public static WeatherResultBean parseWeatherResult(String jsonString) {
        WeatherResultBean result = null;
        try {
            result = new Gson().fromJson(jsonString, new TypeToken<WeatherResultBean>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static CityInfo loadCityInfo(String cityId) {
        CityInfo cityInfo = null;
        File cityFile = cityFile(cityId);
        String content = readFile(cityFile);
        if (null != content) {
            cityInfo = jsonToCity(content);
        }
        return cityInfo;
    }

    public static void saveCityInfo(CityInfo cityInfo) {
        if (null != cityInfo) {
            FileWriter writer = null;
            File cityFile = cityFile(cityInfo.getCityId());
            try {
                writer = new FileWriter(cityFile);
                writer.write(cityToJson(cityInfo));
            } catch (Exception e) {
                // ignored
            } finally {
                if (null != writer) {
                    try {
                        writer.close();
                    } catch (Exception e) {
                        // ignored
                    }
                }
            }
        }

    }

    public static long getSavedTimeById(long cityId) {
        return SharedPrefsHelper.getLong(keyPrefix + cityId, 0);
    }


    public static AlmanacSite loadSite() {
        AlmanacSite site = null;
        File file = siteFile();
        if (file.exists()) {
            String content = readFile(file);
            if (null != content) {
                site = jsonToSite(content);
                if (null == site) { //删除不规范的文件
                    if (file.exists()) file.delete();
                }
            }
        }
        return site;
    }

    public static boolean saveSite(AlmanacSite site) {
        boolean success = false;
        if (null == site) return success;
        File file = siteFile();
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(siteToJson(site));
            long currentTime = System.currentTimeMillis() / 1000;
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != writer) {
                try {
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    public static File siteFile() {
        File file = new File(siteCacheDir(), siteFileName);
        return file;
    }

    public static String weatherToJson(WeatherResultBean cityInfo) {
        return new Gson().toJson(cityInfo);
    }

    public static CityInfo jsonToCity(String jsonStr) {
        CityInfo result = null;
        try {
            result = new Gson().fromJson(jsonStr, new TypeToken<CityInfo>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String cityToJson(CityInfo cityInfo) {
        return new Gson().toJson(cityInfo);
    }

    public static AlmanacSite jsonToSite(String jsonStr) {
        AlmanacSite result = null;
        try {
            result = new Gson().fromJson(jsonStr, new TypeToken<AlmanacSite>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String siteToJson(AlmanacSite site) {
        return new Gson().toJson(site);
    }

    public static String readFile(File file) {
        FileReader reader = null;
        String content = "";
        try {
            reader = new FileReader(file);
            CharArrayWriter writer = new CharArrayWriter();
            char[] buffer = new char[8192];
            int len;
            while ((len = reader.read(buffer)) > 0) {
                writer.write(buffer, 0, len);
            }
            content = writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamUtils.closeQuietly(reader);
        }
        return content;
    }

    public static File cacheDir() {
        File dir = new File(appFilesDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dir.mkdirs();
        return dir;
    }

    public static File appFilesDir() {
        File dir = new File(AppContext.get().getFilesDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dir.mkdirs();
        return dir;
    }

}
