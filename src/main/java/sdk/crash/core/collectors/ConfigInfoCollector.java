package sdk.crash.core.collectors;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.CrashReport;
import app.module.core.support.StringDecoder;

public class ConfigInfoCollector
        extends CrashPlugin {
    public Context context;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public ConfigInfoCollector(Context c) {
        this.context = c;
    }

    public static Object getFieldValue(Map<String, SparseArray<String>> arrays, Configuration config, Field field)
            throws IllegalAccessException {
        String name = field.getName();
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Integer.valueOf(field.getInt(config));
        }
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Integer.valueOf(field.getInt(config));
        }
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            SparseArray<String> flagNames = arrays.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return joinFlags(flagNames, field.getInt(config));
        }
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            SparseArray<String> flagNames = arrays.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return joinFlags(flagNames, field.getInt(config));
        }
        SparseArray<String> flags = arrays.get(name.toUpperCase() + "_");
        if (flags == null) {
            return Integer.valueOf(field.getInt(config));
        }
        String flagsValue = flags.get(field.getInt(config));
        if (flagsValue == null) {
            return Integer.valueOf(field.getInt(config));
        }
        return flagsValue;
    }

    public static String joinFlags(SparseArray<String> flags, int value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < flags.size(); i++) {
            int k = flags.keyAt(i);
            String name = flags.get(k);
            if (name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                k &= value;
                if (k > 0) {
                    if (sb.length() > 0) {
                        sb.append('+');
                    }
                    sb.append(flags.get(k));
                }
            }
        }
        return sb.toString();
    }

    // Groups the static final constants of Configuration by name prefix.
    public static Map<String, SparseArray<String>> buildLookupTables() {
        Map<String, SparseArray<String>> ret = new HashMap();
        SparseArray<String> Ta = new SparseArray();
        SparseArray<String> Tb = new SparseArray();
        SparseArray<String> Tc = new SparseArray();
        SparseArray<String> Td = new SparseArray();
        SparseArray<String> Te = new SparseArray();
        SparseArray<String> Tf = new SparseArray();
        SparseArray<String> Tg = new SparseArray();
        SparseArray<String> Th = new SparseArray();
        SparseArray<String> Ti = new SparseArray();

        for (Field f : Configuration.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers())) {
                String name = f.getName();
                try {
                    if (name.startsWith(StringDecoder.decode(new byte[]{116, 66, 110, 71, 119, 70, 101, 65, 115, 66, 110, 71, 116, 74, 120, 71, 121, 77, 99}, new byte[]{60, 3}))) {
                        Ta.put(f.getInt(null), name);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{-72, 63, -86, 56, -68, 59, -95, 62, -84}, new byte[]{-13, 122}))) {
                        Tb.put(f.getInt(null), name);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Tc.put(f.getInt(null), name);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{-96, 110}))) {
                        Td.put(f.getInt(null), name);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Te.put(f.getInt(null), name);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Tf.put(f.getInt(null), name);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Tg.put(f.getInt(null), name);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Th.put(f.getInt(null), name);
                    } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{-116, -58}))) {
                        Ti.put(f.getInt(null), name);
                    }
                } catch (IllegalArgumentException ignored) {
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Ta);
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Tb);
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Tc);
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Td);
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Te);
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Tf);
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Tg);
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Th);
        ret.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Ti);

        return ret;
    }

    public final String collectConfiguration(Context ctx) {
        try {
            Configuration config = ctx.getResources().getConfiguration();
            StringBuffer sb = new StringBuffer();
            Map<String, SparseArray<String>> tables = buildLookupTables();
            int aflags = 8;
            for (Field f : config.getClass().getFields()) {
                try {
                    int fmod = f.getModifiers();
                    if ((fmod & aflags) == aflags) {
                        continue;
                    }

                    String name = f.getName();
                    Object value;
                    if (f.getType().equals(Integer.TYPE)) {
                        sb.append(name);
                        sb.append('=');
                        value = getFieldValue(tables, config, f);
                    } else if (f.get(config) == null) {
                        continue;
                    } else {
                        sb.append(name);
                        sb.append('=');
                        value = f.get(config);
                    }
                    sb.append(value);
                    sb.append('\n');
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                }
            }
            if (sb.length() > 0) {
                return sb.toString();
            }
        } catch (RuntimeException e) {
        }
        return null;
    }

    @Override
    public void writeCrash(CrashReport report, Thread crashThread, Throwable error) {
        String config = collectConfiguration(context);
        if (config != null)
            report.getExtras().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
    }
}
