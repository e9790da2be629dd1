package StringDecoder.core.main.weather.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.List;

import app.module.core.support.StringDecoder;
import StringDecoder.core.main.weather.DrawableIds;
import StringDecoder.core.main.weather.StringIds;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import kotlin.text.StringsKt;
import trade.cleanup.matrices.base.bean.weather.ForecastBean;

/**
 * 天气相关的文案、图标和等级转换工具类。
 */
public final class WeatherFormatter {

    public static final String[] KEYWORDS = {};

    public static final WeatherFormatter INSTANCE = new WeatherFormatter();

    public static final WeatherFormatter Companion = INSTANCE;

    /**
     * 根据数值区间的键值获取对应文案，无匹配时返回 null
     */
    public final String matchWindCode(int windCode) {
        String result = getWindKey(windCode);
        switch (result.hashCode()) {
            case 644633:
                if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1162891:
                if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1181305:
                if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * 根据等级获取描述
     */
    public final String getLevelText(int windCode) {
        String result;
        switch (windCode) {
            case 0:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
            case 2:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
            case 4:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
            case 8:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
            case 10:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }

    /**
     * 根据数值区间获取对应的键值
     */
    public final String getWindKey(int windCode) {
        return windCode <= 50 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
               windCode <= 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
               windCode <= 150 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
               windCode <= 200 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
               windCode <= 300 ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
               StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 根据天气代码构建天气描述文本
     * @param weatherCode 四位天气代码
     * @return 天气描述
     */
    public final String buildConditionText(String weatherCode) {
        if (TextUtils.isEmpty(weatherCode) || weatherCode.length() != 4) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String prefix = weatherCode.substring(0, 2);

        String weatherMain = "";
        switch (prefix.hashCode()) {
            case 1537:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1538:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1539:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1540:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1541:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1542:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1543:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1544:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1545:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1567:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1568:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1569:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1570:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1571:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1572:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1573:
                if (prefix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherMain = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            default:
                break;
        }

        String suffix = weatherCode.substring(2, 4);

        String weatherSub = "";
        switch (suffix.hashCode()) {
            case 1537:
                if (suffix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherSub = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1538:
                if (suffix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherSub = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1539:
                if (suffix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherSub = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 1540:
                if (suffix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    weatherSub = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            default:
                break;
        }
        return weatherMain + weatherSub + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final Drawable getIconDrawable(String code) {
        return ResourceUtils.getDrawable(this.getIconResId(code));
    }

    public final Drawable getIconDrawableByCode(String code) {
        String iconSuffix = code.substring(2, 4);

        switch (iconSuffix.hashCode()) {
            case 1537:
                if (!iconSuffix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return ResourceUtils.getDrawable(DrawableIds.icon07);

            case 1538:
                if (!iconSuffix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return ResourceUtils.getDrawable(DrawableIds.icon08);

            case 1539:
                if (!iconSuffix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return ResourceUtils.getDrawable(DrawableIds.icon09);

            case 1540:
                if (!iconSuffix.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return ResourceUtils.getDrawable(DrawableIds.icon10);
        }

        return null;
    }

    /**
     * 根据风速获取风级描述
     */
    public final String getWindScaleText(float windSpeed) {
        String bft = getBeaufortScale(windSpeed);
        if (bft != null) {
            switch (bft.hashCode()) {
                case 33911:
                    if (bft.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
                case 33942:
                    if (bft.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
                case 33973:
                    if (bft.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
                case 34004:
                    if (bft.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
                case 34035:
                    if (bft.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 根据等级获取描述
     */
    public final String getWindPowerText(int windCode) {
        String result;
        switch (windCode) {
            case 1:
            case 2:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }

    /**
     * 根据等级获取描述
     */
    public final String getLevelDescription(int level) {
        String result;
        switch (level) {
            case 1:
            case 2:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }

    /**
     * 获取天气预测摘要
     */
    public final String getForecastSummary(List<? extends ForecastBean> forecasts) {
        if (forecasts == null || forecasts.isEmpty()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        int rainyDays = 0;
        for (ForecastBean forecast : forecasts) {
            if (INSTANCE.isRainy(forecast)) {
                rainyDays++;
            }
        }

        String summary;
        if (rainyDays == 0) {
            summary = StringUtils.getString(StringIds.stringResource55);
        } else {
            summary = StringUtils.getString(StringIds.stringResource09, rainyDays);
        }
        return summary;
    }

    /**
     * 获取风速等级，超出范围时返回 null
     */
    public final String getBeaufortScale(float speed) {
        Integer level;
        if (speed < 1) {
            level = 0;
        } else if (speed <= 5) {
            level = 1;
        } else if (speed <= 11) {
            level = 2;
        } else if (speed <= 19) {
            level = 3;
        } else if (speed <= 28) {
            level = 4;
        } else if (speed <= 38) {
            level = 5;
        } else if (speed <= 49) {
            level = 6;
        } else if (speed <= 61) {
            level = 7;
        } else if (speed <= 74) {
            level = 8;
        } else if (speed <= 88) {
            level = 9;
        } else if (speed <= 102) {
            level = 10;
        } else if (speed <= 117) {
            level = 11;
        } else if (speed <= 133) {
            level = 12;
        } else if (speed <= 149) {
            level = 13;
        } else if (speed <= 166) {
            level = 14;
        } else if (speed <= 183) {
            level = 15;
        } else if (speed <= 201) {
            level = 16;
        } else if (speed <= 220) {
            level = 17;
        } else {
            level = null;
        }

        return level != null ? StringUtils.getString(StringIds.stringResource12, level) : null;
    }

    /**
     * 获取天气条件组
     */
    public final String getConditionGroup(String code) {
        switch (code.hashCode()) {
            case -550629178:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case -342396649:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 69790:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2110130:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2537604:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 2664456:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 305717133:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 306014525:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 306057004:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 675785344:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 899112444:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 914632608:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 914930000:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 914972479:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1516967530:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1665536330:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1665578809:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1821341542:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1842989692:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1843287084:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1843329563:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            case 1990778084:
                if (code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取天气条件分类，无匹配时返回 null
     */
    public final String getConditionCategory(String code) {
        switch (code.hashCode()) {
            case -550629178:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case -342396649:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 69790:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2110130:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2537604:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 305717133:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 306014525:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 306057004:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 914632608:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 914930000:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 914972479:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1665536330:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1665578809:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1842989692:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1843287084:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1843329563:
                if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /**
     * 根据数值区间获取对应的图标
     * @param speed 数值
     * @return 图标
     */
    public final Drawable getWindIcon(int speed) {
        int iconResId;

        if (speed <= 50) {
            iconResId = DrawableIds.icon01;
        } else if (speed <= 100) {
            iconResId = DrawableIds.icon02;
        } else if (speed <= 150) {
            iconResId = DrawableIds.icon03;
        } else if (speed <= 200) {
            iconResId = DrawableIds.icon04;
        } else if (speed <= 300) {
            iconResId = DrawableIds.icon05;
        } else {
            iconResId = DrawableIds.icon06;
        }

        return ResourceUtils.getDrawable(iconResId);
    }

    /**
     * 根据天气状况获取图标资源ID，无匹配时返回默认图标
     */
    public final int getIconResId(String condition) {
        // 根据字符串的HashCode获取对应图标ID
        switch (condition.hashCode()) {

            case -550629178:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon11;
                }
                break;

            case -342396649:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon12;
                }
                break;

            case 69790:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon13;
                }
                break;

            case 2110130:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon14;
                }
                break;

            case 2537604:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon15;
                }
                break;

            case 2664456:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon16;
                }
                break;

            case 305717133:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon17;
                }
                break;

            case 306014525:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon18;
                }
                break;

            case 306057004:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon19;
                }
                break;

            case 675785344:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon20;
                }
                break;

            case 899112444:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon21;
                }
                break;

            case 914632608:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon22;
                }
                break;

            case 914930000:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon23;
                }
                break;

            case 914972479:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon24;
                }
                break;

            case 1516967530:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                break;

            case 1665536330:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon25;
                }
                break;

            case 1665578809:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon26;
                }
                break;

            case 1821341542:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon27;
                }
                break;

            case 1842989692:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon28;
                }
                break;

            case 1843287084:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon29;
                }
                break;

            case 1843329563:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon30;
                }
                break;

            case 1990778084:
                if (condition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return DrawableIds.icon31;
                }
                break;
        }
        // 默认图标
        return DrawableIds.icon32;
    }

    /**
     * 判断预报的夜间或白天天气代码是否与关键词列表中的某一项相同（忽略大小写）
     * @param forecast 天气预测对象
     * @return 有匹配时返回 true，否则返回 false
     */
    public final boolean isRainy(ForecastBean forecast) {
        if (forecast != null) {
            for (String keyword : KEYWORDS) {
                if (StringsKt.equals(keyword, forecast.getNight_code(), true) ||
                        StringsKt.equals(keyword, forecast.getDay_code(), true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据等级返回文案描述
     * @param value 等级
     * @return 文案描述
     */
    public final String getVisibilityText(int value) {
        String result;
        switch (value) {
            case 1:
            case 2:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;

    }

    /**
     * 根据等级返回文案描述
     * @param level 等级
     * @return 等级的文案描述
     */
    public final String getUvText(int level) {
        String result;
        switch (level) {
            case 1:
            case 2:
            case 3:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
            case 5:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }

    /**
     * 根据预报最高温度的平均值及相邻两天的温差生成摘要
     * @param forecasts 预报列表
     * @return 温度摘要
     */
    public final String getTemperatureSummary(List<? extends ForecastBean> forecasts) {
        int count = 0;
        if (forecasts == null || forecasts.isEmpty()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        float total = 0.0F;
        for (ForecastBean forecast : forecasts) {
            if (forecast == null) {
                continue;
            }
            total += forecast.getMax();
        }
        float average = total / forecasts.size();
        if (average < 10.0F) {
            int last = forecasts.size() - 1;
            // 统计相邻两天最高温度下降超过 4 度的次数
            for (int index = 0; index < last; index++) {
                if (forecasts.get(index) != null && forecasts.get(index + 1) != null
                        && forecasts.get(index).getMax() - forecasts.get(index + 1).getMax() > 4.0F) {
                    count++;
                }
            }
            if (count == 0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + (int) average + '\u5ea6';
            }
            return count + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (average > 25.0F) {
            int last = forecasts.size() - 1;
            // 统计相邻两天最高温度上升超过 4 度的次数
            for (int index = 0; index < last; index++) {
                if (forecasts.get(index) != null && forecasts.get(index + 1) != null
                        && forecasts.get(index).getMax() - forecasts.get(index + 1).getMax() < -4.0F) {
                    count++;
                }
            }
            if (count == 0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + (int) average + '\u5ea6';
            }
            return count + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + (int) average + "";
    }

    /**
     * 根据等级获取标签，无匹配时返回 null
     * @param level 等级
     * @return 标签
     */
    public final String getHumidityLabel(int level) {
        String result = null;
        switch (level) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
            case 11:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }

    /**
     * 根据角度获取风向描述
     * @param speed 角度值
     * @return 风向描述
     */
    public final String getWindDirection(Float speed) {
        if (speed == null) {
            return null;
        }

        int compass;
        String human;

        // 根据角度区间判断风向
        if (!(speed >= 348.76) && !(speed < 11.26)) {
            if (speed >= 11.26 && speed < 33.76 || speed >= 33.76 && speed < 56.26 || speed >= 56.26 && speed < 78.76) {
                compass = StringIds.stringResource20;
            } else if (speed >= 78.76 && speed < 101.26) {
                compass = StringIds.stringResource51;
            } else if (speed >= 101.26 && speed < 123.76 || speed >= 123.76 && speed < 146.26 || speed >= 146.26 && speed < 168.76) {
                compass = StringIds.stringResource01;
            } else if (speed >= 168.76 && speed < 191.26) {
                compass = StringIds.stringResource57;
            } else if (speed >= 191.26 && speed < 213.76 || speed >= 213.76 && speed < 236.26 || speed >= 236.26 && speed < 258.76) {
                compass = StringIds.stringResource32;
            } else if (speed >= 258.76 && speed < 281.26) {
                compass = StringIds.stringResource03;
            } else if (speed >= 281.26 && speed < 303.76) {
                compass = StringIds.stringResource05;
            } else if (speed >= 303.76 && speed < 326.26 || speed >= 326.26 && speed < 348.76) {
                compass = StringIds.stringResource07;
            } else {
                human = null;
                if (human != null) {
                    return StringUtils.getString(StringIds.stringResource11, human);
                }
                return null;
            }
        } else {
            compass = StringIds.stringResource10;
        }

        human = StringUtils.getString(compass);
        return human != null ? StringUtils.getString(StringIds.stringResource11, human) : null;
    }
}
