/*
 * Maps string keys to integer result codes and to display text. lookupCode and getLabel use the
 * same case-insensitive linear scan over codeNames. The index that scan finds selects an entry of
 * fallbackCodes or of a string-array resource. resolveCode scans names the same way to index
 * codes, and two decoded version strings also need SettingsCheck matches. resolveStatus tests a
 * result string against decoded constants in a fixed order, and getSizeString buckets a size into
 * one of six string resources. All members are static, and the arrays are read as parallel lists,
 * so their order must stay aligned.
 */
package app.main.common.module.feature.result.util;

import app.feature.main.weather.LayoutIds;
import app.feature.main.weather.StringIds;
import app.main.common.module.ResultCodes;
import app.main.common.module.settings.SettingsCheck;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import runtime.app.context.AppContext;
import hostapp.core.base.helper.TextHelper;

public class ResultResolver {
    /**
     * Scanned by resolveCode; the position of a matching entry selects the entry of codes at the
     * same position.
     */
    public static final String[] names = {};
    /**
     * The position found here is used both as an index into fallbackCodes in lookupCode and into
     * the label resource array in getLabel.
     */
    public static final String[] codeNames = {};
    /**
     * Entries are read only by position, so reordering them changes which name maps to which code.
     */
    public static final int[] codes = { ResultCodes.code01, ResultCodes.code02, ResultCodes.code03, ResultCodes.code04,
            ResultCodes.code05, ResultCodes.code06, ResultCodes.code07, ResultCodes.code08, ResultCodes.code09,
            ResultCodes.code10, ResultCodes.code11, ResultCodes.code12, ResultCodes.code13, ResultCodes.code14,
            ResultCodes.code15, ResultCodes.code16, ResultCodes.code17, ResultCodes.code18, ResultCodes.code19,
            ResultCodes.code20 };
    public static final int[] fallbackCodes = { };

    public static int lookupCode(String key) {

        // result ends as the index of the first case-insensitive match, or as codeNames.length
        // when nothing matches; a key matching the third entry gives 2.
        int result = 0;
        for (String name : codeNames) {
            // equalsIgnoreCase returns false for a null key, so a null key runs the scan to the
            // end.
            if (name.equalsIgnoreCase(key))
                break;
            result++;
        }

        // The miss test uses fallbackCodes.length, so fallbackCodes must be as long as codeNames
        // for an unmatched key to return codeNotFound rather than index past the array.
        if (fallbackCodes.length == result)
            return ResultCodes.codeNotFound;

        return fallbackCodes[result];

    }

    // Two special names only pass when both version/channel checks match; others map straight to their code.
    public static int resolveCode(String currentVersion, String appVersion, String chan) {
        int result = 0;
        for (String name : names) {
            if (name.equalsIgnoreCase(currentVersion))
                break;
            result++;
        }

        // An unknown version returns codeNotFound here, before any of the decoded version checks
        // run.
        if (codes.length == result)
            return ResultCodes.codeNotFound;

        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentVersion)) {
            // For the first special version, appVersion must pass the first check and chan the
            // second; failing either returns codeMismatchA instead of the mapped code.
            if(SettingsCheck.matches(SettingsCheck.defaultValue(), appVersion)) {
                if(SettingsCheck.matches(chan, SettingsCheck.defaultValue())) {
                    return codes[result];
                }
            }
            return ResultCodes.codeMismatchA;
        } else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentVersion)) {
            if(SettingsCheck.matches(SettingsCheck.defaultValue(), appVersion)) {
                if(SettingsCheck.matches(chan, SettingsCheck.defaultValue())) {
                    return codes[result];
                }
            }
            return ResultCodes.codeMismatchB;
        } else {
            // Any other found name maps straight to its code with no settings check.
            return codes[result];
        }
    }

    public static String getSizeString(Context context, int size) {
        String sizeString;
        // Thresholds are inclusive upper bounds tested in ascending order, so 100 takes the second
        // string, 301 falls to the last, and zero or negative sizes take the first.
        if (size <= 50) {
            sizeString = context.getResources().getString(StringIds.stringResourceUpTo50);
        } else if (size <= 100) {
            sizeString = context.getResources().getString(StringIds.stringResource42);
        } else if (size <= 150) {
            sizeString = context.getResources().getString(StringIds.stringResourceUpTo150);
        } else if (size <= 200) {
            sizeString = context.getResources().getString(StringIds.stringResourceUpTo200);
        } else if (size <= 300) {
            sizeString = context.getResources().getString(StringIds.stringResource44);
        } else {
            sizeString = context.getResources().getString(StringIds.stringResource18);
        }
        return sizeString;
    }

    public static int resolveStatus(String archtype, String channel, String resultString) {
        // Tests run top to bottom and the first equal constant wins; TextUtils.equals treats two
        // nulls as equal and null against non-null as unequal.
        if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return ResultCodes.codeOptionA;
        }

        if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return ResultCodes.codeOptionA;
        }

        if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return ResultCodes.codeOptionB;
        }

        if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return ResultCodes.codeOptionH;
        }

        // Only a string unequal to all three of these constants enters the detailed checks;
        // matching any of them returns codeOptionG.
        if (!TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return ResultCodes.codeOptionF;
            }

            if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return ResultCodes.codeOptionC;
            }

            if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{})) || TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return ResultCodes.codeOptionF;
            }

            if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return ResultCodes.codeOptionD;
            }

            if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return ResultCodes.codeOptionD;
            }

            if (TextUtils.equals(resultString, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return ResultCodes.codeOptionE;
            }

            // Inside the branch, a string matching none of the listed constants defaults to
            // codeOptionA.
            return ResultCodes.codeOptionA;
        }
        return ResultCodes.codeOptionG;
    }

    // Label array entries line up with codeNames by index.
    public static String getLabel(String code) {
        Context c = AppContext.getContext2();
        // Labels are loaded before the scan, so the resource is read even when the code is not
        // found.
        String[] labels = c.getResources().getStringArray(LayoutIds.layoutResource02);
        int result = 0;
        for (String name : codeNames) {
            if (name.equalsIgnoreCase(code))
                break;
            result++;
        }

        // An unfound code returns text from TextHelper instead; a found index reads labels
        // directly, so the array needs at least as many entries as codeNames.
        if (codeNames.length == result) {
            return TextHelper.resolve(AppContext.getContext2(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return labels[ result ];
    }
}
