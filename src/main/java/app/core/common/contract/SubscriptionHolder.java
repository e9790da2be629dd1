package app.core.common.contract;

import app.sdk.core.config.key.KeyType;
import app.startup.modules.base.config.LongKey;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// The flavor's start settings: the install's kind (getConfig) and how long the splash loads (getDialog). No config
// server gives them here, so each holds its default.
public final class SubscriptionHolder {
    public static final long DEFAULT_LOADING_MILLIS = 3000L;

    public static final Lazy<Settings> lazyDialog = LazyKt.lazy(new Function0<Settings>() {
        @Override
        public Settings invoke() {
            return new Settings(new Value<>(new KeyType(0)), new Value<>(new LongKey(DEFAULT_LOADING_MILLIS)));
        }
    });

    public static final class Settings {
        public final Value<KeyType> config;
        public final Value<LongKey> dialog;

        public Settings(Value<KeyType> config, Value<LongKey> dialog) {
            this.config = config;
            this.dialog = dialog;
        }

        public Value<KeyType> getConfig() {
            return config;
        }

        public Value<LongKey> getDialog() {
            return dialog;
        }
    }

    public static final class Value<K> {
        public final K key;

        public Value(K key) {
            this.key = key;
        }

        public K getKey() {
            return key;
        }
    }
}
